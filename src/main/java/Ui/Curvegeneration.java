/*
 * Entry point that runs both as an applet and as a stand-alone program. init builds a separate
 * curve window with the drawing panel in a scroll pane at its centre and the method, action and
 * parameter panels around it. It then fills the applet area itself with a scrollable manual. The
 * panels are kept in static fields so that menus and other panels can repaint them directly. start
 * shows the window and stop hides it. main clears the applet flag so that closing the window exits
 * the program, and the manual is rebuilt from scratch whenever the language changes.
 */
package Ui;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.TextArea;
import java.util.Vector;

public class Curvegeneration  extends  Applet implements Runnable {

   /**
    * Static so other classes can reach the single instance of each panel;
    * CurveWindow.ChangeLanguage, for example, repaints them.
    */
   static CurvePanel cp;
   static CurveMethods cm;
   static ActionPanel ap;
   static ParameterisePanel pp;
   CurveWindow curvewindow;

    /**
     * Stays true unless main runs; CurveWindow reads it to decide whether closing the window ends
     * the process.
     */
    static boolean applet=true;
    /**
     * Worker thread whose run body does nothing; start creates it only when none exists, and stop
     * interrupts it and drops the reference.
     */
    Thread thread;
    public Manual manual;
    ScrollPane pane2;

    public Curvegeneration() { super();}

	//	---------------------------------------------------------------------------------------------------

   public  void init()    {

                this.setLayout(new BorderLayout());
                // The window must exist before the panels are added to it, and cp must exist
                // before CurveMethods, ActionPanel and ParameterisePanel, which all take it;
                // Manual also reads cp.gen_methods.
                curvewindow= new CurveWindow(this);
								cp=new CurvePanel();
                // Scrollbars that are always shown let the curve panel be larger than the visible
                // area.
                ScrollPane pane =new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS);
                curvewindow.add("Center",pane);
                pane.add(cp);
                cm=new CurveMethods(cp);
                ap=new ActionPanel(cp);
                pp=new ParameterisePanel(cp);
                // The CurveWindow constructor has already built GraphicsMenu, so its static target
                // is filled in here, before start shows the window and any menu event can use it.
                GraphicsMenu.target=cp;
                curvewindow.add("South",cm);
                curvewindow.add("North",ap);
                curvewindow.add("West",pp);
            
