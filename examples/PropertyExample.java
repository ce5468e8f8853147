import com.obdelio.fo.a.parsers.ParserBase;
import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.PropertyRegistry;

/**
 * Parses a plain value and a shorthand into a context, expands the shorthand, inherits into a
 * child context and dumps the child's font and border properties.
 */
public class PropertyExample
{
    public static void main(String[] args)
    {
        LayoutContext parent = new LayoutContext();

        // getIndex gives the slot used both for properties and for a context's values array, as
        // the lookup below shows.
        int fontSize = PropertyRegistry.getIndex("font-size");
        parent.setSpecified(fontSize, PropertyRegistry.properties[fontSize].lookup("14pt"));

        int border = PropertyRegistry.getIndex("border-top");
        parent.setSpecified(border, PropertyRegistry.properties[border].lookup("1pt solid red"));
        ((ParserBase) PropertyRegistry.properties[border]).inheritFromSelf(parent);
        // The component is read only after the shorthand value has been pushed into its components
        // on the line above.
        System.out.println("parent border-top-color = "
            + parent.values[PropertyRegistry.getIndex("border-top-color")]);

        LayoutContext child = new LayoutContext();
        child.inheritFrom(parent);
        java.io.ByteArrayOutputStream dump = new java.io.ByteArrayOutputStream();
        // The dump is captured in memory so only the wanted lines of the child are printed.
        child.dump(new java.io.PrintStream(dump, true));
        for (String line : dump.toString().split("\n")) {
            // The trailing space keeps longer names that merely begin with font-size out.
            if (line.startsWith("font-size ") || line.startsWith("border-top-"))
                System.out.println("child " + line);
        }
    }
}
