/*
 * Builds a strip of mutually exclusive checkboxes, one per generation method in the target panel's
 * gen_methods list, followed by a degree slider. Selecting a box finds that box's position in the
 * list and passes the index to setCurveType on the target. It then repaints the target, the
 * parameter panel and this strip. After a language switch, the next paint rewrites the method
 * names from the current language and copies them onto the box labels. The boxes belong to the
 * Generationmethod objects, so this panel only wires them to itself and lays them out.
 */
package Ui;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

class CurveMethods extends Panel implements ItemListener {

    /**
     * Panel whose curve type and degree this strip controls; it is also handed to the degree
     * slider.
     */
    CurvePanel target;
  DegreeScrollbarPanel scrollb;
    /**
     * Holds the boxes in the same order as target.gen_methods, so index i here matches method i
     * there.
     */
    Vector cb_list=new Vector(4,1);
    Languages language;
//------------------------------------------------------------------------------------------------------------------------------------------

    public CurveMethods(CurvePanel target)    {

    	this.target = target;
    	language=CurveWindow.the_language;
      	this.setLayout(new FlowLayout(FlowLayout.CENTER));
      	this.setBackground(new Color(254,202,154));
    	// A shared group makes the boxes behave as radio buttons: checking one unchecks the
    	// others.
    	CheckboxGroup type_group = new CheckboxGroup();
    	Vector temp=target.gen_methods;
    	Generationmethod gm;
    	int max=temp.size();
    	
        for (int i=0;i<max;i++)    {
       	  
        	  gm=(Generationmethod)temp.elementAt(i);
        	  Checkbox chb=gm.cb;
        	  chb.addItemListener(this);
        	  chb.setCheckboxGroup(type_group);
        	  this.add(chb);
        	  cb_list.addElement(chb);
        	  // The first method starts selected; with an empty method list no box is checked.
        	  if (i==0) chb.setState(true);

    		}
	// The degree slider starts at value 0 with visible amount 5 and range arguments 0 to 30,
	// titled with the current language's degree label.
	this.add(scrollb=new DegreeScrollbarPanel(this.target,0,0,5,
	                     0,30,language.degree_label));

    } //	-----------------------------------------------------------------------------------------------------------------------------------------

    public void paint(Graphics g)    {

		Rectangle r = this.getBounds();

		g.setColor(Color.black);
		g.draw3DRect(0,0,r.width,r.height,true);
        g.setColor(java.awt.Color.lightGray);
    	Generationmethod gm;
        // lang_changed is raised by CurveWindow.ChangeLanguage; the names are rewritten in
        // gen_methods first and then read back by index into each label.
        if (CurveWindow.lang_changed)    {

          int max=cb_list.size();
          Vector temp=target.gen_methods;
          language=CurveWindow.the_language;
          
      	  for (int i=0;i<max;i++)    {

      	    Checkbox chb=(Checkbox)cb_list.elementAt(i);
      	    Generationmethod.ChangeName(target.gen_methods,language);
        	gm=(Generationmethod)temp.elementAt(i);
      	    chb.setLabel(gm.name);

      	  } // end for
      	  

        } // end if

		// The child slider is repainted here so it also refreshes its degree value and label.
		scrollb.repaint();

    } //	-----------------------------------------------------------------------------------------------------------------------------------------

    public void itemStateChanged(ItemEvent e) {

    	if (e.getItemSelectable() instanceof Checkbox)    {

    	  Checkbox cbox=(Checkbox)e.getItemSelectable();
    	  int max=cb_list.size();
    	  Generationmethod gm;
    	  Vector temp=target.gen_methods;
    	  
      	  // Compares each method's own box by identity to find the index; max comes from cb_list,
      	  // which was filled in step with gen_methods and so has the same size.
      	  for (int i=0;i<max;i++)    {

               gm=(Generationmethod)temp.elementAt(i);
        	   if (cbox == gm.cb)  {

                 target.setCurveType(i);
                 break;

        	   } // end if

      		} // end for


    	} // end if

       	// These repaints run for every item event, even when no box matched.
       	target.repaint();
    	Curvegeneration.pp.repaint();
      	this.repaint();

    } //	-----------------------------------------------------------------------------------------------------------------------------------------
} // end class
// **************************************************************************************************
