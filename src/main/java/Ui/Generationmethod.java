/*
 * Describes one curve generation method: its display name, color, template polynomial, and flags
 * for degree elevation, point weights and extra functionality. It also holds a checkbox that is
 * created in the constructor, labelled with the initial name. ChangeName renames a whole list of
 * methods in place when the language changes.
 */
package Ui;

import Maths.Polynom;

import java.awt.Checkbox;
import java.awt.Color;
import java.io.Serializable;
import java.util.Vector;

class Generationmethod implements Serializable    {


  public    String name;
  public final     Color color;
  public final     Polynom polynom;
  public final int    index;
  public final Checkbox cb;
  /**
   * Checked by DegreeScrollbarPanel, through the panel's current mode, before a degree change is
   * allowed.
   */
  public boolean      degree_elevation_allowed;
  public  boolean      point_weights_functional;
  public  boolean      additional_functionality;


  public Generationmethod(String name,Polynom polynom,Color color,boolean deg_elev,
                          boolean weights,boolean add_f,int index)    {

    this.name               =name;
    this.polynom            =polynom;
    this.color              =color;
    this.index              =index;
    this.degree_elevation_allowed=deg_elev;
    this.point_weights_functional=weights;
    this.additional_functionality=add_f;
    // The box label is set only here; later renames reach it through CurveMethods.paint, which
    // calls setLabel.
    cb=new Checkbox(name,false);
    cb.setBackground(new Color(254,202,154));

    }

  //	-----------------------------------------------------------------------------------------------------------------------------------

  public static void ChangeName(Vector list,Languages language)    {

	// Position i takes methodnames entry i, so that list must follow the method order and be at
	// least as long as the method list.
	int max=list.size();

    for (int i=0;i<max;i++)    {

	  ((Generationmethod)list.elementAt(i)).name=((String)language.methodnames.elementAt(i));

	  } // end for
 }

  //	-----------------------------------------------------------------------------------------------------------------------------------


  public Polynom      NewPolynom()   {return polynom.Clone() ;}


}
// **************************************************************************************************
