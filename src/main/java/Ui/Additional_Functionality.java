/*
 * Opens a non-modal dialog holding a small tool panel for the curve method given by number, and
 * closes it again. Each tool panel pairs a scrollbar with a button. The scrollbar position divided
 * by 100 gives a parameter. The button handler reads the selected curve and point from static
 * CurvePanel state and edits that curve's control points through its polynom. It then repaints
 * Curvegeneration.cp and, if visible, ParameterisePanel.dial. The count field lets at most one
 * dialog be opened until RemoveFuncSupport runs.
 */
package Ui;

import Maths.BSpline;
import Maths.Bezier;
import Maths.Interpolating_Polynom;
import Maths.NURBS;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.io.Serializable;

/** This class holds all additional functionality which just can work on certain
*	curve-generation-methods.
*/
public class Additional_Functionality implements Serializable
{
	/**
	 * 0 while no dialog has been opened, 1 after AddFuncSupport; reset by RemoveFuncSupport.
	 */
	int count=0;
	/**
	 * Method numbers compared with the methodnr argument of AddFuncSupport.
	 */
	int INTERP=0,BEZIER=1,BSPLINE=2,NURBS=3;
	SupportDialog fr;
	CurvePanel panel;

	public Additional_Functionality(CurvePanel panel)
	{
		this.panel=panel;
	}

	/** This method checks which curve-generation-method should get extra
	* functionality. Then a dialog-window is created, containing the
	*specific functionality panel.
	**/
	public void  AddFuncSupport(int methodnr)
	{
		// count is set to 1 after the four checks even when methodnr matches none of them, so an
		// unknown number also blocks later calls until RemoveFuncSupport resets it.
		if (count<1)
		{
			if(methodnr==INTERP)
			{   fr=new SupportDialog(CurveWindow.getFrame(panel),CurvePanel.language.cb_add_func_label,panel);
			    fr.setBounds(0,0,350,150);
				InterpSupport interpcomp=new InterpSupport(panel);
				fr.add(interpcomp);
				fr.setVisible(true);
			}
			if (methodnr==BEZIER)
			{
				fr=new SupportDialog(CurveWindow.getFrame(panel),CurvePanel.language.cb_add_func_label,panel);
			    fr.setBounds(0,0,350,150);
				BezierSupport beziercomp=new BezierSupport(panel);
				fr.add(beziercomp);
				fr.setVisible(true);
			}
			if (methodnr==BSPLINE)
			{
				fr=new SupportDialog(CurveWindow.getFrame(panel),CurvePanel.language.cb_add_func_label,panel);
			    fr.setBounds(0,0,350,150);
				BSplineSupport bsplinecomp=new BSplineSupport(panel);
				fr.add(bsplinecomp);
				fr.setVisible(true);
			}
			if (methodnr==NURBS)
			{
				fr=new SupportDialog(CurveWindow.getFrame(panel),CurvePanel.language.cb_add_func_label,panel);
			    fr.setBounds(0,0,350,150);
				NURBSSupport nurbscomp=new NURBSSupport(panel);
				fr.add(nurbscomp);
				fr.setVisible(true);
			}
			count=1;
		}
	}

	/** Deletes the panel with the specific functionality. **/
	public void RemoveFuncSupport()
	{
		// count is reset before dispose, so a new dialog can be opened even if dispose throws, for
		// example when fr is still null; any such exception is swallowed.
		try
		{	count=0;
			fr.dispose();
		}
		catch(Exception e)
		{
		}
	}

	/**
	 * The three mouse hooks accept a method number and coordinates but do nothing here.
	 */
	public void MousePressed(int methodnr,int x,int y)
	{
		// here: nothing
	}

	public void MouseReleased(int methodnr,int x,int y)
	{
		// here: nothing
	}

