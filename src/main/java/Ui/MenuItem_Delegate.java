package Ui;

import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionListener;

/**
 * A MenuItem that reports its actions to the given menu.
 * 
 */
class MenuItem_Delegate 
    extends MenuItem
{
    public MenuItem_Delegate(String string,Menu mn) {
	super(string);
	// The menu passed in must implement ActionListener, or this cast throws ClassCastException.
	addActionListener((ActionListener)mn);
    }
}
