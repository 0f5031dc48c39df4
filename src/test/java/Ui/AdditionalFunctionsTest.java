/*
 * Tests the Additional Functions dialog with the helpers from CurveTestBase. additionalFunction
 * can first select a control point. It then opens the dialog for the selected curve's method, sets
 * the dialog's division scrollbar if there is one, and returns the dialog's button, which each
 * test presses. The tests cover Lagrange point insertion, Bezier subdivision, and knot insertion
 * on open and closed B-splines and NURBS. They also check the warnings when the first point is
 * chosen or when no point is chosen.
 */
package Ui;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;

import org.junit.Test;

/** The dialog that Additional Functions opens for the selected curve's method, and its mistakes. */
public class AdditionalFunctionsTest extends CurveTestBase {

	/** Select Point on (x,y) unless x is negative, then Additional Functions with the scrollbar at percent; returns the dialog's button. */
	static Button additionalFunction(int x,int y,int percent){
		// A negative x skips Select Point, so the dialog works on the curve that draw left
		// selected, with no point chosen.
		if(x>=0){
			check(Curvegeneration.ap.cb_select_point);
			click(x,y);
		}
		check(Curvegeneration.ap.cb_add_func);
		// The dialog's first child holds its controls. They are scanned rather than indexed: a
		// scrollbar panel, if present, gets the percent, and the last Button found is the one
		// returned.
		Container support=(Container)Curvegeneration.cp.addf.fr.getComponent(0);
		Button button=null;
		for(Component c : support.getComponents()){
			if(c instanceof Additional_Functionality.DivisionScrollbarPanel)
				scroll(((Additional_Functionality.DivisionScrollbarPanel)c).scroll,percent);
			if(c instanceof Button) button=(Button)c;
		}
		return button;
	}

	@Test
	public void lagrangeInsertsAPointOnTheCurve() throws Exception{
		Curve c=draw(LAGRANGE,100,100,200,50,300,150,400,100,500,200);
		double[] onthecurve=c.polynom.Evaluate(0.375);	// half way between the knots of points 1 and 2
		// Selecting (300,150), which is point 2, with the scrollbar at 50 should put the new point
		// at index 2 and push (300,150) to index 3. The tolerance of 1 allows for integer control
		// points.
		press(additionalFunction(300,150,50));
		assertEquals(6,c.controlpoints.size());
		assertEquals(onthecurve[0],point(c,2).x,1);
		assertEquals(onthecurve[1],point(c,2).y,1);
		assertEquals(new Point(300,150),point(c,3));

		// The button is fetched before the warning call, so only the press runs inside warning().
		// The first point is not accepted, and the point count stays at six.
		Button insert=additionalFunction(100,100,50);
		assertEquals(CurveWindow.the_language.not_first_point_w,warning(() -> press(insert)));
		assertEquals(6,c.controlpoints.size());
	}

	@Test
	public void bezierSubdivisionKeepsTheShape(){
		Curve c=draw(BEZIER,100,100,200,50,300,150,400,100);
		double[][] shape=sample(c);
		// No point is needed here: at 50% the whole Bezier curve splits into two four-point
		// curves.
		press(additionalFunction(-1,0,50));
		assertEquals(2,CurvePanel.curveslist.size());
		Curve left=curve(0),right=curve(1);
		assertEquals(4,left.controlpoints.size());
		assertEquals(4,right.controlpoints.size());
		assertEquals(new Point(100,100),point(left,0));
		assertEquals(new Point(400,100),point(right,3));
		// With the split at 0.5, left's parameter 0.2i matches the original 0.1i and right's 0.2i
		// matches 0.5+0.1i. For example, i=3 compares original 0.3 with left 0.6 and original 0.8
		// with right 0.6.
		double[][] leftshape=sample(left),rightshape=sample(right);
		for(int i=0;i<=5;i++){
			assertArrayEquals(shape[i],leftshape[2*i],1.5);
			assertArrayEquals(shape[5+i],rightshape[2*i],1.5);
		}
	}

	@Test
	public void knotInsertionKeepsTheCurve(){
		for(int m : new int[]{BSPLINE,NURBS}){
			for(boolean closed : new boolean[]{false,true}){
				// Clear runs inside the loop because @Before runs only once for all four method
				// and closedness runs.
				press(Curvegeneration.ap.clear_button);
				// Closed runs end on the first point (100,100), so Join Polygons at that point can
				// close the curve; open runs end at (50,200).
				Curve c=draw(m,100,100,200,50,300,150,200,250,closed ? 100 : 50,closed ? 100 : 200);
				if(closed){
					check(Curvegeneration.ap.cb_curve_join);
					click(100,100);
					assertTrue(c.closed);
				}
				int before=c.controlpoints.size();
				// copy clones both coordinate rows, so the snapshot is unaffected by later writes
				// to the old arrays.
				int[][] shape=copy(c.drawingpoints);
				press(additionalFunction(300,150,50));
				String which=(m==BSPLINE ? "B-spline" : "NURBS")+(closed ? " closed" : " open");
				assertEquals(which,before+1,c.controlpoints.size());
				// The shape must keep its number of drawing points, and each coordinate must stay
				// within one pixel.
				assertSameShape(shape,c.drawingpoints,1);
			}
		}
	}

	@Test
	public void noPointChosenWarns() throws Exception{
		Curve c=draw(BSPLINE,100,100,200,50,300,150,400,100,500,200);
		Button insert=additionalFunction(-1,0,50);
		// Without a chosen point the press warns and no point is added.
		assertEquals(CurveWindow.the_language.choose_curveandpoint_w,warning(() -> press(insert)));
		assertEquals(5,c.controlpoints.size());
	}
}
