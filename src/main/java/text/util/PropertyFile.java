package text.util;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * A <code>PropertyFile</code> provides easy access to a
 * "property file" (i.e., a plain text file whose lines are of the form
 * <em>key=value</em>).  This class provides methods to get and set
 * interpreted (i.e., as Strings, numeric values, arrays of String and
 * arrays of numeric values) property values. <p>
 *
 * Note: the method Properties.load does not handle international
 * characters. <p>
 *
 * @see Properties
 **/
public class PropertyFile
{
    /**
     * The Properties.
     **/
    private Properties properties; 

    /**
     * The File containing the Properties.
     **/
    private File file; 

    /**
     * Constructs an empty PropertyFile not bound to any file. <p>
     **/
    public PropertyFile() {
    // Passing null means nothing is loaded and save() does nothing.
    this(null);
    }

    /**
     * Constructs a PropertyFile with the given physical file. <p>
     *
     * If the file does not exist, an <em>empty</em> 
     * PropertyFile is created and it will be stored inside the
     * given file in a call to save(). <p>
     *
     * @param file file containing the properties. Might be null.
     **/
    public PropertyFile(File file) {
        // The file is kept even when it cannot be read, so a later save() creates or overwrites
        // it.
        this.file = file;
        properties = new Properties();

        if (file != null) {
            // Any exception while opening or reading is ignored, so a missing or unreadable file
            // leaves the properties empty.
            try (InputStream input = 
                    new BufferedInputStream( new FileInputStream(file) )) {
                properties.load(input);
            } catch (Exception ignored) {}
        }
    }

    /********************************************************************
     * Setup and File I/O
     ********************************************************************/

    /**
     * Returns the physical file containing the Properties.
     *
     * @return an File. Might be null.
     **/
    public File getFile()
    {
        return file;
    }

    /**
     * Saves these properties into the given file.
     **/
    public void save() 
    {
        // Same as saveWithComment(null). A null header is written as an empty comment.
        saveWithComment(null);
    }

    /**
     * Saves these properties into the given file, with the given
     * comment.
     *
     * @param header the comment that describes the property list;
     *               can be null.
     **/
    public void saveWithComment(String header) 
    {
        // Without a bound file, saving does nothing and reports nothing.
        if (file == null) {
            return;
        }

        // Write failures are ignored, so the caller cannot tell whether the file was updated.
        try (OutputStream output = 
                new BufferedOutputStream( new FileOutputStream(file) )) {
            // Properties.store writes its own timestamp comment after the header.
            properties.store(output, header != null ? header : "");
        } catch (Exception ignored) {}
    }

    /********************************************************************
     * Control
     ********************************************************************/

    /**
     * Gets the array of String mapped to the given key in this
     * PropertyFile. <p>
     *
     * The value is split into Strings at each '\n'. <p>
     *
     * @param key may not be null.
     * @param defaultValue may be null.
     *
     * @return the array or, if the key is not mapped, defaultValue.
     **/
    public String[] getStringArray(String key, String[] defaultValue) 
    {
        String value = properties.getProperty(key);
        if (value == null) {
            return defaultValue;
        } else {
            // The separator must match the one setStringArray joins with.
            return Strings.split(value, '\n');
        }
    }

    /**
     * Sets the given array of Strings as value associated with the
     * given key.
     *
     * @see #getStringArray(String, String[])
     **/
    public void setStringArray(String key, String[] value) 
    {
        // Properties.store escapes the '\n' separators, so a multi-line value stays on one line in
        // the file.
        properties.setProperty(key, Strings.join(value, '\n'));
    }

    /**
     * Gets the String value mapped to the given key in this
     * PropertyFile. <p>
     *
     * @param key may not be null.
     * @param defaultValue an default String value. May be null.
     *
     * @return the String or, if the key is not mapped, defaultValue.
     **/
    public String getString(String key, String defaultValue) 
    {
        String value = properties.getProperty(key);
        if (value == null) {
            return defaultValue;
        } else {
            return value;
        }
    }

