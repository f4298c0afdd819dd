/*
 * Paints a white canvas with the application's MIDlet-Name property drawn in black at its centre.
 */
import javax.microedition.lcdui.*;

/**
 * Main screen: the MIDlet's name, centred, black on white.
 */
public class d extends Canvas {
    private String name = null;

    public d(main midlet) {
        name = midlet.getAppProperty("MIDlet-Name");
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        // Anchored by baseline, so the text sits just above mid-height.
        g.drawString(name, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }
}
