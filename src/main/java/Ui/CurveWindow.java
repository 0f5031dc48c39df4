/*
 * Top-level frame that holds the menu bar and the language shared by the whole interface.
 * ChangeLanguage swaps the static language and raises lang_changed so the panels relabel on their
 * next paint. It also relabels the menu items directly and then asks the applet to rebuild its
 * manual. Closing the window hides and disables it; only in the stand-alone case does it also
 * dispose the window and end the JVM. getFrame walks up the component tree to find the enclosing
 * frame used as the owner of warning dialogs.
 */
package Ui;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.MenuBar;
import java.awt.event.WindowEvent;

class CurveWindow extends Frame   {

	//	-----------------------------------------------------------------------------------------------------------------------------------


	public static Languages the_language=new Languages(Languages.English);
	/**
	 * Read by the panels' paint methods to decide whether to reload their labels from
	 * the_language.
	 */
	public static boolean lang_changed=false;

  /**
   * Initial frame size in pixels, applied by Curvegeneration.init.
   */
  public int hsize=900;
  public int vsize=700;

  /**
   * Static so that the static ChangeLanguage can reach the applet and rebuild its manual.
   */
  static Curvegeneration app;
  
   CurveWindow(Curvegeneration app)    {

		super(" A Java Environment for Geometric Design, by Alex Sample "+
			  " (ENST Paris - KULeuven) ");

	CurveWindow.app=app;
    MenuBar mb=new MenuBar();
	// The add calls below set the menu order in the bar to File, Language, Graphics.
	LangMenu langmenu=new LangMenu(this);
	GraphicsMenu graphicsmenu=new GraphicsMenu();
    FileMenu filemenu=new FileMenu(this);

	mb.add(filemenu);
	mb.add(langmenu);
	mb.add(graphicsmenu);
	this.setMenuBar(mb);
	// Window events must be enabled so that processWindowEvent receives WINDOW_CLOSING without any
	// registered listener.
	this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);

   } // end constructor


	//	-----------------------------------------------------------------------------------------------------------------------------------

    public static void ChangeLanguage(int lang,CurveWindow curvewindow)   {

      // lang is an index into the language list; LangMenu passes the position of the chosen item.
      the_language=new Languages(lang);
      lang_changed=true;
      
   	  // repaint is asynchronous, so these panels relabel later once their paint sees lang_changed,
   	  // while the curve panel and the menu items are updated right away.
   	  Curvegeneration.cm.repaint();
      Curvegeneration.ap.repaint();
      Curvegeneration.pp.repaint();
      CurvePanel cp=Curvegeneration.cp;
      cp.ChangeLanguage();
      // GraphicsMenu keeps its own static copy of the language, so that copy is replaced before
      // its labels are read.
      GraphicsMenu.language=the_language;
      GraphicsMenu.cb_knotchoice.setLabel(GraphicsMenu.language.knotchoice_label);
      GraphicsMenu.cb_polychoice.setLabel(GraphicsMenu.language.polychoice_label);
      GraphicsMenu.cb_curvechoice.setLabel(GraphicsMenu.language.curvechoice_label);
      GraphicsMenu.cb_movingcurvechoice.setLabel(GraphicsMenu.language.movingcurvechoice_label);
      GraphicsMenu.cb_curvesegments.setLabel(GraphicsMenu.language.curvesegments_label);
      FileMenu.load_button.setLabel(the_language.load_button_label);
      FileMenu.save_button.setLabel(the_language.save_button_label);
      FileMenu.save_info_button.setLabel(the_language.save_info_button_label);
      FileMenu.print_button.setLabel(the_language.print_button_label);

      // Replaces the manual shown in the applet area with one built in the new language.
      app.ChangeLanguage(the_language);

   }  // end ChangeLanguage

	//	-----------------------------------------------------------------------------------------------------------------------------------


	public static Frame getFrame(Component component) {

		Frame frame=null;

		// Starts at the component itself, so a Frame passed in is returned unchanged; the result
		// is null if no ancestor is a Frame.
		for (Component currparent=component; currparent != null;  currparent=currparent.getParent())    {

			if (currparent instanceof Frame )   {

				frame=(Frame)currparent;
				break;

			} // end if

		} //end for
		return frame;

	} // end getFrame


	//	-----------------------------------------------------------------------------------------------------------------------------------

	public void processWindowEvent(WindowEvent e) {


	switch(e.getID())    {

				case WindowEvent.WINDOW_CLOSING :

                          // In the applet case the JVM keeps running, and start can make the
                          // hidden window visible and enabled again.
                          this.setVisible(false);
                          this.setEnabled(false);
           				  if (!Curvegeneration.applet)    {

				          this.dispose();
				          System.exit(0);

				        } // end if

				        break;

				default:
  	    } // endswitch
	}
	//	-----------------------------------------------------------------------------------------------------------------------------------

     	public void paint(Graphics g)    {

			
	}
}
// **************************************************************************************************
