package Ui;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Label;
import java.awt.MenuItem;
import java.awt.Scrollbar;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.BeforeClass;

/** Builds the program as init() joins it and drives it as AWT would: mouse events on the CurvePanel, events on the panels' own components. */
public abstract class CurveTestBase {

	/**
	 * This is built once per class. The curve list, the selection and the panels are static in
	 * Curvegeneration and are shared by every test.
	 */
	static Curvegeneration app;
	static final int LAGRANGE=0,BEZIER=1,BSPLINE=2,NURBS=3;

	@BeforeClass
	public static void build(){
		app=new Curvegeneration();
		app.init();
	}

	@Before
	public void pressClear(){
		// Clearing before each test stops curves and selections left by an earlier test from
		// leaking into the next one.
		press(Curvegeneration.ap.clear_button);
	}

	static void mouse(int id,int x,int y){
		CurvePanel cp=Curvegeneration.cp;
		// The event goes straight to the panel's process methods, not through the event queue, so
		// its effect is complete when this returns.
		MouseEvent e=new MouseEvent(cp,id,System.currentTimeMillis(),0,x,y,1,false,MouseEvent.BUTTON1);
		// processMouseEvent does not deliver drags; they go to the mouse motion listeners.
		if(id==MouseEvent.MOUSE_DRAGGED) cp.processMouseMotionEvent(e);
		else cp.processMouseEvent(e);
	}

	/** A click on the canvas: press and release at (x,y). */
	static void click(int x,int y){
		mouse(MouseEvent.MOUSE_PRESSED,x,y);
		mouse(MouseEvent.MOUSE_RELEASED,x,y);
	}

	/** Press at the first point, drag to the second, release there. */
	static void drag(int x,int y,int x2,int y2){
		mouse(MouseEvent.MOUSE_PRESSED,x,y);
		mouse(MouseEvent.MOUSE_DRAGGED,x2,y2);
		mouse(MouseEvent.MOUSE_RELEASED,x2,y2);
	}

	/** Checks the checkbox (a radio button in its group) and sends the item event to its listeners. */
	static void check(Checkbox cb,boolean state){
		// setState alone notifies no ItemListener, so the event is sent by hand.
		cb.setState(state);
		cb.dispatchEvent(new ItemEvent(cb,ItemEvent.ITEM_STATE_CHANGED,cb,state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
	}

	static void check(Checkbox cb){
		check(cb,true);
	}

	static void press(Button b){
		b.dispatchEvent(new ActionEvent(b,ActionEvent.ACTION_PERFORMED,b.getLabel()));
	}

	static void press(MenuItem item){
		item.dispatchEvent(new ActionEvent(item,ActionEvent.ACTION_PERFORMED,item.getLabel()));
	}

	static void scroll(Scrollbar sb,int value){
		// setValue alone fires no AdjustmentEvent, so the listener only sees the change through
		// this event.
		sb.setValue(value);
		sb.dispatchEvent(new AdjustmentEvent(sb,AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,AdjustmentEvent.TRACK,value));
	}

	/** Paints the component as the repaint that the program asked for would. */
	static void paint(Component c){
		// A 1x1 image is enough, because only the side effects of painting matter here, not the
		// pixels.
		c.paint(new BufferedImage(1,1,BufferedImage.TYPE_INT_RGB).createGraphics());
	}

	static Generationmethod method(int index){
		return (Generationmethod)Curvegeneration.cp.gen_methods.elementAt(index);
	}

	/** New Curve with the given method, after unselecting the selected curve: the first point (x,y) starts the curve, each later one is added to it. */
	static Curve draw(int methodindex,int... xy){
		// A selected curve would otherwise take the new method and the new points. Clicking its
		// first point under Select Curve unselects it.
		if(CurvePanel.cur_curve>=0){
			ControlPoint first=point(curve(CurvePanel.cur_curve),0);
			check(Curvegeneration.ap.cb_select_curve);
			click(first.x,first.y);
		}
		check(method(methodindex).cb);
		check(Curvegeneration.ap.cb_new_curve);
		// xy holds x,y pairs. An odd length throws ArrayIndexOutOfBoundsException.
		for(int i=0;i<xy.length;i+=2) click(xy[i],xy[i+1]);
		// The new curve is the last one in the list.
		return curve(CurvePanel.curveslist.size()-1);
	}

	/** The curve's points at the parameters 0, 0.1, ..., 1. */
	static double[][] sample(Curve c){
		double[][] points=new double[11][];
		for(int i=0;i<=10;i++) points[i]=c.polynom.Evaluate(i/10.0);
		return points;
	}

	static int[][] copy(int[][] points){
		// The two rows are cloned, so the snapshot keeps its values even if the curve later
		// rewrites those rows in place.
		return new int[][]{points[0].clone(),points[1].clone()};
	}

	/** Asserts that the two point lists lie within tolerance pixels of each other. */
	static void assertSameShape(int[][] expected,int[][] actual,int tolerance){
		// The lengths must match before the points are compared coordinate by coordinate.
		org.junit.Assert.assertEquals(expected[0].length,actual[0].length);
		for(int dim=0;dim<2;dim++)
			for(int i=0;i<expected[0].length;i++)
				org.junit.Assert.assertEquals("point "+i,expected[dim][i],actual[dim][i],tolerance);
	}

	static Curve curve(int index){
		return (Curve)CurvePanel.curveslist.elementAt(index);
	}

	static ControlPoint point(Curve c,int index){
		return (ControlPoint)c.controlpoints.elementAt(index);
	}

	/** Runs the action and closes the warning it shows (a modal one from another thread); returns the warning's text, or null if none showed. */
	static String warning(Runnable action) throws InterruptedException{
		// This is a one-element array so that the lambda can hand back the text.
		String[] text=new String[1];
		// A modal warning blocks action.run(), so it has to be closed from another thread, which
		// polls every 20 ms.
		Thread closer=new Thread(() -> {
			try{
				while((text[0]=closeWarning())==null) Thread.sleep(20);
			}
			catch(InterruptedException e){}
		});
		// A daemon thread cannot keep the JVM alive if no warning ever shows and the interrupt is
		// missed.
		closer.setDaemon(true);
		closer.start();
		action.run();
		closer.interrupt();
		closer.join();
		// After action returns, a final look catches a warning that showed but was not closed yet.
		// It returns null if there was none.
		return text[0]!=null ? text[0] : closeWarning();
	}

	/**
	 * Synchronized so that the closer thread and the final call never both take, and dispose, the
	 * same dialog.
	 */
	static synchronized String closeWarning(){
		for(Window w : Window.getWindows()){
			if(w instanceof WarningDialog && w.isShowing()){
				w.dispose();
				// The warning text is taken from the dialog's first component, which must be a
				// Label.
				return ((Label)((WarningDialog)w).getComponent(0)).getText();
			}
		}
		return null;
	}
}
