package Ui;

import Maths.Polynom;

import java.awt.Color;
import java.io.Serializable;
import java.util.Vector;

/** Curve is build  out of several control points. A curve is
   determined by a   special polynom. The points,
   by which it is built can have a  multiple multiplicity and are
   basic control points. * */
public class Curve implements Serializable
{
	Vector controlpoints;
	public int degree;
	Polynom polynom;
	Generationmethod generation_mode;
	int parameterisation_mode;
	int [][] drawingpoints;
	public int [][] curvesegmentpoints;
	public boolean closed;
	Color color;
	public int additional_multiplicity=0;

	public Curve(Vector controlpoints,Polynom polynom,Generationmethod generation_mode,int parameterisation_mode,int degree,Color color)
	{
		// The given vector is stored, not copied.
		this.controlpoints=controlpoints; this.polynom=polynom;
		this.generation_mode=generation_mode;
		this.parameterisation_mode=parameterisation_mode;
		// Back-reference so the polynom can reach its curve.
		this.polynom.curve=this; this.degree=degree;
		closed=false;this.color=color;
	}

	/** This method gives back the whole Vector with the curves control points. All points are in order. **/
	public Vector GiveControlPoints()
	{
		return controlpoints;
	}

	/** This method creates a clone  of the current curve. */
	public Curve Clone()
	{
		int max=controlpoints.size();
		// Control points are copied one by one, so editing the clone leaves this curve untouched.
		// The colour object is shared.
		Vector new_list=new Vector(max);	//List which will be the base of the new curve
		for(int i=0;i<max;i++)
		{
			ControlPoint temppnt=(ControlPoint) controlpoints.elementAt(i);
			ControlPoint point=new ControlPoint(temppnt.x,temppnt.y,temppnt.weight,temppnt.multiplicity);
			new_list.addElement(point);
		}

		Curve newcurve=new Curve(new_list,polynom.Clone(),generation_mode,parameterisation_mode,degree,color);
		newcurve.closed=closed;
		newcurve.additional_multiplicity=additional_multiplicity;
		newcurve.CalculateDrawPoints();
		return newcurve;
	}

	/** Creates a clone of the current curve, moved by the given distance. **/
	public Curve Clone(int[] distance)
	{
		int max=controlpoints.size();
		Vector new_list=new Vector(max);	//List which will be the base of the new curve
		for(int i=0;i<max;i++){
			ControlPoint temppnt=(ControlPoint) controlpoints.elementAt(i);
			ControlPoint point=new ControlPoint(temppnt.x,temppnt.y,temppnt.weight,temppnt.multiplicity);
			// Only the first two entries of distance are used.
			point.x+=distance[0];
			point.y+=distance[1];
			new_list.addElement(point);
		}
		Curve newcurve=new Curve(new_list,polynom.Clone(),generation_mode,parameterisation_mode,degree,color);
		newcurve.closed=closed;
		newcurve.additional_multiplicity=additional_multiplicity;
		newcurve.CalculateDrawPoints();
		return newcurve;
	}

	public void CalculateDrawPoints()
	{
		drawingpoints=polynom.GiveDrawPoints(controlpoints);
	}

	/** Changes the value of this.additional_multiplicity, which never drops below 0. **/
	public void AddMultiplicity(int change)
	{
		additional_multiplicity=Math.max(additional_multiplicity+change,0);
	}

	/** Goes with this-curve through all control points and checks, if their multiplicity exceeds the given degree. If that is the case it lowers their multiplicity to the degree.   **/
	public void CheckMultiplicity(int deg)
	{
		int max=controlpoints.size();
		for(int i=0;i<max;i++)
		{
			ControlPoint pnt=(ControlPoint) controlpoints.elementAt(i);
			if(pnt.multiplicity>deg)
			{
				// Must run before the multiplicity is lowered, since it uses the old value, e.g.
				// multiplicity 5 with degree 3 reduces the total by 2.
				AddMultiplicity(deg-pnt.multiplicity);
				pnt.multiplicity=deg;
			}
		}
		Curvegeneration.pp.repaint();
	}

	/** Recomputes the additional multiplicity from the control points; a closed curve's last point is not counted. **/
	public void setAdditionalMultiplicity(){
		int max;
		// The last point of a closed curve repeats the first, so it is not counted.
		if(closed)
			max=controlpoints.size()-1;
		else
			max=controlpoints.size();
		additional_multiplicity=0;
		for(int i=0;i<max;i++){
			ControlPoint pnt=(ControlPoint) controlpoints.elementAt(i);
			// Each point adds its multiplicity minus one, e.g. multiplicities 1,3,2 give 0+2+1=3.
			additional_multiplicity+=pnt.multiplicity-1;
		}
	}

	public void setDegree(int degree){
		this.degree=degree;
	}

	public int getDegree()
	{
		return degree;
	}

	public boolean deg_change(int ch)
	{
		return polynom.deg_change(ch);
	}

	public int GiveParamMode()
	{
		return parameterisation_mode;
	}

	/** Moves the drawing points, the curve segment points and the control points by the given distance. **/
	public void MoveDrawPoints(int [] distance)
	{
		// The drawing and segment points are shifted in place rather than recomputed, so both must
		// already exist.
		int maxdimension=polynom.GiveDimension();

		int max=drawingpoints[0].length;
		for(int i=0; i<max;i++){
			for(int dim=0; dim<maxdimension; dim++){
				drawingpoints[dim][i]= drawingpoints[dim][i]+distance[dim];}}
		max=curvesegmentpoints[0].length;
		for(int i=0; i<max;i++){
			for(int dim=0; dim<maxdimension; dim++){
				curvesegmentpoints[dim][i]= curvesegmentpoints[dim][i]+distance[dim];}}

		polynom.MoveControlPoints(distance);
	}

	/** Turns the coordinate array into control points; consecutive equal points become one point with higher multiplicity. **/
	public void VectoriseControlPoints(double[][] controlp)
	{
		// Rows 0 and 1 hold x and y. A row at index dimension, if present, holds the weights. At
		// least one column is required.
		int max=controlp[0].length;
		Vector tempvector=new Vector(max);
		additional_multiplicity=0;
		int x=(int) controlp[0][0];
		int y=(int) controlp[1][0];
		double weight;
		if(controlp.length>polynom.dimension)
			weight=controlp[polynom.dimension][0];
		else
			weight=1;
		ControlPoint point=new ControlPoint(x,y,weight,1);
		tempvector.addElement(point);
		for(int i=1;i<max;i++)
		{
			x=(int) controlp[0][i];
			y=(int) controlp[1][i];
			// Coordinates are truncated before comparing, so points less than a pixel apart merge.
			// The merged point keeps the first point's weight.
			if(x==point.x && y==point.y)
			{
				point.multiplicity++;
				additional_multiplicity++;
			}
			else
			{
				if(controlp.length>polynom.dimension)
					weight=controlp[polynom.dimension][i];
				else
					weight=1;
				point=new ControlPoint(x,y,weight,1);
				tempvector.addElement(point);
			}
		}
		controlpoints=tempvector;
	}
}
