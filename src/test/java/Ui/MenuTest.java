/*
 * Tests the window's menus by firing their events directly. Graphics items are checked by painting
 * the canvas onto white and testing one pixel. Language items are checked by comparing labels and
 * warnings with a fresh Languages object. File items run the save and load dialogs' handle against
 * a temporary folder. pressAndCancel, like the base's warning helper, uses a helper thread to
 * dismiss a modal window so that a press can return.
 */
package Ui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Graphics2D;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The Graphics, Language and File menus of the curve window. */
public class MenuTest extends CurveTestBase {

	/**
	 * A new folder is made for each test and removed afterwards, so counting its files starts from
	 * zero.
	 */
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();

	/**
	 * Does for a Menu_Checkbox_Delegate what check does for a Checkbox: it sets the state, then
	 * sends the item event to the listeners.
	 */
	static void toggle(Menu_Checkbox_Delegate item,boolean state){
		item.setState(state);
		item.dispatchEvent(new ItemEvent(item,ItemEvent.ITEM_STATE_CHANGED,item,state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
	}

	/**
	 * Paints the canvas onto a 600x400 white image; any non-white pixel at (x,y) counts as drawn.
	 */
	static boolean drawnAt(int x,int y){
		BufferedImage shot=new BufferedImage(600,400,BufferedImage.TYPE_INT_RGB);
		Graphics2D g=shot.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0,0,600,400);
		Curvegeneration.cp.paint(g);
		return shot.getRGB(x,y)!=Color.white.getRGB();
	}

	@Test
	public void graphicsMenu(){
		Curve c=draw(BSPLINE,100,100,300,100,300,300,100,300);
		// Drawing point 50 is a pixel that the curve itself draws.
		int cx=c.drawingpoints[0][50],cy=c.drawingpoints[1][50];
		Object[][] shown={	// item, a pixel it draws, shown at start
			{GraphicsMenu.cb_knotchoice,96,100,true},
			{GraphicsMenu.cb_polychoice,200,100,true},
			{GraphicsMenu.cb_curvechoice,cx,cy,true},
			{GraphicsMenu.cb_curvesegments,100,97,false}};
		// For each item, the pixel's expected state at start is s[3]. Flipping the item must flip
		// that state, and the item is then restored so later rows and tests see the default.
		for(Object[] s : shown){
			Menu_Checkbox_Delegate item=(Menu_Checkbox_Delegate)s[0];
			int x=(Integer)s[1],y=(Integer)s[2];
			assertEquals(item.getLabel(),s[3],drawnAt(x,y));
			toggle(item,!(Boolean)s[3]);
			assertEquals(item.getLabel(),!(Boolean)s[3],drawnAt(x,y));
			toggle(item,(Boolean)s[3]);
		}
		// Draw Moving Curves: off, the curve is not drawn while a point is dragged
		toggle(GraphicsMenu.cb_movingcurvechoice,false);
		check(Curvegeneration.ap.cb_move);
		// The events are sent one by one so the canvas can be painted mid-drag. While dragging,
		// the curve pixel is blank; after release it is drawn again.
		mouse(java.awt.event.MouseEvent.MOUSE_PRESSED,300,300);
		mouse(java.awt.event.MouseEvent.MOUSE_DRAGGED,310,310);
		assertFalse(drawnAt(c.drawingpoints[0][50],c.drawingpoints[1][50]));
		mouse(java.awt.event.MouseEvent.MOUSE_RELEASED,310,310);
		assertTrue(drawnAt(c.drawingpoints[0][50],c.drawingpoints[1][50]));
	}

	@Test
	public void languageMenu() throws Exception{
		// Menu 1 is Language. Its item 2 must give the same labels as new
		// Languages(Languages.Dutch).
		Menu langmenu=app.curvewindow.getMenuBar().getMenu(1);
		press(langmenu.getItem(2));
		Languages dutch=CurveWindow.the_language;
		assertEquals(new Languages(Languages.Dutch).add_label,dutch.add_label);
		// These repaints stand in for the ones a language change asks for, so the panels' labels
		// take the new text.
		paint(Curvegeneration.ap);
		paint(Curvegeneration.cm);
		assertEquals(dutch.add_label,Curvegeneration.ap.cb_add.getLabel());
		assertEquals(dutch.methodnames.elementAt(2),method(BSPLINE).cb.getLabel());
		assertEquals(dutch.save_button_label,FileMenu.save_button.getLabel());
		assertEquals(dutch.curvechoice_label,GraphicsMenu.cb_curvechoice.getLabel());
		check(Curvegeneration.ap.cb_add);
		assertEquals(dutch.choose_curve_w,warning(() -> click(100,100)));
		// Item 0 restores the English labels, padding included, so later tests see the default
		// language.
		press(langmenu.getItem(0));
		assertEquals("Add Point         ",CurveWindow.the_language.add_label);
	}

	@Test
	public void saveAndLoadWorkSpace() throws Exception{
		Curve lagrange=draw(LAGRANGE,100,100,200,50,300,150);
		Curve nurbs=draw(NURBS,100,300,200,250,300,350,400,300);
		Odialog save=new Odialog(app.curvewindow);
		// The directory is given with a trailing separator. The test expects handle to write
		// "work" as work.crv.
		save.setDirectory(folder.getRoot().getPath()+File.separator);
		save.setFile("work");
		save.handle();
		assertTrue(new File(folder.getRoot(),"work.crv").isFile());

		press(Curvegeneration.ap.clear_button);
		Idialog load=new Idialog(app.curvewindow);
		load.setDirectory(folder.getRoot().getPath()+File.separator);
		load.setFile("work.crv");
		load.handle();
		assertEquals(2,CurvePanel.curveslist.size());
		Curve[] saved={lagrange,nurbs};
		for(int i=0;i<2;i++){
			Curve loaded=curve(i);
			// A loaded curve must match the saved one in its control points, method name, polynom
			// class and drawing points.
			assertEquals(saved[i].controlpoints,loaded.controlpoints);
			assertEquals(saved[i].generation_mode.name,loaded.generation_mode.name);
			assertSame(saved[i].polynom.getClass(),loaded.polynom.getClass());
			assertTrue(Arrays.deepEquals(saved[i].drawingpoints,loaded.drawingpoints));
		}

		// Cancel in the file dialogs: no file is written or read, no warning, the default name stays
		save.setFile(null);
		save.handle();
		assertEquals(1,folder.getRoot().list().length);
		FileMenu filemenu=(FileMenu)app.curvewindow.getMenuBar().getMenu(0);
		String name=filemenu.def_file;
		// Cancelling either menu's dialog shows no warning, keeps the default file name, and
		// leaves both curves in place.
		assertNull(warning(() -> pressAndCancel(FileMenu.load_button)));
		pressAndCancel(FileMenu.save_button);
		assertEquals(name,filemenu.def_file);
		assertEquals(2,CurvePanel.curveslist.size());
	}

	/** Presses the menu item and cancels the file dialog that it shows (again, till the press returns): the dialog closes with no file. */
	static void pressAndCancel(MenuItem item){
		// The thread keeps looping because the dialog may appear only after the press has started.
		// Every 50 ms it nulls the file of each showing FileDialog and hides it, which lets the
		// modal press return.
		Thread canceller=new Thread(() -> {
			try{
				while(true){
					for(Window w : Window.getWindows()){
						if(w instanceof FileDialog && w.isShowing()){
							((FileDialog)w).setFile(null);
							w.setVisible(false);
						}
					}
					Thread.sleep(50);
				}
			}
			catch(InterruptedException e){}
		});
		// As a daemon, a thread that is never interrupted cannot keep the JVM alive.
		canceller.setDaemon(true);
		canceller.start();
		press(item);
		canceller.interrupt();
	}

	@Test
	public void saveCurveInfo() throws Exception{
		Menu filemenu=app.curvewindow.getMenuBar().getMenu(0);
		MenuItem[] items=new MenuItem[filemenu.getItemCount()];
		for(int i=0;i<items.length;i++) items[i]=filemenu.getItem(i);
		// The File menu must list exactly these four items, in this order.
		assertArrayEquals(new MenuItem[]{FileMenu.load_button,FileMenu.save_button,FileMenu.save_info_button,FileMenu.print_button},items);

		draw(LAGRANGE,100,100,200,50,300,150);
		Curve nurbs=draw(NURBS,100,300,200,250,300,350,400,300);
		check(Curvegeneration.ap.cb_select_point);
		click(200,250);
		paint(Curvegeneration.pp.weightscroll);
		// After (200,250), point 1 of the NURBS curve, is selected, the scrollbar value 250
		// becomes weight 2.5, which appears as weight1's second entry.
		scroll(Curvegeneration.pp.weightscroll.scroll,250);
		O_txt_dialog info=new O_txt_dialog(app.curvewindow);
		info.setDirectory(folder.getRoot().getPath()+File.separator);
		info.setFile("info");
		info.handle();
		String text=new String(Files.readAllBytes(new File(folder.getRoot(),"info.txt").toPath()));
		assertTrue(text,text.contains("% Generationmethod = "+method(LAGRANGE).name));
		assertTrue(text,text.contains("% Parameterisationmethod = "+CurveWindow.the_language.constant_label));
		assertTrue(text,text.contains(" deg0 = 2;"));
		assertTrue(text,text.contains(" cpx0 = [100.0; 200.0; 300.0];"));
		assertTrue(text,text.contains(" cpy0 = [100.0; 50.0; 150.0];"));
		// Three Lagrange points with constant parameterisation give the knots 0, 0.5 and 1. The
		// four-point cubic NURBS gets 4+3+1=8 knots, clamped as four 0s and four 1s, and only a
		// NURBS curve writes weights.
		assertTrue(text,text.contains(" knt0 = [0.0; 0.5; 1.0];"));
		assertFalse(text,text.contains("weight0"));
		assertTrue(text,text.contains(" deg1 = 3;"));
		assertTrue(text,text.contains(" cpx1 = [100.0; 200.0; 300.0; 400.0];"));
		assertTrue(text,text.contains(" weight1 = [1.0; 2.5; 1.0; 1.0];"));
		assertTrue(text,text.contains(" knt1 = [0.0; 0.0; 0.0; 0.0; 1.0; 1.0; 1.0; 1.0];"));
		// Writing the info file leaves the curve's degree unchanged.
		assertEquals(3,nurbs.degree);
	}
}
