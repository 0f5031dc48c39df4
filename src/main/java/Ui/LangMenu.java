/*
 * Language menu with one item per entry in Langlist. Choosing an item finds the position of its
 * label in that list and passes that index to CurveWindow.ChangeLanguage.
 */
package Ui;

import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

class LangMenu extends Menu implements ActionListener    {

	//	-----------------------------------------------------------------------------------------------------------------------------------
	

    Languages lang;
    CurveWindow parent;

    public LangMenu(CurveWindow crvwin)    {

    	super("Language",true);
        lang=CurveWindow.the_language;
        parent=crvwin;
        // The item labels come once from the language active when the menu is built, so they stay
        // the same after a switch.
        Vector temp=lang.Langlist;
        int max=temp.size();
          for (int i=0;i<max;i++)    {
          MenuItem mi=new MenuItem_Delegate((String)temp.elementAt(i),this);
          add(mi);
              }

    } // end constructor LangMenu


	//	-----------------------------------------------------------------------------------------------------------------------------------

    public void actionPerformed(ActionEvent e)    {

    	   // Matches by label; if labels were duplicated, every match would trigger a change and
    	   // the last one would win.
    	   String item = ((MenuItem)e.getSource()).getLabel();
           // lang is still the initial language, so this is the same list the items were built
           // from.
           Vector temp=lang.Langlist;
           int max=temp.size();

              for (int i=0;i<max;i++)    {

                    if (item.equals(temp.elementAt(i)))    {
                   CurveWindow.ChangeLanguage(i,parent);
                    }

                }
    } // end actionPerformed

  } // end subclass
// **************************************************************************************************
