/*
 * Scrollbar panel that shows and edits the multiplicity of the selected control point, found
 * through the static CurvePanel.cur_point (x is the curve index, y the point index, x of -1
 * meaning none). paint pulls the point's multiplicity into the slider and label.
 * adjustmentValueChanged pushes slider changes back into the point and its curve, then recomputes
 * the curve's drawn points. Values above the curve degree are refused with a warning dialog.
 */
package Ui;

import java.awt.Graphics;
import java.awt.event.AdjustmentEvent;

class MultiplicityScrollbarPanel extends ScrollbarPanel {
    WarningDialog d;
    public MultiplicityScrollbarPanel(CurvePanel target,
			 int orient, int value, int visible,
			 int min, int max,
			 String ttel)
    {
    	super(target, orient, value, visible, min, max, ttel);
    }
    public void paint(Graphics g)
    {
        d = new WarningDialog(CurveWindow.getFrame(this), language.remark, language.choose_point_w);
      // With no selected point or no curves, the slider falls back to 1.
      if(CurvePanel.cur_point.x != -1 && CurvePanel.curveslist.size()>0)
      {
      Curve tempcurve = ((Curve)CurvePanel.curveslist.elementAt(CurvePanel.cur_point.x));
      ControlPoint pnt = ((ControlPoint)tempcurve.controlpoints.elementAt(CurvePanel.cur_point.y));
      scroll.setValue(pnt.multiplicity);
      titel.setText(language.mult_label+scroll.getValue()+" ");
      }
      else{
        scroll.setValue(1);
        titel.setText(language.mult_label + scroll.getValue()+" ");
      }
      if(CurveWindow.lang_changed){
        language = CurveWindow.the_language;
        titel.setText(language.mult_label + scroll.getValue()+" ");
      }
    }
    public void adjustmentValueChanged(AdjustmentEvent e)
    {
      if(CurvePanel.cur_point.x != -1){
        Curve tempcurve = ((Curve)CurvePanel.curveslist.elementAt(CurvePanel.cur_point.x));
        // For a closed curve, point index 0 is redirected to the last control point, and the
        // change is applied there.
        if(tempcurve.closed && CurvePanel.cur_point.y == 0)
		    CurvePanel.cur_point.y = tempcurve.controlpoints.size()-1;
        ControlPoint pnt = ((ControlPoint)tempcurve.controlpoints.elementAt(CurvePanel.cur_point.y));
          //notice : multiplicity can never exceed the degree.
          int temp = e.getAdjustable().getValue();
          if(temp <= tempcurve.degree)
          {
            // Passes the difference, not the new value: multiplicity 1 moved to 3 gives change 2,
            // which goes to both the point and the curve.
            int change = temp - pnt.multiplicity;
            pnt.ChangeMultiplicity(change);
            tempcurve.AddMultiplicity(change);
            tempcurve.CalculateDrawPoints();
            titel.setText(language.mult_label+e.getAdjustable().getValue()+" ");
          }
          else{
            // The isShowing check keeps repeated slider events from stacking warning dialogs while
            // one is open; the slider is clamped back to the degree.
            if(!d.isShowing())
            {
            scroll.setValue(tempcurve.degree);
            titel.setText(language.mult_label + scroll.getValue()+" ");
            d = new WarningDialog(CurveWindow.getFrame(this), language.remark, language.max_multip_w);
            d.setBounds(150,150,350,150);
            d.show();
            }
          }
      }
      else{
        if(!d.isShowing())
        {
        scroll.setValue(1);
        titel.setText(language.mult_label + scroll.getValue()+" ");
        d = new WarningDialog(CurveWindow.getFrame(this), language.remark, language.choose_point_w);
        d.setBounds(150,150,350,150);
        d.show();
        }
      }
      // Repaints the curve panel in every branch, so the drawing follows the new multiplicity or
      // the reset.
      target.repaint();
    }
}
