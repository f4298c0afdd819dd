/*
 * Reads UTF-8 text resources from the jar and splits them into trimmed, non-empty pieces.
 * loadStrings cuts the texts resource into blocks at blank lines, keeps them for parts, and
 * returns the first block's lines; parts stays null until then.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Stream loader: reads the jar's text resources and cuts them into pieces.
 */
public class e {
    private String parts[] = null;  //  texts cut at each empty line

    public String[] loadStrings() throws IOException {
        parts = cut(read("/texts.txt"), "\n\n");
        return cut(parts[0], "\n");
    }

    public String[] parts() {
        return parts;
    }

    protected String read(String name) throws IOException {
        InputStream in = getClass().getResourceAsStream(name);
        // An absent resource yields null, reported as an IOException naming the path.
        if (in == null) {
            throw new IOException("missing " + name);
        }
        InputStreamReader reader = new InputStreamReader(in, "UTF-8");
        StringBuffer text = new StringBuffer();
        for (int ch = reader.read(); ch != -1; ch = reader.read()) {
            text.append((char) ch);
        }
        reader.close();
        return text.toString();
    }

    //  empty pieces are dropped
    protected String[] cut(String text, String separator) {
        Vector pieces = new Vector();
        // Each pass starts just past the separator; cut("a\n\nb\n", "\n") gives "a", "", "b", and
        // the empty one is dropped.
        for (int start = 0, end; start < text.length(); start = end + separator.length()) {
            end = text.indexOf(separator, start);
            end = end == -1 ? text.length() : end;
            String piece = text.substring(start, end).trim();
            if (piece.length() > 0) {
                pieces.addElement(piece);
            }
        }
        String result[] = new String[pieces.size()];
        pieces.copyInto(result);
        return result;
    }
}
