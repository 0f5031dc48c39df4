/*
 * Degree slider for the curve panel. On paint it copies the selected curve's degree into the
 * slider, into the static CurvePanel.degree and into its title, and takes up the new language
 * after a switch. Moving the slider asks the panel to set the new degree only when the current
 * generation method allows degree elevation and the value is above zero. When that request is
 * refused, the slider returns to the curve's degree.
 */
package Ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.AdjustmentEvent;

class DegreeScrollbarPanel extends ScrollbarPanel    {

    public DegreeScrollbarPanel(CurvePanel target,int orient,int value,int visible,
                          int min,int max,String ttel)    {

    super(target,orient,value,visible,min,max,ttel);
  	this.setBackground(new Color(254,202,154));
    titel.setBackground(new Color(254,202,154));

    } // end constructor

    //	-----------------------------------------------------------------------------------------------------------------------------------

    public void paint(Graphics g)    {

      // A value of -1 means no curve is selected, so nothing is copied.
      if (CurvePanel.cur_curve != -1)    {

        Curve tempcurve = (Curve)CurvePanel.curveslist.elementAt(CurvePanel.cur_curve);
        scroll.setValue(tempcurve.degree);
        CurvePanel.degree=tempcurve.degree;
        titel.setText(language.degree_label+String.valueOf(scroll.getValue()));

        } // end if

      if (CurveWindow.lang_changed)   {

        language=CurveWindow.the_language;
        titel.setText(language.degree_label+String.valueOf(scroll.getValue()));

        } // end if



    } // end paint


    //	-----------------------------------------------------------------------------------------------------------------------------------

      public void adjustmentValueChanged (AdjustmentEvent e)    {

      boolean ok=false;

      if (target.mode.degree_elevation_allowed && e.getAdjustable().getValue()>0)    {

        ok=target.setDegree(e.getAdjustable().getValue());

        // setDegree returned false, so the slider is reset to the stored degree of the selected
        // curve.
        if (!ok)   {

          scroll.setValue((((Curve)CurvePanel.curveslist.elementAt(CurvePanel.cur_curve)).degree));
          ok=true;

        } //end if
        else    titel.setText(language.degree_label+String.valueOf(e.getAdjustable().getValue()));

        } //end if

        else    if (CurvePanel.cur_curve != -1)    {

          // Covers a value of 0 or a method without degree elevation; for example, dragging to 0
          // on a degree 3 curve puts the slider back at 3.
          scroll.setValue((((Curve)CurvePanel.curveslist.elementAt(CurvePanel.cur_curve)).degree));

          } //end else if



        // Repainting the method strip also repaints this slider, since the strip's paint calls it.
        Curvegeneration.cm.repaint();
        target.repaint();
    } //end adjustmentValueChanged

} // end class
