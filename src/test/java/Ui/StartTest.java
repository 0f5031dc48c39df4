package Ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.MenuBar;
import java.awt.event.WindowEvent;

import org.junit.Test;

/** main opens the window; a host runs the applet, whose area shows the Manual and whose window closing only hides. */
public class StartTest {

	@Test
	public void mainOpensTheWindow(){
		// main, unlike a host, opens the curve window itself.
		Curvegeneration.main(new String[0]);
		CurveWindow window=CurveWindow.app.curvewindow;
		try{
			assertTrue(window.isShowing());
			assertTrue(window.getTitle().contains("A Java Environment for Geometric Design"));
			MenuBar mb=window.getMenuBar();
			assertEquals("File",mb.getMenu(0).getLabel());
			assertEquals("Language",mb.getMenu(1).getLabel());
			assertEquals("Graphics",mb.getMenu(2).getLabel());
			for(Component c : new Component[]{Curvegeneration.ap,Curvegeneration.pp,Curvegeneration.cm,Curvegeneration.cp}){
				// Each panel must sit in the main window's frame and be showing.
				assertSame(window,CurveWindow.getFrame(c));
				assertTrue(c.isShowing());
			}
		}
		finally{
			// Disposing in finally closes the window even if an assertion fails.
			window.dispose();
			// The flag is set back to true so later tests run as an applet, whose window closing
			// only hides it.
			Curvegeneration.applet=true;
		}
	}

	@Test
	public void appletShowsTheManual(){
		Frame host=new Frame();
		Curvegeneration applet=new Curvegeneration();
		host.add(applet);
		applet.init();
		host.setVisible(true);
		applet.start();
		try{
			// The Manual is expected two containers below the applet.
			assertSame(applet,applet.manual.getParent().getParent());
			assertManualIn(applet.manual,CurveWindow.the_language);
			// After a language change, the Manual must still hang under the applet and show the
			// new language.
			CurveWindow.ChangeLanguage(Languages.French,applet.curvewindow);
			assertSame(applet,applet.manual.getParent().getParent());
			assertManualIn(applet.manual,CurveWindow.the_language);
			assertEquals(new Languages(Languages.French).methodman,CurveWindow.the_language.methodman);

			// closing the window of an applet only hides it
			applet.curvewindow.dispatchEvent(new WindowEvent(applet.curvewindow,WindowEvent.WINDOW_CLOSING));
			assertFalse(applet.curvewindow.isVisible());
			// The window is only hidden, not disposed, so it stays displayable.
			assertTrue(applet.curvewindow.isDisplayable());
		}
		finally{
			applet.stop();
			applet.destroy();
			host.dispose();
		}
	}

	/** The Manual's entries after its introduction: one for each generation method, with that method's help text. */
	static void assertManualIn(Curvegeneration.Manual manual,Languages language){
		assertSame(language,manual.language);
		for(int i=0;i<4;i++){
			// Component 0 is the introduction, so the entries start at index 1.
			Curvegeneration.Manual.Manual_Entry entry=(Curvegeneration.Manual.Manual_Entry)manual.getComponent(i+1);
			assertEquals(language.methodman.elementAt(i),entry.text.getText());
		}
	}
}
