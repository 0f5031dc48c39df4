/*
 * Tests the canvas actions. Each test checks an ActionPanel checkbox, sends clicks or drags
 * through CurveTestBase, then inspects curveslist, cur_curve, cur_point and each Curve's
 * controlpoints, degree, polynom and drawingpoints. drawingpoints holds x in row 0 and y in row 1,
 * in canvas pixels. All this state is static and shared. The base class presses Clear before each
 * test, and some tests press it again between their parts. The last test checks that misuse shows
 * a warning and changes no curve.
 */
package Ui;

import static org.junit.Assert.*;

import Maths.BSpline;
import Maths.Bezier;
import Maths.Interpolating_Polynom;
import Maths.NURBS;

import java.awt.Color;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

/** CurvePanel's actions as the ActionPanel and CurveMethods choose them, and their mistakes. */
public class DrawingTest extends CurveTestBase {

	ActionPanel ap=Curvegeneration.ap;

	@Test
	public void newCurveThenAddPointForEachMethod(){
		// Indexed by the method constants, so polynoms[m] is the Polynom class expected for method
		// m.
		Class[] polynoms={Interpolating_Polynom.class,Bezier.class,BSpline.class,NURBS.class};
		for(int m=0;m<4;m++){
			press(ap.clear_button);
			Curve c=draw(m,100,100,200,50,300,150,400,100);
			click(302,152);		// near (300,150): snaps to it
			// draw leaves New Curve checked, and this click still extends the same curve rather
			// than starting a second one.
			assertEquals(1,CurvePanel.curveslist.size());
			assertSame(method(m),c.generation_mode);
			assertSame(polynoms[m],c.polynom.getClass());
			assertEquals(5,c.controlpoints.size());
			assertEquals(new Point(300,150),point(c,4));
			// The first drawing point must equal the first control point exactly; the last need
			// only be within a pixel of the snapped fifth point.
			int last=c.drawingpoints[0].length-1;
			assertEquals(new Point(100,100),new Point(c.drawingpoints[0][0],c.drawingpoints[1][0]));
			assertEquals(300,c.drawingpoints[0][last],1);
			assertEquals(150,c.drawingpoints[1][last],1);
		}
		// Lagrange interpolation passes through every point: (200,50) at parameter 1/4
		Curve lagrange=draw(LAGRANGE,100,300,200,250,300,350,400,300,500,400);
		// Index 25 is read as parameter 1/4, which assumes the drawing points are evenly spaced in
		// steps of 0.01.
		assertEquals(200,lagrange.drawingpoints[0][25],1);
		assertEquals(250,lagrange.drawingpoints[1][25],1);
	}

	@Test
	public void choosingAMethodChangesTheSelectedCurve(){
		Curve c=draw(LAGRANGE,100,100,200,50,300,150,400,100);
		// Only the array reference is kept, so the check below passes if the array is replaced or
		// rewritten with a different shape.
		int[][] before=c.drawingpoints;
		// Checking a method while a curve is selected converts that curve: its mode, polynom
		// class, polynom back-link and colour all change.
		check(method(BEZIER).cb);
		assertSame(method(BEZIER),c.generation_mode);
		assertTrue(c.polynom instanceof Bezier);
		assertSame(c,c.polynom.curve);
		assertEquals(Color.orange,c.color);
		assertFalse(Arrays.deepEquals(before,c.drawingpoints));
	}

	@Test
	public void degreeScrollbar(){
		Scrollbar sb=Curvegeneration.cm.scrollb.scroll;
		Curve bspline=draw(BSPLINE,100,100,200,50,300,150,400,100,500,200);
		paint(Curvegeneration.cm.scrollb);
		// For a B-spline the knot count is points plus degree plus one: 5+2+1=8 here, and 5+4+1=10
		// after scrolling to 4.
		scroll(sb,2);
		assertEquals(2,bspline.degree);
		assertEquals(8,bspline.polynom.knots[0].length);
		scroll(sb,4);
		assertEquals(4,bspline.degree);
		assertEquals(10,bspline.polynom.knots[0].length);

		// Bezier: one more control point, the same curve
		Curve bezier=draw(BEZIER,100,300,200,250,300,350,400,300);
		// The repaint makes the scrollbar show the newly selected curve's degree before it is
		// moved.
		paint(Curvegeneration.cm.scrollb);
		double[][] shape=sample(bezier);
		// Raising the degree from 3 to 4 adds one control point, and every sample stays within 1.5
		// pixels of the old curve.
		scroll(sb,4);
		assertEquals(4,bezier.degree);
		assertEquals(5,bezier.controlpoints.size());
		double[][] elevated=sample(bezier);
		for(int i=0;i<shape.length;i++){
			assertEquals(shape[i][0],elevated[i][0],1.5);
			assertEquals(shape[i][1],elevated[i][1],1.5);
		}

		// Lagrange: the degree follows the points and the scrollbar springs back
		Curve lagrange=draw(LAGRANGE,100,500,200,450,300,550,400,500);
		paint(Curvegeneration.cm.scrollb);
		// A Lagrange curve's degree is its point count minus one, 4-1=3, so the request for 5 is
		// dropped and the bar returns to 3.
		scroll(sb,5);
		assertEquals(3,lagrange.degree);
		assertEquals(4,lagrange.controlpoints.size());
		assertEquals(3,sb.getValue());

		// a B-spline built from points with a degree of its own
		BSpline built=new BSpline(lagrange.controlpoints,2);
		assertEquals(2,built.curve.degree);
		assertEquals(7,built.knots[0].length);
	}

