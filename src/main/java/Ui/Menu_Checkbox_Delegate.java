/*
 * Checkbox menu item that, when given a menu, registers it as its item listener; that menu must
 * implement ItemListener or the cast throws.
 */
package Ui;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.event.ItemListener;

class Menu_Checkbox_Delegate
    extends CheckboxMenuItem
{
    public Menu_Checkbox_Delegate(String string,
				  boolean state,
				  Menu targetmenu)
    {
	super(string,state);
	addItemListener((ItemListener)targetmenu);
    }

    public Menu_Checkbox_Delegate(String string,boolean state) {
	super(string,state);
    }
}
