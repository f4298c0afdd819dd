import java.io.IOException;

/**
 * File reader: the items and their values, one entry a line.
 */
public class c extends e {
    public String values[] = null;  //  values file

    //  fills values, returns the items
    public String[] load() throws IOException {
        // Blank lines are dropped, so a blank line in one file breaks the index pairing.
        values = cut(read("/values.txt"), "\n");
        return cut(read("/items.txt"), "\n");
    }
}
