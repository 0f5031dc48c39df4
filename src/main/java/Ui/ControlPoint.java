package Ui;

import java.awt.Point;

/** This class represents a control point of a curve.
*   It consists of the x and y values, the weight and its multiplicity.
*/
public class ControlPoint extends Point
{
	/** PT_SIZE describes, how big an imagined control point is. Because when the user enters a place where the control point was placed he wants to have information about the point or moves it. But often this is not possible, because it needs a really exact hit. Therefore PT_SIZE is a little but a surrounding area of the control point. So, if the user hits this area, it is treated as if it hit the control point. **/
	public static final int PT_SIZE = 4;
	public double weight=1.0;
	public int multiplicity;

	public ControlPoint(int a, int b)
	{
		super(a,b);
		weight=1.0;
		multiplicity=1;
	}

	public ControlPoint(int a, int b, double weight, int mult)
	{
		super(a,b);
		this.weight=weight;
		multiplicity=mult;
	}

	/** Changes the value of the multiplicity **/
	public void ChangeMultiplicity(int change)
	{
		// Multiplicity never drops below 1.
		multiplicity=Math.max(multiplicity+change,1);
	}

	/** Changes the value of the weight. The minimum weight is -1.  **/
	public void ChangeWeight(double change)
	{
		// Weight is floored at -1 and never left at exactly 0, e.g. 0.5 changed by -0.5 becomes
		// 0.001.
		weight=Math.max(weight+change,-1);
		if (weight==0) weight+=0.001;
	}

	/** Returns true, if the given coordinates are near enough to the control point, this means, they are at most PT_SIZE away in both directions. **/
	public boolean within(int a, int b)
	{
		// Inclusive box, 2*PT_SIZE+1 = 9 pixels wide.
		if(a>=x-PT_SIZE && b>=y-PT_SIZE && a<=x+PT_SIZE && b<=y+PT_SIZE)
			return true;
		else
			return false;
	}

	/** Returns true, if the given point lies within the PT_SIZE area of this control point. **/
	public boolean Coincides(ControlPoint point)
	{
		if(within(point.x,point.y))
			return true;
		else
			return false;

	}

	/** Returns a ControlPoint which has the same values as "this" point. **/
	public ControlPoint Clone()
	{	return new ControlPoint(x,y,weight,multiplicity);
	}

}
