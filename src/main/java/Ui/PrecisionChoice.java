/*
 * Lets the user pick how many draw points each curve gets, from a fixed list of ten counts with
 * 100 preselected. A selection sets the count on Polynom, recalculates every curve in the shared
 * CurvePanel.curveslist and repaints the target panel. The title label is retranslated during
 * paint whenever CurveWindow.lang_changed is set.
 */
package Ui;

import Maths.Polynom;

import java.awt.Choice;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

class PrecisionChoice extends Panel implements ItemListener{

	Choice choice;
	Label titel;
	CurvePanel target;
	Languages language;

	public PrecisionChoice(CurvePanel target, String ttel){
		this.target = target;
		this.choice = new Choice();
		this.language = CurveWindow.the_language;
		this.titel = new Label(ttel);
		this.setLayout(new GridLayout(2,1));

		choice.add("10");
		choice.add("50");
		choice.add("100"); 
		choice.add("150"); 
		choice.add("200"); 
		choice.add("250"); 
		choice.add("300"); 
		choice.add("350"); 
		choice.add("400"); 
		choice.add("500"); 

		choice.select("100");
		choice.addItemListener(this);

		add(titel, 0);
		add(choice, 1);
	}

	/**
	 * No item listener is registered here and target stays null, so selections in this panel
	 * change nothing.
	 */
	public PrecisionChoice(String ttel){
		
		this.choice = new Choice();
		this.language = CurveWindow.the_language;
		this.titel = new Label(ttel);
		this.setLayout(new GridLayout(2,1));

		choice.add("10");
		choice.add("50");
		choice.add("100"); 
		choice.add("150"); 
		choice.add("200"); 
		choice.add("250"); 
		choice.add("300"); 
		choice.add("350"); 
		choice.add("400"); 
		choice.add("500"); 

		choice.select("100");
		add(titel, 0);
		add(choice, 1);
	}

	/**
	 * Only retranslates the title and draws nothing else; the choice and label paint themselves.
	 */
	public void paint(Graphics g){
		if( (CurveWindow.lang_changed) ) {
			
			language = CurveWindow.the_language;

			titel.setText(language.precision_label);

		}
	}

	/**
	 * Maps the selected label to its count, for example "250" to 250; any other label throws
	 * IllegalArgumentException.
	 */
	public void itemStateChanged(ItemEvent e) {
	
		int prec;
		String precname = choice.getSelectedItem();

		if(precname == "10") prec = 10;
		else if(precname == "50") prec = 50;
		else if(precname == "100") prec = 100;
		else if(precname == "150") prec = 150;
		else if(precname == "200") prec = 200;
		else if(precname == "250") prec = 250;
		else if(precname == "300") prec = 300;
		else if(precname == "350") prec = 350;
		else if(precname == "400") prec = 400;
		else if(precname == "500") prec = 500;
		else throw new IllegalArgumentException();
		Polynom.ChangeNrDrawPoints(prec);

		// The existing curves keep their old draw points until recalculated, so each one is
		// rebuilt with the new count before the repaint.
		Vector vec = CurvePanel.curveslist;
		int max = vec.size();
		for(int i = 0; i < max; i++)
			((Curve)vec.elementAt(i)).CalculateDrawPoints();
		target.repaint();
		}
}
