/*
 * Save dialog that writes every curve in CurvePanel's list to a text file, as %-prefixed comment
 * lines and bracketed assignments such as " deg0 = 3;". handle must be called after the dialog has
 * been shown, since it reads the chosen directory and file name; a cancelled dialog leaves getFile
 * null and nothing is written. Each curve's block holds the generation and parameterisation names,
 * the cyclic flag, the degree, the control point coordinates, optional weights and the knots.
 * Failures are reported through language-specific warning dialogs rather than thrown.
 */
package Ui;

import java.awt.FileDialog;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.util.Vector;

class O_txt_dialog extends FileDialog{
    CurveWindow curvewindow;
	String pathname;
	private static String NL = "\n";
    public O_txt_dialog(CurveWindow target){
        super(target, CurveWindow.the_language.save_info_button_label, FileDialog.SAVE);
        curvewindow = target;
    }
    public void handle()
    {
        if(getFile() == null) return; //cancelled
        try{
            // pathname is set before opening, so the not-found message can show it; ".txt" is
            // appended only when missing, so "curves" becomes "curves.txt" and "a.txt" stays as
            // is.
            pathname = getDirectory() + getFile();
            if(!pathname.endsWith(".txt"))
                pathname = pathname + ".txt";
            // Try-with-resources closes the buffered writer and the file writer even when a write
            // throws.
            try(FileWriter fw = new FileWriter(pathname);
                BufferedWriter bw = new BufferedWriter(fw)){
			Vector curves = CurvePanel.giveCurveslist();
			String out = "% The list of curves" + NL;
			out += "%----------------------------------------" + NL + NL;
			for(int curvenumber = 0; curvenumber < curves.size(); curvenumber++)
			{
				Curve curve = (Curve)curves.elementAt(curvenumber);
				out += "% Curve " + curvenumber + NL;
				out += "% Generationmethod = " + curve.generation_mode.name + NL;
				out += "% Parameterisationmethod = ";
				// A parameterisation value matching none of the four constants still ends the line
				// with a bare newline.
				if(curve.parameterisation_mode == CurvePanel.EUCLIDIAN)
					out += CurveWindow.the_language.euclidian_label + NL;
				else
					if(curve.parameterisation_mode == CurvePanel.CENTRIPETAL)
						out += CurveWindow.the_language.centripetal_label + NL;
					else
						if(curve.parameterisation_mode == CurvePanel.ARCLENGTH)
							out += CurveWindow.the_language.arclength_label + NL;
						else
							if(curve.parameterisation_mode == CurvePanel.CONSTANT)
								out += CurveWindow.the_language.constant_label + NL;
                            else
                                out += NL;
				out += "% Cyclic = " + curve.closed + NL + NL;
				out += "% Degree" + NL;
				out += " deg" + curvenumber+ " = " + curve.degree + ";" + NL + NL;
				out += "% The Controlpoints" + NL;
				double points[][] = curve.polynom.GiveControlPoints();
				out += " cpx" + curvenumber + " = [";
				// Writes all but the last entry followed by "; ", then the last followed by "];",
				// so x values 1, 2, 3 for curve 0 give " cpx0 = [1.0; 2.0; 3.0];"; the row needs
				// at least one entry for that last index to exist.
				for(int i = 0; i < points[0].length-1;i++)
				{
					out = out + points[0][i] + "; ";
				}
				out += points[0][points[0].length-1]+"];"+NL;
				out += " cpy" + curvenumber + " = [";
				// The y and weight loops take their length from row 0, so all rows are expected to
				// be equally long.
				for(int i = 0; i < points[0].length-1;i++)
				{
					out = out + points[1][i] + "; ";
				}
				out += points[1][points[0].length-1]+"];"+NL + NL;
                if(curve.generation_mode.point_weights_functional){
				    out += "% The weights" + NL;
				    out += " weight" + curvenumber+ " = [";
				    for(int i = 0; i < points[0].length-1;i++)
				    {
					    out = out + points[2][i] + "; ";
				    }
				    out += points[2][points[0].length-1]+"];"+NL + NL;
                }
				out += "% The Knots/Nodes" + NL;
				// The points variable is reused for the knot array, and only its first row is
				// written.
				points = curve.polynom.knots;
				out += " knt" + curvenumber+ " = [";
				for(int i = 0; i < points[0].length-1;i++)
				{
					out = out + points[0][i] + "; ";
				}
				out += points[0][points[0].length-1]+"];"+NL;
				out += "%                      -----" + NL + NL;
				// Each curve's block is written as soon as it is built; resetting out to a newline
				// puts a blank line before the next block.
				bw.write(out);
				out = NL;
			}
			bw.write(NL + NL + "%End of the list of curves");
            bw.flush();
            fw.flush();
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
            // FileWriter reports a path it cannot open as FileNotFoundException, which must be
            // caught ahead of the general Exception handler; the message appends the attempted
            // pathname.
            WarningDialog d = new WarningDialog(CurveWindow.getFrame(curvewindow), CurveWindow.the_language.remark, CurveWindow.the_language.file_notfound_ex+pathname);
            d.setBounds(150,150,350,200);
            d.show();
	    }
	    catch(Exception se)
        {
            // Any other failure, including an IOException while writing, shows the generic IO
            // warning.
            WarningDialog d = new WarningDialog(CurveWindow.getFrame(curvewindow), CurveWindow.the_language.remark, CurveWindow.the_language.IO_ex);
            d.setBounds(150,150,350,150);
            d.show();
	    }
	}
}