    /**
     * Sets the given String as value associated with the given key.
     *
     * @see #getString(String, String)
     **/
    public void setString(String key, String value) 
    {
        properties.setProperty(key, value);
    }

    /**
     * Gets the integer value mapped to the given key in this
     * PropertyFile, provided it is in the range [min, max]. <p>
     *
     * @param key may not be null.
     * @param min minimum of the integer interval.
     * @param max maximum of the integer interval.
     * @param defaultValue an default integer value.
     *
     * @return the integer or, if an error occurs, defaultValue.
     **/
    public int getIntInRange(String key, int min, int max, int defaultValue) 
    {
        // A missing or unparsable value also comes back as defaultValue, which is then
        // range-checked. An out-of-range defaultValue is still returned, because both branches end
        // in it. Example: min 1, max 10, stored "42" gives defaultValue.
        int value = getInt(key, defaultValue);
    
        if (value >= min && value <= max) {
            return value;
        } else {
            return defaultValue;
        }
    }

    /**
     * Gets the integer value mapped to the given key in this
     * PropertyFile. <p>
     *
     * @param key may not be null.
     * @param defaultValue an default integer value.
     *
     * @return the integer or, if an error occurs, defaultValue.
     **/
    public int getInt(String key, int defaultValue) 
    {
        String value = properties.getProperty(key);
        if (value == null) {
            return defaultValue;
        }

        try {
            // parseInt does not trim. Properties.load keeps trailing blanks, so "12 " fails here
            // and yields defaultValue.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
 
    /**
     * Sets the given int as value associated with the given key.
     *
     * @see #getInt(String, int)
     **/
    public void setInt(String key, int value) 
    {
        properties.setProperty(key, Integer.toString(value));
    }

    /**
     * Gets a double value mapped to the given key in this, 
     * PropertyFile provided it is in the range [min, max]
     *
     * @param key may not be null.
     * @param min minimum of the double interval.
     * @param max maximum of the double interval.
     * @param defaultValue an default double value.
     *
     * @return the double or, if an error occurs, defaultValue.
     **/
    public double getDoubleInRange(String key, double min, double max, 
                                   double defaultValue) 
    {
        double value = getDouble(key, defaultValue);

        // Written so that a stored "NaN", for which every comparison is false, gives the default.
        if (!(value >= min && value <= max)) {
            return defaultValue;
        } else {
            return value;
        }
    }

    /**
     * Gets a double value mapped to the given key in this, 
     * PropertyFile.
     *
     * @param key may not be null.
     * @param defaultValue an default double value.
     *
     * @return the double or, if an error occurs, defaultValue.
     **/
    public double getDouble(String key, double defaultValue) 
    {
        String value = properties.getProperty(key);

        if (value == null) {
            return defaultValue;
        }

        try {
            // parseDouble trims surrounding whitespace and accepts "NaN" and "Infinity".
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Sets the given double as value associated with the given key.
     *
     * @see #getDouble(String, double)
     **/
    public void setDouble(String key, double value) 
    {
        properties.setProperty(key, Double.toString(value));
    }

    /**
     * Gets a boolean value mapped to the given key in this
     * PropertyFile.
     *
     * @param key may not be null.
     * @param defaultValue an default boolean value.
     *
     * @return the boolean or, if the key is not mapped, defaultValue.
     **/
    public boolean getBoolean(String key, boolean defaultValue) 
    {
        String value = properties.getProperty(key);

        if (value == null) {
            return defaultValue;
        } else {
            // Any text other than "true" in any letter case gives false, not defaultValue. For
            // example, "yes" gives false.
            return Boolean.valueOf(value).booleanValue();
        }
    }

    /**
     * Sets the given boolean as value associated with the given
     * key.
     *
     * @see #getBoolean(String, boolean)
     **/
    public void setBoolean(String key, boolean value) 
    {
        properties.setProperty(key, Boolean.toString(value));
    }

    /**
     * Gets a Rectangle value mapped to the given key in this
     * PropertyFile.
     *
     * @param key may not be null.
     * @param defaultValue an default Rectangle value.
     *
     * @return the Rectangle or, if an error occurs, defaultValue.
     **/
    public Rectangle getRectangle(String key, Rectangle defaultValue) 
    {
        // defaultValue must not be null: its fields are read even when the key is mapped. The
        // stored form is "x y width height", for example "10 20 300 200".
        int[] rect = getIntArray(key, 
                                 new int[] { defaultValue.x,
                                             defaultValue.y,
                                             defaultValue.width, 
                                             defaultValue.height });
        // A wrong count or a negative width or height falls back to defaultValue. Negative x and y
        // are accepted.
        if (rect.length != 4 || (rect[2] < 0) || (rect[3] < 0)) {
            return defaultValue;
        } else {
            return new Rectangle(rect[0], rect[1], rect[2], rect[3]);
        }
    }

    /**
     * Sets the given Rectangle as value associated with the given
     * key.
     *
     * @see #getRectangle(String, Rectangle)
     **/
    public void setRectangle(String key, Rectangle value) 
    {
        // Written as four space-separated ints in the order getRectangle expects.
        setIntArray(key, new int[] { value.x,
                                     value.y,
                                     value.width,
                                     value.height });
    }

    /**
     * Gets a Color value mapped to the given key in this
     * PropertyFile.
     *
     * @param key may not be null.
     * @param defaultValue an default Color value.
     *
     * @return the Color or, if an error occurs, defaultValue.
     **/
    public Color getColor(String key, Color defaultValue)
    {
        // defaultValue must not be null. The stored form is "red green blue", for example "255 128
        // 0".
        int[] RGB = getIntArray(key, new int[] { defaultValue.getRed(),
                                                 defaultValue.getGreen(),
                                                 defaultValue.getBlue() });
        // Each component must lie in 0..255. Color(int, int, int) throws outside that range, so a
        // bad value falls back to defaultValue instead.
        if (RGB.length != 3 ||
            RGB[0] < 0 || RGB[0] > 255 ||
            RGB[1] < 0 || RGB[1] > 255 ||
            RGB[2] < 0 || RGB[2] > 255) {

            return defaultValue;
        } else {
            return new Color(RGB[0], RGB[1], RGB[2]);
        }
    }

    /**
     * Sets the given Color as value associated with the given key.
     *
     * @see #getColor(String, Color)
     **/
    public void setColor(String key, Color value)
    {
        // Only red, green and blue are stored, so alpha is lost on a round trip.
        setIntArray(key, new int[] { value.getRed(),
                                     value.getGreen(),
                                     value.getBlue() });
    }

    /**
     * Gets the array of integers mapped to the given key in this
     * PropertyFile.
     *
     * @param key may not be null.
     * @param defaultValue an default integer array. Might not be null.
     *
     * @return the int array or, if an error occurs, defaultValue. <p>
     * This array might be one of the array of int given as default
     * argument or a new array.
     **/
    public int[] getIntArray(String key, int[] defaultValue)
    {
        String value = properties.getProperty(key);

        if (value == null) {
            return defaultValue;
        }

        // The default delimiters are whitespace, so tabs and newlines separate items too. A blank
        // value yields a zero-length array, not defaultValue.
        StringTokenizer tok = new StringTokenizer(value);
        int[] array = new int[tok.countTokens()];

        for (int i = 0; i < array.length; ++i) {
            try {
                array[i] = (Integer.parseInt( tok.nextToken() ));

            } catch (NumberFormatException e) {
                // One unparsable token discards the whole array.
                return defaultValue;
            }
        }

        return array;
    }

    /**
     * Sets the given array of int as value associated with the given
     * key.
     *
     * @see #getIntArray(String, int[])
     **/
    public void setIntArray(String key, int[] value)
    {
        StringBuffer sb = new StringBuffer();

        // The output has no leading or trailing separator. An empty array is stored as "", which
        // reads back as an empty array.
        for (int i  =0; i < value.length; ++i) {
            if (i > 0) {
                sb.append(' ');
            }

            sb.append(value[i]);
        }

        properties.setProperty(key, sb.toString());
    }

    /**
     * Gets the array of double values mapped to the given key in this
     * PropertyFile.
     *
     * @param key may not be null.
     * @param defaultValue an default array of double. Might not
     *        be null.
     *
     * @return the double array or, if an error occurs, defaultValue.
     *  This array might be one of the array of double given as default
     * argument or a new array.
     **/
    public double[] getDoubleArray(String key, double[] defaultValue)
    {
        String value = properties.getProperty(key);

        if (value == null) {
            return defaultValue;
        }

        // Same splitting rules as getIntArray.
        StringTokenizer tok = new StringTokenizer(value);
        double[] array = new double[tok.countTokens()];

        for (int i = 0; i < array.length; ++i) {
            try {
                array[i] = Double.parseDouble( tok.nextToken() );

            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        return array;
    }

    /**
     * Sets the given array of double as value associated with the given
     * key.
     *
     * @see #getDoubleArray(String, double[])
     **/
    public void setDoubleArray(String key, double[] value)
    {
        StringBuffer sb = new StringBuffer();

        for (int i  =0; i < value.length; ++i) {
            if (i > 0) {
                sb.append(' ');
            }

            // append(double) uses the same text form as Double.toString, which parseDouble reads
            // back.
            sb.append(value[i]);
        }

        properties.setProperty(key, sb.toString());
    }

    /********************************************************************
     * Other
     ********************************************************************/

    /**
     * Removes the property with the given key from this PropertyFile.
     *
     * @param key may not be null.
     **/
    public void remove(String key) 
    {
        properties.remove(key);
    }

    /**
     * Removes all properties from this PropertyFile.
     **/
    public void clear() 
    {
        properties.clear();
    }

    /**
     * Copies all properties from the given PropertyFile into
     * this one and overwrites any existing keys.
     *
     * @param other PropertyFile to copy from.  May not be null.
     **/
    public void putAll(PropertyFile other) 
    {
        // Keys already present here are overwritten. other is only read.
        for (Enumeration e = other.properties.keys(); e.hasMoreElements(); ) {
            String key = (String) e.nextElement();
            String value = (String) other.properties.get(key);

            properties.put(key, value);
        }
    }

    /**
     * Returns an Enumeration over this PropertyFile's entries. The
     * enumeration is over arrays of two strings: each array
     * represents a property in the form: <code>{ key, value }</code>
     * <p>
     *
     * <strong>The resulting array of two Strings should be
     * treated like it was a constant.</strong>
     **/
    public Enumeration entries()
    {
        // Each call starts a new enumeration over the current keys.
        return new PropertyEnumeration(properties);
    }

    /** 
     * An Enumeration over a PropertyFile. 
     **/
    private static class PropertyEnumeration implements Enumeration
    {
        private Properties properties;

        private Enumeration keys;

        /**
         * For reuse: an array of two Strings to be returned by
         * nextElement().
         **/
        private String[] pair = new String[2];
    
        /** 
         * Constructor: creates a new enumeration over the given
         * Properties.
         *
         * @param properties being enumerated.
         **/
        public PropertyEnumeration(Properties properties)
        {
            this.properties = properties;
            keys = properties.keys();
        }

        public boolean hasMoreElements()
        {
            return keys.hasMoreElements();
        }

        /**
         * @return <code>{ key, value }</code> where key and value are
         *         the two Strings representing the next property in the
         *         enumeration. <em>Should be treated like a constant.</em>
         **/
        public Object nextElement()
        {
            String key = (String) keys.nextElement();

            // The same two-element array is refilled on every call. A caller that keeps a previous
            // result sees it change, so copy the strings before advancing.
            pair[0] = key;
            pair[1] = properties.getProperty(key);
            return pair;
        }

    } // PropertyEnumeration
}
