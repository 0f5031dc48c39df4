/*
 * Small dialog showing a warning text above an OK button. Clicking OK or pressing any key while it
 * has focus disposes it.
 */
package Ui;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

//Was erscheint, wenn in der Weight-Scrollbar nicht ein Punkt ausgewählt ist

class WarningDialog extends Dialog implements ActionListener{

	WarningDialog(Frame fr, String titel, String warning){
		// This form is always modal.
		super(fr, titel, true);
		Label label = new Label(warning);
		label.setBackground(Color.white);

		add("Center", label);

		Button button = new Button("OK");
		button.addActionListener(this);
		add("South", button);

		// Needed so processKeyEvent receives key events without a separate key listener.
		enableEvents(AWTEvent.KEY_EVENT_MASK);
	}

	/**
	 * hold chooses whether the dialog is modal.
	 */
	WarningDialog(Frame fr, String titel, String warning, boolean hold){
		super(fr, titel, hold);
		Label label = new Label(warning);
		label.setBackground(Color.white);

		add("Center", label);

		Button button = new Button("OK");
		button.addActionListener(this);
		add("South", button);

		enableEvents(AWTEvent.KEY_EVENT_MASK);
	}

	public void actionPerformed(ActionEvent e){

		dispose();
	}

	public void processKeyEvent(KeyEvent e){

		dispose();
	}
}
