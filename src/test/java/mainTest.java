/*
 * Boots the MIDlet in a headless MicroEmulator with properties from the manifest and checks its
 * screens through the emulator's display access. Tests run in name order and share the static
 * midlet and host: a1 must return to the main canvas for a2, a2 asserts that dismissing the alert
 * leaves its MIDlet no longer current, and the last test starts a fresh instance and rebinds host.
 */
import java.io.File;
import java.util.Vector;
import javax.microedition.lcdui.*;
import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.device.ui.CommandUI;
import static org.junit.Assert.*;

/** Starts the MIDlet as the emulator does and drives its commands. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class mainTest {
    static main midlet;
    static DisplayAccess host;

    @BeforeClass
    public static void start() {
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "main",
                "--propertiesjad", "src/main/resources/META-INF/MANIFEST.MF"});
        // Captured once; the tests read screens and commands through host.
        midlet = (main) MIDletBridge.getCurrentMIDlet();
        host = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    static Displayable await(Class type) throws InterruptedException {
        // Polls every 50 ms for at most 99 tries, about five seconds, before asserting.
        for (int i = 0; i < 99 && !type.isInstance(host.getCurrent()); i++) {
            Thread.sleep(50);
        }
        assertTrue(type.isInstance(host.getCurrent()));
        return host.getCurrent();
    }

    /** Runs the current screen's command with the label, and returns all its labels. */
    static String run(String label) {
        // Labels are collected in order, each followed by a space, so a screen with Show and About
        // gives "Show About "; a matching command goes straight to the midlet's listener with the
        // current screen.
        Vector commands = host.getCurrentUI().getCommandsUI();
        String labels = "";
        for (int i = 0; i < commands.size(); i++) {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            labels += command.getLabel() + " ";
            if (command.getLabel().equals(label)) {
                midlet.commandAction(command, host.getCurrent());
            }
        }
        return labels;
    }

    @Test
    public void a1StartAboutAndOk() throws Exception {
        await(d.class);
        assertEquals("Show About ", run("About"));
        Form form = (Form) await(Form.class);
        assertEquals("About", form.getTitle());
        assertEquals("Shows each item beside its value.", ((StringItem) form.get(0)).getText());
        run("Ok");
        await(d.class);
    }

    @Test
    public void a2ShowAndDismissEnds() throws Exception {
        run("Show");
        Alert alert = (Alert) await(Alert.class);
        assertEquals("Apple: 3\nBread: 2\nMilk: 1\n", alert.getString());
        host.commandAction(Alert.DISMISS_COMMAND, alert);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void missingTextsShowsError() throws Exception {
        // Hides the built texts resource so startApp's load fails, then restores it before
        // asserting.
        File texts = new File("target/classes/texts.txt"), away = new File("target/texts");
        texts.renameTo(away);
        main failed = new main();
        failed.startApp();
        away.renameTo(texts);
        host = MIDletBridge.getMIDletAccess(failed).getDisplayAccess();
        assertEquals("missing /texts.txt", ((Alert) await(Alert.class)).getString());
    }
}
