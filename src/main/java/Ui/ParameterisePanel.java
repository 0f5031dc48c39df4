/*
 * Side panel that edits per-curve settings of the shared CurvePanel: multiplicity and weight
 * sliders, a precision choice, a radio group choosing one of four parameterisation modes, and a
 * switch that opens a non-modal dialog drawing the selected point's parameter on a 0 to 1 ruler.
 * Checkbox events flow through itemStateChanged into CurvePanel. paint pulls state back from
 * CurvePanel's statics, syncs the radio group to the current curve, applies language changes and
 * repaints the child panels so they refresh too.
 */
package Ui;

import Maths.Polynom;

import java.awt.Canvas;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Panel with the multiplicity and weight scrollbars, the parameterisation
 * choices and the precision choice.
 */
class ParameterisePanel
    extends Panel 
    implements ItemListener
{
    /**
     * The curve panel whose parameterisation is changed and which is repainted after edits.
     */
    CurvePanel target;
    Color color = new Color(0,198,198);
    Label label;
    PrecisionChoice precchoice;
    MultiplicityScrollbarPanel multiplicityscroll;
    WeightScrollbarPanel weightscroll;
    Checkbox_Delegate cb_param_info; // Shows a Dialog informing about the parameter of the selected point
    Checkbox_Delegate cb_constant; // Constant parameterisation
    Checkbox_Delegate cb_euclidian; // The euclidian parameterisation 
    Checkbox_Delegate cb_centripetal; // The centripetal parameterisation
    Checkbox_Delegate cb_arclength; // The Arclength parameterisation
    /**
     * Static, so every instance shares the dialog created by the most recently constructed panel.
     */
    public static InfoDialog dial;
    Languages language;

    public ParameterisePanel(CurvePanel target) {
	this.target = target;
    language = CurveWindow.the_language;
    dial = new InfoDialog(CurveWindow.getFrame(target), language.param_info_label, this);
    dial.setBounds(0,0,400,200);
    // Eleven single-column rows, matching the explicit indexes 0 to 10 used by the add calls
    // below; rows 0 and 3 hold blank labels as spacers.
    setLayout(new GridLayout(11,1));
	setBackground(color);
    // Arguments follow the ScrollbarPanel order: orientation, initial value, visible amount,
    // minimum, maximum, label.
    multiplicityscroll = new MultiplicityScrollbarPanel(this.target, 0, 0, 1, 1, 15, language.mult_label);
    weightscroll = new WeightScrollbarPanel(this.target, 0, 2499, 1, -15, 2500, language.weight_label);
    add(new Label("   "), 0);
    add(multiplicityscroll, 1);
    multiplicityscroll.setBackground(color);
    add(weightscroll, 2);
    weightscroll.setBackground(color);
    add(new Label("   "), 3);
    add(cb_param_info = new Checkbox_Delegate(language.param_info_label, false, this, color),4);
    add(label = new Label(language.parameterise_label),5);
    // Putting the four parameterisation boxes in one group makes them radio buttons, with
    // euclidian selected at start.
    CheckboxGroup param_group = new CheckboxGroup();
    add(cb_constant = new Checkbox_Delegate(language.constant_label, param_group, false, this, color), 6);
    add(cb_euclidian = new Checkbox_Delegate(language.euclidian_label, param_group, true, this, color), 7);
    add(cb_centripetal = new Checkbox_Delegate(language.centripetal_label, param_group, false, this, color), 8);
    add(cb_arclength = new Checkbox_Delegate(language.arclength_label, param_group, false, this, color), 9);
    add(precchoice = new PrecisionChoice(this.target, language.precision_label),10);
    precchoice.setBackground(color);
    }

    /**
        InfoCanvas: Canvas to visualise the parameter of the selected point.
    */    
    public class InfoCanvas extends Canvas
    {
        /**
         * The owning dialog, which supplies the language, the status label and, through its panel,
         * the CurvePanel.
         */
        InfoDialog target;
        /**
         * Selection as last passed in by InfoDialog.Update; x of -1 means no point is selected.
         */
        Point cur_point = new Point(-1,-1);
        /**
         * Curve index used when no point is selected; -1 means no curve, leaving only the bare
         * ruler.
         */
        int curve = -1;
        InfoCanvas(InfoDialog target)
        {
            this.target = target;
        }
        public void paint(Graphics g)
        {
            // The ruler runs from x 50 to 350 at height 75, so parameter 0 maps to x 50 and
            // parameter 1 to x 350.
            int lineheight = 75;
            int rulelength = 300;
            int leftboundary = 50;
            g.setPaintMode();
            //Sketch a line
            g.drawLine(leftboundary, lineheight, leftboundary + rulelength, lineheight);
            // Sketch the boundaries
            g.drawLine(leftboundary, lineheight - 10, leftboundary, lineheight + 10);
            g.drawLine(leftboundary + rulelength, lineheight - 10, leftboundary + rulelength, lineheight + 10);
            g.drawString("0", leftboundary - 3 , lineheight + 25);
            g.drawString("1", leftboundary + rulelength - 3, lineheight + 25);
            String label_string = target.language.no_point_no_curve_label;
            // A selected point's curve index overrides the stored curve index.
            if(cur_point.x >= 0)
                curve = cur_point.x;
            if(curve >= 0){
                // Walks from dialog to panel to CurvePanel; this local shadows the target field,
                // which is why this.target is used below.
                CurvePanel target = this.target.target.target;
                Polynom pol = ((Curve)target.curveslist.elementAt(curve)).polynom;
                double[][] knots = pol.knots;
                int max = knots[0].length;
                g.setColor(Color.red);
                for(int i = 0; i < max;i++)
                {
                    // Each knot in row 0 is scaled to the 300-pixel rule, so knot 0.5 gives offset
                    // 150 and is drawn at x 200; knots outside 0 to 1 are skipped.
                    int coor = (int)(knots[0][i]*rulelength);
                    if(coor <= rulelength && coor >= 0)
                        g.drawLine(leftboundary + coor, lineheight-5, leftboundary + coor, lineheight+5);
                }
                g.setColor(Color.black);
                label_string = this.target.language.no_point_label;
                if(cur_point.x >= 0)
                {
                    double[] h = pol.h;
                    double sum = 0;
                    // The point's parameter is the sum of the first y entries of pol.h: with h =
                    // {0.25, 0.25, 0.5} and y = 2 the sum is 0.5, drawn at x 200.
                    for(int i = 0; i < cur_point.y;i++)
                        sum += h[i];
                    int coor = (int)(sum*rulelength)+leftboundary;
                    // Builds a downward-pointing triangle whose tip touches the ruler, with
                    // corners 10 pixels to each side of the parameter's x.
                    int[] xcoor = new int[3];
                    int[] ycoor = new int[3];
                    xcoor[0] = coor - 10;
                    ycoor[0] = lineheight - 10;
                    xcoor[1] = coor;
                    ycoor[1] = lineheight;
                    xcoor[2] = coor + 10;
                    ycoor[2] = lineheight - 10;
                    g.setPaintMode();
                    g.setColor(Color.red);
                    g.fillPolygon(xcoor,ycoor,3);
                    g.setColor(Color.black);
                    label_string = this.target.language.point_label+sum;
                }
            }
            // The label under the canvas ends up with one of three texts: no curve, a curve
            // without a point, or the point's parameter value.
            target.label.setText(label_string);
        }
    }

    /**
        InfoDialog: Dialog to visualise parameter
    */
    class InfoDialog extends Dialog
    {
        public InfoCanvas infocanvas;
        Languages language;
        ParameterisePanel target;
        Label label;
        InfoDialog(Frame fr, String titel, ParameterisePanel target)
        {
            // False makes the dialog non-modal, so the main window keeps working while it is open.
            super(fr, titel, false);
            this.target = target;
            language = target.language;
            label = new Label(target.language.no_point_no_curve_label);
            infocanvas = new InfoCanvas(this);
            infocanvas.setBackground(Color.white);
            add("Center",infocanvas);
            add("South",label);
        }
        /**
         * Only the language reference changes here; the canvas reads it for its label on the
         * repaint.
         */
        protected void ChangeLang(Languages lang)
        {
            language = lang;
            infocanvas.repaint();
        }
        /**
         * Stores the selection and repaints, which recomputes both the canvas drawing and the
         * label text.
         */
        protected void Update(Point cur_point, int curve)
        {
            infocanvas.cur_point = cur_point;
            infocanvas.curve = curve;
            infocanvas.repaint();
        }
    }

    public void itemStateChanged(ItemEvent e)
    {
        // Every checkbox on this panel reports here, so the event source decides the action.
        Checkbox cb = (Checkbox)e.getItemSelectable();
        if(cb == cb_param_info)
        {
            if(cb.getState())
            {
                // Without curves the dialog has nothing to show, so after a warning the box is
                // unchecked again.
                if(CurvePanel.curveslist.size() == 0)
                {
                    WarningDialog warn = new WarningDialog(CurveWindow.getFrame(this), language.remark, language.no_curve_w);
                    warn.setBounds(150,150,300,150);
                    warn.show();
                    cb.setState(false);
                    repaint();
                }
                else
                {
                    // Passes the current selection before showing, so the first paint is up to
                    // date.
                    dial.Update(CurvePanel.cur_point, CurvePanel.cur_curve);
                    dial.show();
                }
            }
            else
            {
                dial.setVisible(false);
            }
        }
        // Each parameterisation box maps to the matching CurvePanel constant, which is passed to
        // setParameterisation.
        if(cb == this.cb_constant)
            target.setParameterisation(CurvePanel.CONSTANT);
        if(cb == this.cb_euclidian)
            target.setParameterisation(CurvePanel.EUCLIDIAN);
        else if(cb == this.cb_centripetal)
            target.setParameterisation(CurvePanel.CENTRIPETAL);
        else if(cb == this.cb_arclength)
            target.setParameterisation(CurvePanel.ARCLENGTH);
            // Both panels are repainted for every checkbox event, including the info switch.
            target.repaint();
            repaint();
    }
    
    public void paint(Graphics g){
        Rectangle r = getBounds();
       	g.setColor(Color.black);
        g.draw3DRect(0, 0, r.width, r.height, false); //3D border
        g.setColor(Color.lightGray);
        // Keeps an open info dialog in step with the current selection on every repaint.
        if(cb_param_info.getState())
        dial.Update(CurvePanel.cur_point,CurvePanel.cur_curve);
        // Selects the radio box matching the current curve's stored mode; a mode outside the four
        // constants makes paint throw IllegalArgumentException.
        if(CurvePanel.cur_curve != -1)
        {
            Curve tempcurve = ((Curve)CurvePanel.curveslist.elementAt(CurvePanel.cur_curve));
            switch(tempcurve.parameterisation_mode)
            {
                case CurvePanel.EUCLIDIAN :
                        cb_euclidian.setState(true);
                        break;
                case CurvePanel.CENTRIPETAL :
                        cb_centripetal.setState(true);
                        break;
                case CurvePanel.ARCLENGTH :
                        cb_arclength.setState(true);
                        break;
                case CurvePanel.CONSTANT :
                        cb_constant.setState(true);
                        break;
                default : 
                        throw new IllegalArgumentException();
            }
        }
        // The weight slider is shown only when the curve panel's mode uses point weights.
        weightscroll.setVisible(target.mode.point_weights_functional);
        // Labels are re-read from the new language only while CurveWindow flags a change.
        if(CurveWindow.lang_changed)
        {
            language = CurveWindow.the_language;
            label.setText(language.parameterise_label);
            cb_param_info.setLabel(language.param_info_label);
            cb_constant.setLabel(language.constant_label);
            cb_euclidian.setLabel(language.euclidian_label);
            cb_centripetal.setLabel(language.centripetal_label);
            cb_arclength.setLabel(language.arclength_label);
            dial.ChangeLang(language);
        }
        // Repaints the child panels so each one re-reads the selection and language in its own
        // paint.
        precchoice.repaint();
        multiplicityscroll.repaint();
        weightscroll.repaint();
    }
}
