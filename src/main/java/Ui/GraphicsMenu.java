/*
 * Graphics menu of check items that switch parts of the drawing on or off: control points, control
 * polygon, curves, curve segments and moving curves. Each toggle copies the item's state into the
 * matching draw flag of the static target panel and repaints it. The items and the language are
 * static so that CurveWindow.ChangeLanguage can relabel them.
 */
package Ui;

import java.awt.Graphics;
import java.awt.Menu;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class GraphicsMenu extends Menu implements ItemListener    {

  /**
   * Filled in by Curvegeneration.init after this menu is built; it must be set before any item is
   * toggled.
   */
  public static  CurvePanel target;
  public static  Menu_Checkbox_Delegate
            cb_knotchoice, cb_polychoice,cb_curvechoice,cb_curvesegments,cb_movingcurvechoice;

	//	-----------------------------------------------------------------------------------------------------------------------------------
  public static Languages language;

  public  GraphicsMenu()    {

      super("Graphics",true);
      language=CurveWindow.the_language;
      // Items start checked except curve segments, which starts unchecked.
      this.add(cb_knotchoice=
              new Menu_Checkbox_Delegate(language.knotchoice_label,true,this));
      this.add(cb_polychoice=
              new Menu_Checkbox_Delegate(language.polychoice_label,true,this));
      this.add(cb_curvechoice=
              new Menu_Checkbox_Delegate(language.curvechoice_label,true,this));
      this.add(cb_curvesegments=
              new Menu_Checkbox_Delegate(language.curvesegments_label,false,this));
      this.add(cb_movingcurvechoice=
              new Menu_Checkbox_Delegate(language.movingcurvechoice_label,true,this));


    } // end constructor

	//	-----------------------------------------------------------------------------------------------------------------------------------

    public void paint(Graphics g)    {


       } // end paint

   	//	-----------------------------------------------------------------------------------------------------------------------------------



      public void itemStateChanged(ItemEvent e)   {

        // Only this menu's own items register this listener, so the cast holds.
        Menu_Checkbox_Delegate cb=(Menu_Checkbox_Delegate)e.getItemSelectable();

        if (cb==cb_knotchoice)
           target.draw_ControlPoints=cb.getState();

         else if (cb==cb_polychoice)
            target.draw_Polygone=cb.getState();

         else if (cb==cb_curvechoice)
            target.draw_Curves = cb.getState();

         else if (cb == cb_curvesegments)
            target.draw_CurveSegments = cb.getState();

        else if (cb == cb_movingcurvechoice)
            target.draw_movingCurves = cb.getState();

        // The repaint runs even when the source matches none of the items.
        target.repaint();

    } // end  itemStateChanged


} // end GraphicsMenu class
// **************************************************************************************************