	public void MouseDragged(int methodnr,int x,int y)
	{
		// here: nothing
	}

//-------------------------------------------------------------------------------------------------------------------------------------
/** This panel consist of a scroll-bar, which is needed for the parameters of the curves. **/
  class DivisionScrollbarPanel extends ScrollbarPanel
  {
	/**
	 * Scrollbar position divided by 100; the start position 50 gives 0.5. It holds whatever paint
	 * or adjustmentValueChanged last computed, and the button handlers read it directly.
	 */
	public double value=0.0;

	public DivisionScrollbarPanel(CurvePanel target,int orient,int value,int visible,int min,int max,String ttel)
	{
		super(target,orient,value,visible,min,max,ttel);
	}

	public void paint(Graphics g)
	{
		// Recomputed on every paint so value and label match the scrollbar even before the user
		// moves it.
		value=scroll.getValue()/100.0;
		titel.setText(ttel+String.valueOf(value)+"  ");
	}

	public void adjustmentValueChanged(AdjustmentEvent e)
	{
		value=e.getAdjustable().getValue()/100.0;
		titel.setText(ttel+String.valueOf(value)+"  ");
	}

	public double GiveValue()
	{
		return value;
	}
  }
//-------------------------------------------------------------------------------------------------------------------------------------
	/** This panel consist of a ScrollbarPanel and a button. In this case it subdivides the chosen Bezier curve into two curves at the chosen parameter value. **/
  class BezierSupport extends Panel implements ActionListener
  {
	DivisionScrollbarPanel divpanel;
	CurvePanel panel;

	BezierSupport(CurvePanel panel)
	{
		this.panel=panel;
		setLayout(new BorderLayout());

		Label label= new Label(CurvePanel.language.subdivision_label);
		label.setBackground(Color.white);
		add("North",label);

		// Start 50, minimum 1 and maximum 99 keep the subdivision parameter above 0 and below 1,
		// starting at 0.5.
		divpanel=new DivisionScrollbarPanel(panel,Scrollbar.HORIZONTAL,50,1,1,99,CurvePanel.language.value_label);
		add("Center",divpanel);

		Button button=new Button(CurvePanel.language.subdivide_label);
		button.addActionListener(this);
		add("South",button);
		enableEvents(AWTEvent.KEY_EVENT_MASK);
	}

	/**
	 * Splits the selected curve, whose polynom must be a Bezier, into two curves at the scrollbar
	 * parameter and replaces it in the shared list.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(CurvePanel.cur_curve>-1)
		{
			Curve tempcurve=(Curve) CurvePanel.giveCurveslist().elementAt(CurvePanel.cur_curve);
			Bezier bezier=(Bezier) tempcurve.polynom;
			double [][] cntrlp=bezier.GiveControlPoints();
			// Both halves get the same shape as the original control point array, dimension rows
			// by point count columns, and Subdivision fills them.
			double [][] left=new double[bezier.dimension][cntrlp[0].length];
			double [][] right=new double[bezier.dimension][cntrlp[0].length];
			bezier.Subdivision(divpanel.value,cntrlp,left,right);
			// Clones keep colour, modes, degree and closed flag; only their control points,
			// drawing points and segment points are replaced below.
			Curve newcurve=tempcurve.Clone();
			Curve newcurveb=tempcurve.Clone();

			newcurve.VectoriseControlPoints(left);
			newcurve.CalculateDrawPoints();
			newcurve.curvesegmentpoints=newcurve.polynom.CalculateCurvesegments();

			newcurveb.VectoriseControlPoints(right);
			newcurveb.CalculateDrawPoints();
			newcurveb.curvesegmentpoints=newcurveb.polynom.CalculateCurvesegments();

			// The original is removed and both halves appended, so curves after it shift down one
			// index and the selection moves to the right half, the last element.
			CurvePanel.curveslist.removeElementAt(CurvePanel.cur_curve);
			CurvePanel.curveslist.addElement(newcurve);
			CurvePanel.curveslist.addElement(newcurveb);
			CurvePanel.cur_curve=CurvePanel.curveslist.size()-1;
			Curvegeneration.cp.repaint();
			if(ParameterisePanel.dial.isVisible())
				ParameterisePanel.dial.repaint();
		}

		else  //Wenn keine kurve gewaehlt wurde
		{
			// Reached when cur_curve is -1, meaning no curve is selected.
			WarningDialog d=new WarningDialog(CurveWindow.getFrame(panel),CurvePanel.language.remark,CurvePanel.language.choose_curve_w);
			d.setBounds(150,150,300,150);
			d.show();
		}
	}
  }
//-------------------------------------------------------------------------------------------------------------------------------------
	/** This panel consist of a ScrollbarPanel and a button. In this case it enables the additional adding of points. **/
  class InterpSupport extends Panel implements ActionListener{

