/*
 * Load dialog: after show, handle reads a serialized Vector of curves from the chosen file and
 * hands it to CurvePanel.setCurveslist. Each failure is reported to the user in a warning dialog
 * instead of being thrown.
 */
package Ui;

import java.awt.FileDialog;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.util.Vector;

class Idialog extends FileDialog {

	//	-----------------------------------------------------------------------------------------------------------------------------------

    CurveWindow curvewindow;
    /**
     * The full path is kept in a field so the not-found message can include it.
     */
    String pathname;

   public Idialog(CurveWindow target)    { super(target,CurveWindow.the_language.load_button_label,FileDialog.LOAD);
   											curvewindow=target;}

	//	-----------------------------------------------------------------------------------------------------------------------------------

	public void handle() {

		if (this.getFile()==null) return;	//cancelled
		try    {

		pathname = this.getDirectory()+this.getFile();
		// try-with-resources closes both streams even when readObject throws.
		try (FileInputStream fis = new FileInputStream(pathname);
			ObjectInputStream ois = new ObjectInputStream(fis))    {
		// A file holding some other object type fails this cast with a ClassCastException, which
		// reaches the general catch below.
		CurvePanel.setCurveslist((Vector)ois.readObject());
		}

	   } // end try

	   catch (SecurityException se)    {

			WarningDialog d=new WarningDialog(CurveWindow.getFrame(curvewindow),
                       CurveWindow.the_language.remark,CurveWindow.the_language.security_ex);
			d.setBounds(150,150,350,150);
			d.show();

		} // end catch

         catch (FileNotFoundException fe)    {

         // This box is taller than the others to fit the path appended to the message.
         WarningDialog d=new WarningDialog(CurveWindow.getFrame(curvewindow),
                        CurveWindow.the_language.remark,
                        CurveWindow.the_language.file_notfound_ex+pathname);
		 d.setBounds(150,150,350,200);
		 d.show();
         } // end catch



         catch (Exception se)    {

         // Covers every remaining failure, such as IOException, ClassNotFoundException and bad
         // casts.
         WarningDialog d=new WarningDialog(CurveWindow.getFrame(curvewindow),
                        CurveWindow.the_language.remark,CurveWindow.the_language.IO_ex);
		 d.setBounds(150,150,350,150);
		 d.show();

         } // end catch


	} // end handle
// **************************************************************************************************
} // end class
