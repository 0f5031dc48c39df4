/*
 * Checkbox_Delegate variants with a fixed light orange background and blue text, one constructor
 * per parent form, each painting a sunken 3D border.
 */
package Ui;

import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;

/** Checkbox_Delegate with an orange background, blue text and a sunken 3D border. **/
class Checkbox_Delegate_red extends Checkbox_Delegate
{
	public Checkbox_Delegate_red(String string,boolean state,Panel targetpanel)
	{
		super(string,state,targetpanel,new Color(254,205,154));
		setForeground(Color.blue);
	}

	public Checkbox_Delegate_red(String string,boolean state)
	{
		super(string,state,new Color(254,205,154));
		setForeground(Color.blue);
	}

	public Checkbox_Delegate_red(String string,CheckboxGroup grp,boolean state,Panel targetpanel)
	{
		super(string,grp,state,targetpanel,new Color(254,205,154));
		setForeground(Color.blue);
	}

	public void paint(Graphics g)
	{
		Rectangle r=getBounds();
		// false draws the border sunken; width-1 and height-1 keep it inside the bounds.
		g.draw3DRect(0,0,r.width-1,r.height-1,false);
	}

}