		DivisionScrollbarPanel scrollpanel;
		CurvePanel panel;

	InterpSupport(CurvePanel panel)
	{
		this.panel=panel;
		setLayout(new BorderLayout());
		Label label= new Label(CurvePanel.language.langr_inserting_point_label);
		label.setBackground(Color.white);
		add("North",label);
		scrollpanel=new DivisionScrollbarPanel(panel,Scrollbar.HORIZONTAL,50,1,1,99,CurvePanel.language.valueproc_label);
		add("Center",scrollpanel);
		Button button=new Button(CurvePanel.language.insert_controlpoint_label);
		button.addActionListener(this);
		add("South",button);
		enableEvents(AWTEvent.KEY_EVENT_MASK);
	}

	/**
	 * Inserts a new point before the selected one on an interpolating curve. cur_point.x must
	 * equal the selected curve index, and cur_point.y is the point index, which must not be the
	 * first.
	 */
	public void actionPerformed(ActionEvent e)
	{  Point cur_point=CurvePanel.cur_point;
	   int cur_curve=CurvePanel.cur_curve;
	   if(cur_point.x==cur_curve && cur_curve>-1)
		{	if(cur_point.y>0)
			{
				Curve tempcurve=(Curve) CurvePanel.giveCurveslist().elementAt(cur_curve);
								Interpolating_Polynom poly=(Interpolating_Polynom) tempcurve.polynom;
								double h[]=poly.h;

								// Parameter is h[0] through h[y-2] summed plus the fraction of
								// h[y-1]; with y=3, h={2,3,4} and value 0.5, sum is 5 and the
								// parameter is 5+4*0.5=7.
								double sum=0;
								for(int i=0;i<cur_point.y-1;i++)
									sum+=h[i];
								double [] newcntrlp=poly.InsertNode(sum+h[(cur_point.y-1)]*scrollpanel.value,cur_point.y-1);
								// InsertNode returns coordinates; they are truncated to int and
								// the point is stored at index y, just before the selected point.
								ControlPoint point=new ControlPoint((int) newcntrlp[0], (int)newcntrlp[1]);
								tempcurve.controlpoints.insertElementAt(point,cur_point.y);
				Curvegeneration.cp.repaint();
				if(ParameterisePanel.dial.isVisible())
					ParameterisePanel.dial.repaint();
			}
			else
			{

				// Point 0 has no predecessor, so there is no span to insert into.
				WarningDialog d=new WarningDialog(CurveWindow.getFrame(panel),CurvePanel.language.remark,CurvePanel.language.not_first_point_w);
				d.setBounds(150,150,300,150);
				d.show();
			}
		}

		else  //Wenn keine  Kurve und kein Kontrollpunkt gewaehlt wurde
		{
			WarningDialog d=new WarningDialog(CurveWindow.getFrame(panel),CurvePanel.language.remark,CurvePanel.language.choose_curveandpoint_w);
			d.setBounds(150,150,300,150);
			d.show();
		}
	}
  }

//-------------------------------------------------------------------------------------------------------------------------------------
	/** This panel consist of a ScrollbarPanel and a button. In this case it enables the additional adding of points. **/
  class BSplineSupport extends Panel implements ActionListener{