	@Test
	public void selectPointShowsItGreen(){
		draw(LAGRANGE,100,100,200,50,300,150);
		check(ap.cb_select_point);
		// A click within snapping distance selects point 1 of curve 0. The pixel at (196,50), four
		// pixels left of the point, is expected green. A second click on the point clears the
		// selection.
		click(201,51);
		assertEquals(new Point(0,1),CurvePanel.cur_point);
		BufferedImage shot=new BufferedImage(600,400,BufferedImage.TYPE_INT_RGB);
		Curvegeneration.cp.paint(shot.createGraphics());
		assertEquals(Color.green.getRGB(),shot.getRGB(196,50));
		click(200,50);
		assertEquals(new Point(-1,-1),CurvePanel.cur_point);
	}

	@Test
	public void movePoint(){
		Curve c=draw(BSPLINE,100,100,200,50,300,150,400,100,500,200);
		int[][] before=c.drawingpoints;
		check(ap.cb_move);
		drag(300,150,320,180);
		assertEquals(new Point(320,180),point(c,2));
		assertFalse(Arrays.deepEquals(before,c.drawingpoints));
	}

	@Test
	public void deletePoint(){
		Curve c=draw(LAGRANGE,100,100,200,50,300,150,400,100);
		check(ap.cb_delete);
		// Deleting a Lagrange point also lowers the degree, from 3 to 2.
		click(200,50);
		assertEquals(3,c.controlpoints.size());
		assertEquals(new Point(300,150),point(c,1));
		assertEquals(2,c.degree);
	}

	@Test
	public void insertPointBeforeTheClickedOne(){
		Curve c=draw(LAGRANGE,100,100,200,50,300,150);
		check(ap.cb_avant);
		// The first click picks (300,150), which is point 2; the second click inserts (250,20)
		// before it.
		click(300,150);
		click(250,20);
		assertEquals(4,c.controlpoints.size());
		assertEquals(new Point(250,20),point(c,2));
		assertEquals(new Point(300,150),point(c,3));
		assertEquals(3,c.degree);
	}

	@Test
	public void splitPolygon(){
		draw(LAGRANGE,100,100,200,50,300,150,400,100,500,200);
		check(ap.cb_curve_split);
		// Splitting five points at (300,150) gives two three-point curves. The first ends at
		// (300,158) and the second starts at (300,150).
		click(300,150);
		assertEquals(2,CurvePanel.curveslist.size());
		Curve first=curve(0),second=curve(1);
		assertEquals(3,first.controlpoints.size());
		assertEquals(new Point(300,158),point(first,2));
		assertEquals(3,second.controlpoints.size());
		assertEquals(new Point(300,150),point(second,0));
		int[][] secondshape=second.drawingpoints;

		// each piece keeps a Polynom of its own: a point added to the first leaves the second as it was
		check(ap.cb_select_curve);
		// Clicking the first curve's start point selects that curve, so Add Point extends only the
		// first curve.
		click(100,100);
		check(ap.cb_add);
		click(350,300);
		assertEquals(4,first.controlpoints.size());
		assertEquals(3,first.degree);
		assertEquals(2,second.degree);
		assertSame(first,first.polynom.curve);
		assertArrayEquals(secondshape,second.drawingpoints);

		// a closed curve opens at the point
		press(ap.clear_button);
		// Splitting a closed curve reopens it in place, with no second curve. Its points rotate to
		// start at (300,150) and end at (300,158).
		Curve closed=closedCurve();
		check(ap.cb_curve_split);
		click(300,150);
		assertEquals(1,CurvePanel.curveslist.size());
		assertFalse(closed.closed);
		assertEquals(5,closed.controlpoints.size());
		assertEquals(new Point(300,150),point(closed,0));
		assertEquals(new Point(300,158),point(closed,4));
	}

	/** A B-spline whose two ends coincide, closed by Join Polygons. */
	Curve closedCurve(){
		// The last point repeats the first, so clicking (100,100) with Join Polygons closes this
		// curve itself.
		Curve c=draw(BSPLINE,100,100,200,50,300,150,200,250,100,100);
		check(ap.cb_curve_join);
		click(100,100);
		return c;
	}

