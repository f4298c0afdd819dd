import javax.microedition.lcdui.*;

/**
 * Processor: shows each item beside its value, and ends the MIDlet once that is dismissed.
 */
public class a implements CommandListener {
    public String items[] = null, values[] = null;  //  paired by index
    private main midlet = null;

    public a(main midlet) {
        this.midlet = midlet;
    }

    public void process() {
        StringBuffer text = new StringBuffer();
        // values must hold at least as many entries as items, or indexing it throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < items.length; i++) {
            text.append(items[i]).append(": ").append(values[i]).append('\n');
        }
        show(text.toString(), AlertType.INFO);
    }

    //  dismissing it ends the MIDlet
    public void show(String text, AlertType type) {
        Alert alert = new Alert(null, text, null, type);
        // Stays until dismissed, so the MIDlet ends only through commandAction.
        alert.setTimeout(Alert.FOREVER);
        // Any command on the alert, including the default dismiss, ends the MIDlet.
        alert.setCommandListener(this);
        Display.getDisplay(midlet).setCurrent(alert);
    }

    public void commandAction(Command command, Displayable displayable) {
        midlet.exit();
    }
}
