package Ui;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Panel;
import java.awt.event.ItemListener;

/** Checkbox with a given label, state and background colour, optionally reporting its changes to the given panel. **/
class Checkbox_Delegate extends Checkbox
{
	public Checkbox_Delegate(String string,boolean state,Panel targetpanel,Color col)
	{
		// targetpanel must implement ItemListener, otherwise this cast throws.
		addItemListener((ItemListener) targetpanel);
		setLabel(string);
		setState(state);
		setBackground(col);
	}

	public Checkbox_Delegate(String string,CheckboxGroup grp,boolean state,Panel targetpanel,Color col)
	{
		super(string,grp,state);
		addItemListener((ItemListener) targetpanel);
		setBackground(col);
	}

	/**
	 * This variant registers no listener, so changes are reported nowhere.
	 */
	public Checkbox_Delegate(String string,boolean state,Color col)
	{
		setLabel(string);
		setState(state);
		setBackground(col);
	}

}
