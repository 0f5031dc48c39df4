/*
 * Base panel pairing a scrollbar with a label that shows the title text followed by the current
 * scroll value. Subclasses override adjustmentValueChanged to act on scrolling and use target to
 * repaint the curve panel.
 */
package Ui;

import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/* 
Superclasse der Panels mit Scrollbar (und Titel, damit das weiss was das ist) 
*/

public class ScrollbarPanel extends Panel implements AdjustmentListener{

	public Scrollbar scroll;
	public Label titel;
	/**
	 * Kept apart from the label so the shown value can be replaced without losing the title.
	 */
	public String ttel;
	public CurvePanel target;
	public Languages language;
	
	public ScrollbarPanel(CurvePanel target, int orient, int value, int visible, int min, int max, String ttel){
		this.target = target;
		this.scroll = new Scrollbar(orient, value, visible, min, max);
		scroll.addAdjustmentListener(this);
		language = CurveWindow.the_language;
		this.titel = new Label(ttel+String.valueOf(scroll.getValue()),Label.LEFT);
		this.ttel = ttel;
		this.setLayout(new FlowLayout(FlowLayout.CENTER));
		this.add(scroll);
		this.add(titel);
	}
	
	public ScrollbarPanel(int orient, int value, int visible, int min, int max, String ttel){
		this.scroll = new Scrollbar(orient, value, visible, min, max);
		language = CurveWindow.the_language;
		this.titel = new Label(ttel+String.valueOf(scroll.getValue()),Label.LEFT);
		this.ttel = ttel;
		this.setLayout(new FlowLayout(FlowLayout.CENTER));
		this.add(scroll);
		this.add(titel);
	}


	/**
	 * Reached only if a subclass registered as listener does not override this method.
	 */
	public void adjustmentValueChanged(AdjustmentEvent e){
		System.out.println("to be overridden");//nachricht falls falsche instanz der adj-listenerklasse
	}

	
}