	@Test
	public void joinPolygons(){
		draw(BSPLINE,100,100,200,50,300,150);
		draw(BSPLINE,300,150,400,100,500,200);
		check(ap.cb_select_curve);
		click(100,100);
		check(ap.cb_curve_join);
		// Clicking the second curve's end joins it to the selected first curve. The shared point
		// (300,150) appears once, giving 3+3-1=5 points, and the selection is cleared.
		click(500,200);
		assertEquals(1,CurvePanel.curveslist.size());
		Curve joined=curve(0);
		assertEquals(5,joined.controlpoints.size());
		assertEquals(new Point(500,200),point(joined,4));
		assertEquals(-1,CurvePanel.cur_curve);

		press(ap.clear_button);
		Curve closed=closedCurve();
		assertTrue(closed.closed);
		// On a closed curve the first and last drawing points meet within a pixel.
		int last=closed.drawingpoints[0].length-1;
		assertEquals(closed.drawingpoints[0][0],closed.drawingpoints[0][last],1);
		assertEquals(closed.drawingpoints[1][0],closed.drawingpoints[1][last],1);
	}

	@Test
	public void selectCurveTakesItsMethod(){
		draw(LAGRANGE,100,100,200,50,300,150);
		draw(NURBS,100,300,200,250,300,350,400,300);
		check(ap.cb_select_curve);
		// Selecting the Lagrange curve switches the panel's mode and checkbox to Lagrange, even
		// though NURBS was drawn last. Clicking the same point again deselects the curve.
		click(200,50);
		assertEquals(0,CurvePanel.cur_curve);
		assertSame(method(LAGRANGE),Curvegeneration.cp.mode);
		assertTrue(method(LAGRANGE).cb.getState());
		click(200,50);
		assertEquals(-1,CurvePanel.cur_curve);
	}

	@Test
	public void deleteCurve(){
		draw(LAGRANGE,100,100,200,50,300,150);
		Curve kept=draw(BEZIER,100,300,200,250,300,350);
		check(ap.cb_delete_curve);
		click(200,50);
		assertEquals(1,CurvePanel.curveslist.size());
		assertSame(kept,curve(0));
	}

	@Test
	public void moveCurveAndMoveAll(){
		Curve a=draw(BSPLINE,100,100,200,50,300,150,400,100);
		Curve b=draw(LAGRANGE,100,300,200,250,300,350);
		int[][] before=copy(b.drawingpoints);
		check(ap.cb_move_curve);
		// The drag offset (10,30) moves only the selected curve b: for example, (100,300) becomes
		// (110,330), and each drawing point shifts by exactly the same amount.
		drag(150,200,160,230);		// b is selected: it moves wherever the drag starts
		assertEquals(new Point(110,330),point(b,0));
		assertEquals(new Point(310,380),point(b,2));
		assertEquals(before[0][50]+10,b.drawingpoints[0][50]);
		assertEquals(before[1][50]+30,b.drawingpoints[1][50]);
		assertEquals(new Point(100,100),point(a,0));

		check(ap.cb_move_all);
		// Move All applies the offset (-5,10) to every curve: a's (100,100) becomes (95,110) and
		// b's (110,330) becomes (105,340).
		drag(50,50,45,60);
		assertEquals(new Point(95,110),point(a,0));
		assertEquals(new Point(105,340),point(b,0));
	}

	@Test
	public void copyCurve(){
		Curve c=draw(NURBS,100,100,200,50,300,150,400,100);
		check(ap.cb_copy_curve);
		// The copy is placed by its first point, giving an offset of (50,200). The last point
		// (400,100) lands at (450,300), and the copy has a polynom of its own.
		click(150,300);
		assertEquals(2,CurvePanel.curveslist.size());
		Curve copy=curve(1);
		assertNotSame(c.polynom,copy.polynom);
		assertSame(c.generation_mode,copy.generation_mode);
		assertEquals(new Point(150,300),point(copy,0));
		assertEquals(new Point(450,300),point(copy,3));
		assertEquals(c.drawingpoints[0][50]+50,copy.drawingpoints[0][50],1);
		assertEquals(c.drawingpoints[1][50]+200,copy.drawingpoints[1][50],1);
	}

	@Test
	public void clear(){
		draw(LAGRANGE,100,100,200,50,300,150);
		check(ap.cb_move);
		// Clear also resets the mode to New Curve, so the click after it starts a curve even
		// though Move was checked.
		press(ap.clear_button);
		assertEquals(0,CurvePanel.curveslist.size());
		assertEquals(-1,CurvePanel.cur_curve);
		assertTrue(ap.cb_new_curve.getState());
		click(100,100);
		assertEquals(1,CurvePanel.curveslist.size());
	}

	@Test
	public void mistakesWarnAndChangeNothing() throws Exception{
		Languages language=CurveWindow.the_language;
		// Add Point, Move Curve and Copy Curve each warn when no curve is selected, and none of
		// them creates a curve.
		check(ap.cb_add);
		assertEquals(language.choose_curve_w,warning(() -> click(100,100)));
		check(ap.cb_move_curve);
		assertEquals(language.choose_curve_w,warning(() -> click(100,100)));
		check(ap.cb_copy_curve);
		assertEquals(language.choose_curve_w,warning(() -> click(100,100)));
		assertEquals(0,CurvePanel.curveslist.size());

		Curve closed=closedCurve();
		check(ap.cb_add);
		// Add Point on a closed curve warns, and the curve keeps its five points.
		assertEquals(language.choose_insert_w,warning(() -> click(350,350)));
		assertEquals(5,closed.controlpoints.size());
	}
}
