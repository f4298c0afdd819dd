import java.io.IOException;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * One listener serves both the main screen and the info form, and the two are told apart by
 * command identity.
 */
public class main extends MIDlet implements CommandListener {
    //----- Variables Declaration -----
    private Form form = null;   //  info form
    private d mainScreen = null;    //  main screen
    private boolean hasInfo = false;   //  true => the info button exists
    private Command firstCommand = null, //  main action button
            infoCommand = null,  //  shows the info form
            okCommand = new Command("Ok", Command.OK, 0);   //  Go to the main screen
    //----- methods and Objects Declaration ------
    private e loader = new e();    //  stream loader
    private a processor = new a(this);  //  Processor
    //----- Arrays Declarations -----
    private String texts[] = null,    //  Text files
            items[] = null, //  Items files
            values[] = null;//  values File
    //----- MIDlet Connector Declaration -----
    private Display display = Display.getDisplay(this); 

    public void startApp() {
        try {
            /*  Text Files Loading Session  */
            texts = loader.loadStrings();
            /*  Forms  Creation Session */
            firstCommand = new Command(texts[0], Command.OK, 0);
            // Any title other than this exact text creates the info form and its command, so texts
            // must hold at least two entries.
            if (!texts[1].equals("no info button")) {
                hasInfo = true;
                form = new Form(texts[1]);  //  Loading the form title
                // The second loaded part is the info message, and it goes under the title from
                // texts[1].
                form.append(loader.parts()[1]); //  item 2 specific to the form message
                form.addCommand(okCommand); //  adding the okay button
                form.setCommandListener(this);  //  Catching this command
                infoCommand = new Command(texts[1], Command.EXIT, 0); //  associating the command to the form
            }
            /*  Data Loader Session */
            c reader = new c(); //  File reader
            items = reader.load();  //  load Items File into string
            // values is read from the reader only after load() has run, since load() is what fills
            // it.
            values = reader.values; //  load values files

        } catch (IOException x) {
            x.printStackTrace();
            processor.show(x.getMessage(), AlertType.ERROR);
            return;
        }
        mainScreen = new d(this);
        mainScreen.addCommand(firstCommand);   // first button
        if (hasInfo) {
            mainScreen.addCommand(infoCommand); // info button if the application supports
        }
        mainScreen.setCommandListener(this);    // link this class with the main screen
        display.setCurrent(mainScreen); //  display the user interface
    }

    //----- Close Method ------
    public void exit() {
        // destroyApp does nothing here, so notifyDestroyed alone ends the MIDlet.
        destroyApp(false);
        notifyDestroyed();
    }

    //----- Required Unused Methods  --------
    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    //----- Commands Recognition Method ------
    public void commandAction(Command command, Displayable displayable) {
        // The hasInfo check keeps a null infoCommand from matching when no info form was built.
        if (command == infoCommand && hasInfo) {
            display.setCurrent(form);
        }
        if (command == okCommand) {
            display.setCurrent(mainScreen);
        }
        if (command == firstCommand) {   /*  Processing Session  */
            processor.items = items;
            processor.values = values;
            processor.process();

        }
    }
}
