import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import Ui.Curvegeneration;

/**
 * An example host for the applet: it does what an applet viewer would, and no more.
 * Run it against the built classes: java -cp target/classes examples/AppletHost.java
 */
public class AppletHost {

	public static void main(String[] args) {
		Frame frame = new Frame("Curvegeneration applet");
		Curvegeneration applet = new Curvegeneration();
		frame.add(applet);
		frame.setSize(500, 700);
		applet.init();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				frame.dispose();
			}
		});
		frame.setVisible(true);
		applet.start();
	}
}