		DivisionScrollbarPanel scrollpanel;
		CurvePanel panel;

	BSplineSupport(CurvePanel panel)
	{
		this.panel=panel;
		setLayout(new BorderLayout());
		Label label= new Label(CurvePanel.language.inserting_point_label);
		label.setBackground(Color.white);
		add("North",label);
		// Unlike the Bezier and interpolation panels the minimum is 0, so the fraction can start
		// its span at 0.0.
		scrollpanel=new DivisionScrollbarPanel(panel,Scrollbar.HORIZONTAL,50,1,0,100,CurvePanel.language.valueproc_label);
		add("Center",scrollpanel);
		Button button=new Button(CurvePanel.language.insert_controlpoint_label);
		button.addActionListener(this);
		add("South",button);
		enableEvents(AWTEvent.KEY_EVENT_MASK);
	}

	public void actionPerformed(ActionEvent e)
	{  Point cur_point=CurvePanel.cur_point;
	   int cur_curve=CurvePanel.cur_curve;
	   if(cur_point.x==cur_curve && cur_curve>-1)
		{
        Curve tempcurve=(Curve) CurvePanel.giveCurveslist().elementAt(cur_curve);
        // On a closed curve a selected first point is redirected to index size-2; this writes the
        // shared CurvePanel.cur_point itself, so the selection changes too.
        if(cur_point.y==0 && tempcurve.closed)
			cur_point.y=tempcurve.controlpoints.size()-2;
   		if(cur_point.y>0)
		{
		   	BSpline poly=(BSpline) tempcurve.polynom;
			double [] h=poly.h;
			double value=0.0;
			double sum=0.0;
            // The loop sums h up to index min(y-2, h.length-2) and leaves i there, keeping i+1
            // inside h. With y=3, h={1,1,2,2} and fraction 0.25 it adds h[0] and h[1], giving
            // 2+h[2]*0.25=2.5. With y=1 the loop does not run and the value is h[0]*fraction.
            int i=-1;
            while(i<(cur_point.y-2) && i<h.length-2 )
				{ i++ ; sum+=h[i] ; }
            value=sum+h[i+1]*scrollpanel.value;
            double [][] newcontrolp=poly.InsertKnot(value);	// berechnet neue ControlPoints
			if(tempcurve.closed){
				for(int dim=0; dim<poly.dimension; dim++)
					newcontrolp[dim][0]=newcontrolp[dim][newcontrolp[0].length-1]; // setzt erten Punkt wieder neu
			}

			// VectoriseControlPoints merges consecutive equal coordinates into one point with
			// higher multiplicity and recomputes additional_multiplicity.
			tempcurve.VectoriseControlPoints(newcontrolp);	// uebernimmt neue Controlpoints in tempcurve
			if(tempcurve.closed)
				poly.CreateNewControlPoints();	//macht wieder aus vielen Kontrollpunkten wenige (der Grad wird mitgerechnet)
			tempcurve.drawingpoints=poly.GiveDrawPoints();
			tempcurve.curvesegmentpoints=poly.CalculateCurvesegments();
			Curvegeneration.cp.repaint();
			if(ParameterisePanel.dial.isVisible())
				ParameterisePanel.dial.repaint();
	    }
		else
		{
			WarningDialog d=new WarningDialog(CurveWindow.getFrame(panel),CurvePanel.language.remark,CurvePanel.language.not_first_point_w);
			d.setBounds(150,150,300,150);
			d.show();
		}
        }
		else  //Wenn keine  Kurve und kein Kontrollpunkt gewaehlt wurde
		{
			WarningDialog d=new WarningDialog(CurveWindow.getFrame(panel),CurvePanel.language.remark,CurvePanel.language.choose_curveandpoint_w);
			d.setBounds(150,150,300,150);
			d.show();
		}
	}
  }

//----------------------------------------------------------------------

