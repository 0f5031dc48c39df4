/*
 * Tests the ParameterisePanel's controls on freshly drawn curves. selectPoint picks a control
 * point and repaints the multiplicity and weight scrollbars so they show it; scrollbar, checkbox
 * and Choice events are then sent directly. Each test checks the curve's fields and knots. For
 * wrong input, it also checks that a warning shows and the earlier value stays.
 */
package Ui;

import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Scrollbar;
import java.awt.event.ItemEvent;
import java.util.Arrays;

import org.junit.Test;

/** The ParameterisePanel's controls: multiplicity, weight, Parameter Info, node parameterisation, number of drawing points, and their mistakes. */
public class ParametersTest extends CurveTestBase {

	ParameterisePanel pp=Curvegeneration.pp;

	/** Select Point on (x,y), then the repaint that shows it in the scrollbars. */
	void selectPoint(int x,int y){
		check(Curvegeneration.ap.cb_select_point);
		click(x,y);
		paint(pp.multiplicityscroll);
		paint(pp.weightscroll);
	}

	@Test
	public void multiplicityNeverAboveTheDegree() throws Exception{
		Curve c=draw(BSPLINE,100,100,200,50,300,150,400,100,500,200);
		selectPoint(300,150);
		Scrollbar sb=pp.multiplicityscroll.scroll;
		// Multiplicity 3 on point 2 adds 3-1=2 extra copies of that point, so the Polynom sees
		// 5+2=7 control points.
		scroll(sb,3);
		assertEquals(3,point(c,2).multiplicity);
		assertEquals(2,c.additional_multiplicity);
		assertEquals(7,c.polynom.GiveControlPoints()[0].length);
		// a point of multiplicity equal to the degree lies on the curve
		boolean through=false;
		for(int i=0;i<c.drawingpoints[0].length;i++)
			through|=Math.abs(c.drawingpoints[0][i]-300)<=1 && Math.abs(c.drawingpoints[1][i]-150)<=1;
		assertTrue(through);

		// On this curve 4 is above the limit, so the point, the curve and the scrollbar all return
		// to 3.
		assertEquals(CurveWindow.the_language.max_multip_w,warning(() -> scroll(sb,4)));
		assertEquals(3,point(c,2).multiplicity);
		assertEquals(2,c.additional_multiplicity);
		assertEquals(3,sb.getValue());
	}

	@Test
	public void weightOfTheCurrentPointForNURBSOnly(){
		Curve c=draw(NURBS,100,100,200,50,300,150,400,100,500,200);
		// The repaint shows or hides the weight scrollbar according to the selected curve's
		// method.
		paint(pp);
		assertTrue(pp.weightscroll.isVisible());
		selectPoint(300,150);
		int[][] before=copy(c.drawingpoints);
		// The scrollbar value 500 becomes weight 5.0.
		scroll(pp.weightscroll.scroll,500);
		assertEquals(5.0,point(c,2).weight,1e-9);
		// the curve is pulled towards the heavier point
		assertTrue(Math.abs(c.drawingpoints[1][50]-150)<Math.abs(before[1][50]-150));

		// Converting the curve to a B-spline hides the weight control.
		check(method(BSPLINE).cb);
		paint(pp);
		assertFalse(pp.weightscroll.isVisible());
	}

	@Test
	public void parameterInfo() throws Exception{
		Checkbox_Delegate info=pp.cb_param_info;
		// With no curve, turning on Parameter Info warns, unchecks the box and keeps the dialog
		// hidden.
		assertEquals(CurveWindow.the_language.no_curve_w,warning(() -> check(info,true)));
		assertFalse(info.getState());
		assertFalse(ParameterisePanel.dial.isVisible());

		draw(LAGRANGE,100,100,200,50,300,150,400,100,500,200);
		selectPoint(300,150);
		check(info,true);
		assertTrue(ParameterisePanel.dial.isVisible());
		paint(ParameterisePanel.dial.infocanvas);
		// The middle one of five points under constant parameterisation has the knot 2/4=0.5.
		assertEquals(CurveWindow.the_language.point_label+0.5,ParameterisePanel.dial.label.getText());
		check(info,false);
		assertFalse(ParameterisePanel.dial.isVisible());
	}

	@Test
	public void nodeParameterisations(){
		// The segment lengths are 100 and 400. Euclidean gives 100/500=0.2; centripetal uses
		// square roots, 10/(10+20)=1/3; arc length must differ from 0.2.
		Curve c=draw(LAGRANGE,100,100,200,100,200,500);
		check(pp.cb_constant);
		assertArrayEquals(new double[]{0,0.5,1},c.polynom.knots[0],1e-9);
		check(pp.cb_euclidian);
		assertArrayEquals(new double[]{0,0.2,1},c.polynom.knots[0],1e-9);
		check(pp.cb_centripetal);
		assertArrayEquals(new double[]{0,1/3.0,1},c.polynom.knots[0],1e-9);
		check(pp.cb_arclength);
		assertEquals(CurvePanel.ARCLENGTH,c.parameterisation_mode);
		double[] knots=c.polynom.knots[0];
		assertEquals(0,knots[0],1e-9);
		assertEquals(1,knots[2],1e-9);
		assertTrue(knots[1]>0 && knots[1]<1 && Math.abs(knots[1]-0.2)>1e-3);
		// a new curve takes the chosen parameterisation
		assertEquals(CurvePanel.ARCLENGTH,draw(BSPLINE,100,300,200,350,300,300).parameterisation_mode);
		// three points on a line: the knots still increase
		knots=draw(LAGRANGE,100,100,200,100,300,100,300,300).polynom.knots[0];
		for(int i=0;i<3;i++) assertTrue(Arrays.toString(knots),knots[i]<knots[i+1]);
	}

	@Test
	public void numberOfDrawingPoints(){
		Curve lagrange=draw(LAGRANGE,100,100,200,50,300,150);
		Curve bspline=draw(BSPLINE,100,300,200,250,300,350,400,300);
		Choice choice=pp.precchoice.choice;
		choice.select("10");
		// The Choice event applies to every curve, not only the selected one: "10" gives 11
		// drawing points on each.
		choice.dispatchEvent(new ItemEvent(choice,ItemEvent.ITEM_STATE_CHANGED,"10",ItemEvent.SELECTED));
		assertEquals(11,lagrange.drawingpoints[0].length);
		assertEquals(11,bspline.drawingpoints[0].length);
		// each B-spline keeps its own degree, whatever the degree of the selected curve
		paint(Curvegeneration.cm.scrollb);
		// This degree change applies to the B-spline, which is the selected curve. The Lagrange
		// curve drawn next takes over the degree scrollbar.
		scroll(Curvegeneration.cm.scrollb.scroll,2);
		draw(LAGRANGE,100,500,200,450,300,550,400,500);
		paint(Curvegeneration.cm.scrollb);
		choice.select("100");
		choice.dispatchEvent(new ItemEvent(choice,ItemEvent.ITEM_STATE_CHANGED,"100",ItemEvent.SELECTED));
		// Redrawing at "100" gives 101 points. The B-spline keeps degree 2 and 4+2+1=7 knots.
		assertEquals(101,bspline.drawingpoints[0].length);
		assertEquals(2,bspline.degree);
		assertEquals(7,bspline.polynom.knots[0].length);
	}
}