                // Sets the frame to the 900 by 700 defaults held in CurveWindow.
                curvewindow.setSize(curvewindow.hsize,curvewindow.vsize);
                pane2 =new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS);
                this.add("Center",pane2);
                // The manual is built in the static language that is current when init runs.
                pane2.add(manual=new Manual(CurveWindow.the_language));
    }

    public void start()    {

            // This guard stops a repeated start from launching a second thread.
            if (thread == null)    {

				thread = new Thread(this);
				thread.start();

			} // end if

            // Also reverses stop, which hides and disables the window.
            curvewindow.setEnabled(true);
            curvewindow.setVisible(true);

	} // end start()

    //	---------------------------------------------------------------------------------------------------

    public void stop()    {


        if (thread != null)   {

			thread.interrupt();
			thread = null;

		} // end if

            curvewindow.setVisible(false);
            curvewindow.setEnabled(false);

    } // end stop()

    //	---------------------------------------------------------------------------------------------------

    public void run()    {

    } // end run()


    //	---------------------------------------------------------------------------------------------------

    public void destroy()    {

            // Releases the window's native resources when the applet is torn down.
            curvewindow.dispose();
    }

    //	---------------------------------------------------------------------------------------------------

    public static void main(String args[])    {

    	Curvegeneration curve=new Curvegeneration();
    	// Cleared before init so the close handler knows to exit the program.
    	applet=false;
    	// Outside an applet host, init and start are called by hand in the order a host would call
    	// them.
    	curve.init();
    	curve.start();

    } // end main()

    //	---------------------------------------------------------------------------------------------------

  public void ChangeLanguage(Languages lang)    {

        // Replacing the whole panel, rather than relabelling it, rebuilds every entry; validate
        // then lays out the new child inside the scroll pane.
        pane2.remove(manual);
        pane2.add(manual=new Manual(lang));
        pane2.validate();
        
    }


    /**
     * Help page that shows a sample copy of each interface control beside its explanation, grouped
     * under red introduction text areas for methods, actions, parameters, parameterisation and
     * menus.
     */
    public class Manual extends Panel    {

      Languages language;
      TextArea t1,t2,t3,t4,t5;
      int max;

      public Manual(Languages lang)    {

        language=lang;
        Vector temp=cp.gen_methods;
        // One grid row per generation method plus 29 fixed rows, which is exactly the number of
        // fixed components added below; with 4 methods the grid has 33 rows.
        max=temp.size();
        this.setLayout(new GridLayout(29+max,1));
        Button b1;
        Color color=new Color(254,205,154);

        t1=new TextArea(language.method_intro_man,4,30,TextArea.SCROLLBARS_NONE);
		t1.setForeground(Color.red);
		this.add(t1);

        for (int i=0;i<max;i++)    {

           // The sample box takes the method's current name, and its help text comes from
           // methodman at the same index, so methodman needs at least as many entries as
           // gen_methods.
           Checkbox chb=new Checkbox(((Generationmethod)temp.elementAt(i)).name);
           chb.setBackground(color);
           String st=(String)language.methodman.elementAt(i);
           this.add(new Manual_Entry(chb,st));
    	   } // end for

	   // Sample degree slider built with the same range arguments as the live one in CurveMethods,
	   // but without a target panel.
	   this.add(new Manual_Entry(new ScrollbarPanel(
	                     0,0,5,0,30,language.degree_label),language.degree_man,
	                     new Color(254,205,154)));

		t2=new TextArea(language.action_intro_man,3,30,TextArea.SCROLLBARS_NONE);
		t2.setForeground(Color.red);
		this.add(t2);

		// The clear button uses the two-argument entry form, which places the component directly
		// instead of in a padded wrapper.
		b1=new Button(language.clear_label);
		this.add(new Manual_Entry(b1,language.clear_button_man));
		b1.setBackground(Color.red);
		this.add(new Manual_Entry(
		    	new Checkbox_Delegate(language.add_label,false,color),
			    language.add_man));

		this.add(new Manual_Entry(
		    	new Checkbox_Delegate(language.select_point_label,false,color),
			    language.select_man));

		this.add(new Manual_Entry(
		    	new Checkbox_Delegate(language.delete_label,false,color),
			    language.delete_man));

		this.add(new Manual_Entry(
		        new Checkbox_Delegate(language.move_label,false,color),
		    	language.move_man));

		this.add(new Manual_Entry(
		        new Checkbox_Delegate(language.curve_split_label,false,color),
		    	language.curve_split_man));

		this.add(new Manual_Entry(
		        new Checkbox_Delegate(language.avant_label,false,color),
		    	language.avant_man));

		// This entry uses the red checkbox variant and the two-argument Manual_Entry form.
		this.add(new Manual_Entry(
		        new Checkbox_Delegate_red(language.cb_add_func_label,false),
		    	language.add_func_man));

		this.add(new Manual_Entry(
		        new Checkbox_Delegate(language.move_all_label,false,color),
		    	language.move_all_man));

		this.add(new Manual_Entry(
		        new Checkbox_Delegate(language.curve_join_label,false,color),
		    	language.curve_join_man));

		this.add(new Manual_Entry(
		        new Checkbox_Delegate(language.new_curve_label,false,color),
		    	language.new_curve_man));

		this.add(new Manual_Entry(
		        new Checkbox_Delegate(language.select_curve_label,false,color),
		    	language.select_curve_man));

		this.add(new Manual_Entry(
		        new Checkbox_Delegate(language.delete_curve_label,false,color),
		    	language.delete_curve_man));

		this.add(new Manual_Entry(
		        new Checkbox_Delegate(language.move_curve_label,false,color),
		    	language.move_curve_man));

		this.add(new Manual_Entry(
		        new Checkbox_Delegate(language.copy_curve_label,false,color),
		    	language.copy_crve_man));

		    	
	   t3=new TextArea(language.param_intro_man,3,30,TextArea.SCROLLBARS_NONE);
		t3.setForeground(Color.red);
		this.add(t3);

   		// Entries from here on use a second background color, which marks the parameter section.
   		color=new Color(0,198,198);

		this.add(new Manual_Entry(new ScrollbarPanel(
	                             0,0,5,0,30,language.mult_label),language.mult_man,color));

		this.add(new Manual_Entry(new ScrollbarPanel(
	                             0,0,5,0,30,language.weight_label),language.weight_man,color));

		this.add(new Manual_Entry(new Checkbox_Delegate(language.param_info_label,false,color),language.param_info_man,color));

		t4=new TextArea(language.parameterise_man,4,30,TextArea.SCROLLBARS_NONE);
		t4.setForeground(Color.red);
		this.add(t4);

		this.add(new Manual_Entry(new Checkbox_Delegate(language.constant_label,false,color),language.constant_man,color));

		this.add(new Manual_Entry(new Checkbox_Delegate(language.euclidian_label,false,color),language.euclidian_man,color));

		this.add(new Manual_Entry(new Checkbox_Delegate(language.centripetal_label,false,color),language.centripetal_man,color));

		this.add(new Manual_Entry(new Checkbox_Delegate(language.arclength_label,false,color),language.arclength_man,color));

		this.add(new Manual_Entry(new PrecisionChoice(language.precision_label),language.precision_man,color));

		t5=new TextArea(language.menu_intro_man,3,30,TextArea.SCROLLBARS_NONE);
		t5.setForeground(Color.red);
		this.add(t5);
	
    } // end constructeur Manual


  //----------------------------------------------------------------------------------------------------------------------

   class Manual_Entry extends Panel    {

       ScaledComponent component;
       TextArea text;

       /**
        * Builds one grid row of three equal cells: the sample control, its explanation, and a
        * blank colored label that pads the right side.
        */
       public Manual_Entry(Component comp,String string,Color col)    {

       	// The wrapper keeps the control at the top of its cell instead of stretching it to fill
       	// the cell.
       	component=new ScaledComponent(comp,col);
		text=new TextArea(string,4,35,TextArea.SCROLLBARS_NONE);
		this.setBackground(java.awt.Color.lightGray);
		this.setLayout(new GridLayout(1,3));
		this.add(component);
		component.setBackground(col);
		this.add(text);
        Label l=new Label(" ");
        this.add(l);
		l.setBackground(col);
		
       } // end constructeur

        public Manual_Entry(Component comp,String string)    {

        // The wrapper is created here, but the raw component is what gets added, so the component
        // fills its cell; the entry panel's background is left unset.
        component=new ScaledComponent(comp);
		text=new TextArea(string,4,35,TextArea.SCROLLBARS_NONE);
		this.setLayout(new GridLayout(1,3));
		this.add(comp);
		this.add(text);
        Label l=new Label(" ");
        this.add(l);
		l.setBackground(new Color(254,205,154));
        
        } // end constructeur

        /**
         * Places the component in the North slot with an empty label filling the rest, so the
         * component keeps its preferred height.
         */
        class ScaledComponent extends Panel    {

        public ScaledComponent(Component comp)    {

        this.setLayout(new BorderLayout());
        this.add("North",comp);
        this.add("Center",new Label(" "));

        } //end  constructeur

        
       public ScaledComponent(Component comp,Color col)    {

        this.setLayout(new BorderLayout());
        this.add("North",comp);
        this.add("Center",new Label(" "));

        } //end  constructeur


       } // end subsubclass

   } // end subclass

  } // end class
}
// **************************************************************************************************