	/** This panel consist of a ScrollbarPanel and a button. In this case it enables the additional adding of points. **/
  class NURBSSupport extends Panel implements ActionListener{

		DivisionScrollbarPanel scrollpanel;
		CurvePanel panel;

	NURBSSupport(CurvePanel panel)
	{
		this.panel=panel;
		setLayout(new BorderLayout());
		Label label= new Label(CurvePanel.language.inserting_point_label);
		label.setBackground(Color.white);
		add("North",label);
		scrollpanel=new DivisionScrollbarPanel(panel,Scrollbar.HORIZONTAL,50,1,0,100,CurvePanel.language.valueproc_label);
		add("Center",scrollpanel);
		Button button=new Button(CurvePanel.language.insert_controlpoint_label);
		button.addActionListener(this);
		add("South",button);
		enableEvents(AWTEvent.KEY_EVENT_MASK);
	}

	/**
	 * Same steps as the B-spline handler with a NURBS polynom. When the array from InsertKnot has
	 * a row beyond the dimension, VectoriseControlPoints reads it as the weights.
	 */
	public void actionPerformed(ActionEvent e)
	{  Point cur_point=CurvePanel.cur_point;
	   int cur_curve=CurvePanel.cur_curve;
	   if(cur_point.x==cur_curve && cur_curve>-1)
		{
			Curve tempcurve=(Curve) CurvePanel.giveCurveslist().elementAt(cur_curve);
        	if(cur_point.y==0 && tempcurve.closed)
				cur_point.y=tempcurve.controlpoints.size()-2;
			if(cur_point.y>0)
			{
		   		NURBS poly=(NURBS) tempcurve.polynom;
				double [] h=poly.h;
				double value=0.0;
				double sum=0.0;
	            int i=-1;
	            while(i<(cur_point.y-2) && i<h.length-2 )
					{ i++ ; sum+=h[i] ; }
	            value=sum+h[i+1]*scrollpanel.value;
            	double [][] newcontrolp=poly.InsertKnot(value);	// berechnet neue ControlPoints
				if(tempcurve.closed){
					for(int dim=0; dim<poly.dimension; dim++)
						newcontrolp[dim][0]=newcontrolp[dim][newcontrolp[0].length-1]; // setzt erten Punkt wieder neu
				}
				tempcurve.VectoriseControlPoints(newcontrolp);	// uebernimmt neue Controlpoints in tempcurve
				if(tempcurve.closed)
					poly.CreateNewControlPoints();	//macht wieder aus vielen Kontrollpunkten wenige (der Grad wird mitgerechnet)
				tempcurve.drawingpoints=poly.GiveDrawPoints();
				tempcurve.curvesegmentpoints=poly.CalculateCurvesegments();
				Curvegeneration.cp.repaint();
				if(ParameterisePanel.dial.isVisible())
					ParameterisePanel.dial.repaint();
			}
		else
			{
				WarningDialog d=new WarningDialog(CurveWindow.getFrame(panel),CurvePanel.language.remark,CurvePanel.language.not_first_point_w);
				d.setBounds(150,150,300,150);
				d.show();
			}
		}

		else  //Wenn keine  Kurve und kein Kontrollpunkt gewaehlt wurde
		{
			WarningDialog d=new WarningDialog(CurveWindow.getFrame(panel),CurvePanel.language.remark,CurvePanel.language.choose_curveandpoint_w);
			d.setBounds(150,150,300,150);
			d.show();
		}
	}
  }

//-------------------------------------------------------------------------------------------------------------------------------------

	/** Dialogwindow **/
	class SupportDialog extends Dialog
	{

	  /**
	   * Non-modal, so the curve panel stays usable while the dialog is open.
	   */
	  SupportDialog(Frame fr,String titel,CurvePanel panel)
	  {
		super(fr,titel,false);
	  }

	}

}
