/*
 * Save dialog that stores the whole curve list from CurvePanel in a .crv file using Java object
 * serialization, once the dialog has been shown and a file chosen; a cancelled dialog writes
 * nothing. Every object reachable from the list must be Serializable, otherwise writeObject throws
 * and the generic IO warning appears.
 */
package Ui;

import java.awt.FileDialog;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

class Odialog extends FileDialog{

    CurveWindow curvewindow;
	String pathname;
    public Odialog(CurveWindow target){
        super(target, CurveWindow.the_language.save_button_label, FileDialog.SAVE);
        curvewindow = target;
    }
    public void handle()
    {
        if(getFile() == null) return; //cancelled
        try{
            pathname = getDirectory() + getFile();
            // Adds the .crv extension only when the chosen name lacks it.
            if(!pathname.endsWith(".crv"))
                pathname = pathname + ".crv";
            try(FileOutputStream fos = new FileOutputStream(pathname);
                ObjectOutputStream oos = new ObjectOutputStream(fos)){
            oos.writeObject(CurvePanel.giveCurveslist());
            oos.flush();
            }
        }
        catch(SecurityException se)
        {
            WarningDialog d = new WarningDialog(CurveWindow.getFrame(curvewindow), CurveWindow.the_language.remark, CurveWindow.the_language.security_ex);
            d.setBounds(150,150,350,150);
            d.show();
	    }
	    catch(FileNotFoundException fe)
        {
            // Caught ahead of the general handler; the message includes the attempted path.
            WarningDialog d = new WarningDialog(CurveWindow.getFrame(curvewindow), CurveWindow.the_language.remark, CurveWindow.the_language.file_notfound_ex+pathname);
            d.setBounds(150,150,350,200);
            d.show();
	    }
	    catch(Exception se)
        {
            WarningDialog d = new WarningDialog(CurveWindow.getFrame(curvewindow), CurveWindow.the_language.remark, CurveWindow.the_language.IO_ex);
            d.setBounds(150,150,350,150);
            d.show();
	    }
	}
}
