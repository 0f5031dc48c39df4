/*
 * File menu with load, save, text-export and print items. Each file item opens the matching dialog
 * preset to the last file name and lets the dialog's handle do the reading or writing. It then
 * remembers the chosen name, adding the .crv or .txt extension for the two save kinds. Printing
 * renders the curve panel into a printer job. A SecurityException from these actions is shown as a
 * warning dialog instead of being thrown on.
 */
package Ui;

import java.awt.Graphics;
import java.awt.Menu;
import java.awt.PrintJob;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FileMenu extends Menu implements ActionListener    {

	//	-----------------------------------------------------------------------------------------------------------------------------------
			
  Languages lang;
  CurveWindow parent;
  /**
   * Static so that CurveWindow.ChangeLanguage can relabel the items; building another FileMenu
   * would replace them.
   */
  public static MenuItem_Delegate load_button,save_button,save_info_button,print_button;
  /**
   * One name shared by all three dialogs, so the name last loaded or saved is offered the next
   * time.
   */
  String def_file;

    public FileMenu(CurveWindow crvwin)    {

	// The menu title is fixed; only the items follow the language.
	super("File",true);
	def_file="film00.crv";
	lang=CurveWindow.the_language;
    	parent=crvwin;
        load_button=new MenuItem_Delegate(lang.load_button_label,this);
        save_button=new MenuItem_Delegate(lang.save_button_label,this);
        save_info_button=new MenuItem_Delegate(lang.save_info_button_label,this);
        print_button=new MenuItem_Delegate(lang.print_button_label,this);
      
	this.add(load_button);
	this.add(save_button);
	this.add(save_info_button);
	this.add(print_button);

    } // end constructor FileMenu

	//	-----------------------------------------------------------------------------------------------------------------------------------				


      public void actionPerformed(ActionEvent e)    {

      try    {

        // Items are matched by identity against the static fields.
        if (e.getSource()==load_button)    {

    	  Idialog io=new Idialog(parent);
	      io.setFile(def_file);
          // A FileDialog is modal, so show returns only after the user closes it; handle and
          // getFile then see the chosen file, or null on cancel.
          io.show();
	      io.handle();
	      if (io.getFile()!=null) def_file=io.getFile();

        } //end if

        else if  (e.getSource()==save_button)    {

          Odialog io=new Odialog(parent);
          io.setFile(def_file);
          io.show();
	      io.handle();
	      if (io.getFile()!=null)    {
	      def_file=io.getFile();
          // Only the remembered name gets the extension, after handle has run; for example, curve1
          // is offered next time as curve1.crv.
          if  (!def_file.endsWith(".crv")) def_file+=".crv";
	      } // end if
          
        } //end elseif

        else if  (e.getSource()==save_info_button)    {

          O_txt_dialog io=new O_txt_dialog(parent);
          io.setFile(def_file);
          io.show();
	      io.handle();
	      if (io.getFile()!=null)    {
	      def_file=io.getFile();
          // Same rule with .txt, so notes is offered next time as notes.txt.
          if  (!def_file.endsWith(".txt")) def_file+=".txt";
	      } // end if
          
        } //end elseif


        else if  (e.getSource()==print_button)    {

          PrintScreen();

        } //end elseif

      } //end try
    catch (SecurityException se)    {

		// Warning box placed at 150,150 with a size of 350 by 150, titled and worded from the
		// current language.
		WarningDialog d=new WarningDialog(CurveWindow.getFrame(parent),
                        CurveWindow.the_language.remark,CurveWindow.the_language.security_ex);
		d.setBounds(150,150,350,150);
		d.show();

		} // end catch

    } // end actionPerformed

    //	-----------------------------------------------------------------------------------------------------------------------------------			

     public void PrintScreen()    {

     try   {

       // getPrintJob returns null when the user cancels the print dialog, which skips printing.
       PrintJob pj=Curvegeneration.cp.getToolkit().getPrintJob(CurveWindow.getFrame(Curvegeneration.cp)," curveprinting ",null);
       if (pj != null)    {

         Graphics g;
         if (null !=(g=pj.getGraphics()))   {

           // printAll draws the panel and its children into the printer graphics; the graphics is
           // disposed before end finishes the job.
           Curvegeneration.cp.printAll(g);
           g.dispose();

           } // end if
         pj.end();
          
         } // end if

       } // end try

       catch (SecurityException se)    {

          WarningDialog d=new WarningDialog(CurveWindow.getFrame(parent),
              CurveWindow.the_language.remark,CurveWindow.the_language.security_ex);

		  d.setBounds(150,150,350,150);
		  d.show();

	} // end catch

     } // end PrintScreen


	//	-----------------------------------------------------------------------------------------------------------------------------------

     public void paint(Graphics g)    {


       } // end paint

	//	-----------------------------------------------------------------------------------------------------------------------------------

     public void setFileName(String name)    {

       // Lets other code set the name that the next dialog will offer.
       def_file=name;
       
       } // end set FileName


	//	-----------------------------------------------------------------------------------------------------------------------------------

    public String GiveFileName()    {

       return def_file;
       }


  } // end subclass
// **************************************************************************************************
