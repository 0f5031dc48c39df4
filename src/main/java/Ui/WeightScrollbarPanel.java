/*
 * Scrollbar panel for editing the weight of the selected control point, where scroll value equals
 * weight times decimal. CurvePanel.cur_point names the selected curve index (x) and point index
 * (y), with x == -1 meaning none selected. paint copies the point's weight into the scrollbar, and
 * scrolling writes it back to the point and recalculates the curve.
 */
package Ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.AdjustmentEvent;

class WeightScrollbarPanel extends ScrollbarPanel{

	/**
	 * Scale between scroll value and weight: weight 1.25 gives value 125, and value 125 is shown
	 * as 1.25.
	 */
	double decimal = 100.0; //Genauigkeit, die die Scrollbar aufbringt
	WarningDialog d;
	/**
	 * Guard that makes nested calls of adjustmentValueChanged return at once.
	 */
	boolean handling = false;
	
public WeightScrollbarPanel(CurvePanel target, int orient, int value, int visible, int min, int max, String ttel){
		super(target, orient, value, visible, min, max, ttel);
	}

	public void paint(Graphics g){

		// The warning dialog is first created here, and adjustmentValueChanged relies on it when
		// no point is selected.
		if(d == null) d = new WarningDialog(CurveWindow.getFrame(this), language.remark, language.choose_point_w);
		//Wert an der stelle von curve & punkt, die gerade aktiv sind
		if(CurvePanel.cur_point.x != -1 && CurvePanel.curveslist.size() > 0){

			Curve tempcurve = (Curve)CurvePanel.curveslist.elementAt(CurvePanel.cur_point.x);
			ControlPoint pnt = (ControlPoint)tempcurve.controlpoints.elementAt(CurvePanel.cur_point.y);
			scroll.setValue((int)(pnt.weight*decimal));
			titel.setText(language.weight_label+String.valueOf(scroll.getValue()/decimal));
		}
		else{
			// With no point selected, or no curves, the bar and label show 0.
			scroll.setValue(0);
			titel.setText(language.weight_label+String.valueOf(scroll.getValue()/decimal));
		}
		if((CurveWindow.lang_changed)) {
			language = CurveWindow.the_language;
			titel.setText(language.weight_label+String.valueOf(scroll.getValue()/decimal));
		}
	}

	public void adjustmentValueChanged(AdjustmentEvent e){

		if(handling) return;
		handling = true;

		if(CurvePanel.cur_point.x != -1){
			Curve tempcurve = (Curve)CurvePanel.curveslist.elementAt(CurvePanel.cur_point.x);
			ControlPoint pnt = (ControlPoint)tempcurve.controlpoints.elementAt(CurvePanel.cur_point.y);
			double temp = e.getAdjustable().getValue()/decimal;
			// ChangeWeight takes a difference: weight 1.0 scrolled to 130 gives temp 1.3 and
			// change 0.3.
			double change = temp-pnt.weight;
			pnt.ChangeWeight(change);
			// On a closed curve the last control point gets the same change as point 0.
			if(tempcurve.closed && CurvePanel.cur_point.y == 0){
				pnt = (ControlPoint)tempcurve.controlpoints.elementAt(tempcurve.controlpoints.size()-1);
				pnt.ChangeWeight(change);
			}
			tempcurve.CalculateDrawPoints();
			titel.setText(language.weight_label+String.valueOf(e.getAdjustable().getValue()/decimal));
			}
		else if(!d.isShowing()){ //WarningDialog bringen
				scroll.setValue(0);
				titel.setText(language.weight_label+String.valueOf(scroll.getValue()/decimal));
				d = new WarningDialog(CurveWindow.getFrame(this), language.remark, language.choose_point_w, false);
				d.setBounds(150, 150, 350, 150);
				d.show();
			}
		target.repaint();
		
		handling = false;
	}

	public void setValue(int val){
		scroll.setValue(val);
	}

	public Dimension getMinimumSize() {
    return new Dimension(60, 15);
    }
}
