package text.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;

/**
 * A map is a simple table supporting only hashing to keys, using
 * linear probing in a single array.
 *
 * <p><em>Note:</em> you can initialize your table size when the constructor
 * is used.  The value you provide is a number of elements to track; two
 * elements (a key/value pair) uses an entry in the internal array.
 *
 */
public final class ObjectMap
    implements Cloneable, Serializable
{

    /////////////////////////////////////////////////////////////////////
    //
    // Data
    //
    /////////////////////////////////////////////////////////////////////

    private transient Object  table [ ];


    /////////////////////////////////////////////////////////////////////
    //
    // Constructors
    //
    /////////////////////////////////////////////////////////////////////

    /**
     * Initializes a map.
     */
    public ObjectMap()
    {
        this(3);
    }


    /**
     * Each element takes two adjacent slots, key at an even index and value after it, so size 3
     * allocates 6 slots. A size of 0 gives an empty table, in which findSlot divides by zero.
     */
    public ObjectMap(int size)
    {
        // allocate two slots per element: one for the key
        // and one for the value.
        table = new Object [2 * size];
    }


    /////////////////////////////////////////////////////////////////////
    //
    // Size
    //
    /////////////////////////////////////////////////////////////////////

    /**
     * Returns the number of elements in the map.
     */
    public int         size()
    {
        // Counts occupied key slots on each call, so size() is linear in the table length.
        int     n = 0;

        for (int i = 0; i < table.length; i += 2) {
            if (table [i] != null)
                n++;
        }
        return n;
    }

    /**
     * Returns true if the map is empty.
     */
    public boolean     isEmpty() { return  size() == 0; }



    /////////////////////////////////////////////////////////////////////
    //
    // Queries
    //
    /////////////////////////////////////////////////////////////////////

    /**
     * Returns true if the value (compared by identity) is in the map.
     */
    public boolean     containsValue(Object value)
    {
        // Compares values with ==, not equals, unlike the lookup of keys.
        for (int i = 1; i < table.length; i += 2) {
            if (table [i] == value)
                return true;
        }
        return false;
    }

    /**
     * Returns true if the key matches an element in the map.
     */
    public boolean     containsKey(Object key) { return  get(key) != null; }


    /**
     * Returns the value associated with key, and null otherwise.
     */
    public Object      get(Object key)
    {
        int     index = findSlot(table, key);

        // index + 1 holds the value; a key slot found empty has a null value, so a missing key
        // also gives null.
        return index < 0 ? null : table [index + 1];
    }


    /**
     * Returns the key's slot, or the first empty slot on its probe path, or -1 when the table is
     * full and the key is absent. A null key throws.
     */
    private static int findSlot(Object table [ ], Object key)
    {
        int     base;
        int     hash = key.hashCode();

        // base index on key's hashcode.
        if (hash < 0)
            hash = -hash;
        // Maps the hash onto element slots, for example hash 7 with 3 elements gives element 1 and
        // slot 2.
        hash = Math.abs(hash % (table.length / 2));
        base = 2 * hash;

        // ... using linear probe to resolve collisions.
        int    index = base;

        // Probes one element at a time, wrapping to 0, until it finds the key or an empty slot;
        // coming back to base means the table is full.
        while (table [index] != null && !table [index].equals(key)) {
            index += 2;
            if (index == table.length)
                index = 0;
            if (index == base)
                return -1;
        }
        return index;
    }


    /////////////////////////////////////////////////////////////////////
    //
    // Updates
    //
    /////////////////////////////////////////////////////////////////////

    /**
     * Inserts key/value mapping, returning previous mapped value
     * (if any).
     */
    public Object      put(Object key, Object value)
    {
        int     index = findSlot(table, key);

        // no free slot: grow the map.
        if (index < 0) {
            Object  old [ ] = table;
            int     col;

            // Growth happens only when no slot is free, so the table runs completely full before
            // it doubles; entries are rehashed because the slot count changes.
            table = new Object [2 * old.length];
            for (int i = 0; i < old.length; i += 2) {
                Object       elt = old [i];

                if (elt != null) {
                    col = findSlot(table, elt);
                    table [col] = elt;
                    table [col + 1] = old [i + 1];
                }
            }
            index = findSlot(table, key);
        }

        // set or reset
        Object      previous = table [index + 1];

        // A null value is stored like any other, but get() and containsKey() then report the key
        // as absent.
        table [index + 0] = key;
        table [index + 1] = value;
        return previous;
    }


    /**
     * Removes key/value mapping, and returns the previous mapped
     * value (old one) - null if not mapped.
     */
    public Object      remove(Object key)
    {
        int     index = findSlot(table, key);

        if (index >= 0 && table [index] != null) {
            Object   value = table [index + 1];

            // invalidate current entry
            table [index + 0] = null;
            table [index + 1] = null;

            // follow the cluster, disturbing element locations.
            while (true) {
                index += 2;
                if (index == table.length)
                    index = 0;
                if (table [index] == null)
                    break;

                Object      id = table [index];
                int         base = findSlot(table, id);

                // findSlot stops at the first empty slot or at the key itself, so an empty result
                // means the entry can move to a slot nearer its home.
                if (table [base] == null) {
                    table [base + 0] = id;
                    table [base + 1] = table [index + 1];

                    table [index + 0] = null;
                    table [index + 1] = null;
                }
            }
            return value;
        } else {
            return null;
        }
    }



    /**
     * Clears the table.
     */
    public void        clear()
    {
        for (int i = 0; i < table.length; i++) {
            table [i] = null;
        }
    }


    /////////////////////////////////////////////////////////////////////
    //
    // Internal machinery
    //
    /////////////////////////////////////////////////////////////////////

    /**
     * Returns a copy of the map.  This copies the table of keys,
     * but doesn't clone them.
     */
    public Object      clone()
    {
        ObjectMap   other;

        try {
            // Object.clone copies the table reference; the table is copied below so the two maps
            // do not share slots, though keys and values themselves are shared.
            other = (ObjectMap) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
        other.table = new Object [table.length];
        System.arraycopy(table, 0, other.table, 0, table.length);
        return other;
    }


    /**
     * Returns a short string identifying the table's contents
     */
    public String       toString()
    {
        StringBuffer    buf = new StringBuffer();
        boolean         first = true;

        buf.append(getClass().getName());
        buf.append('[');
        for (int i = 0; i < table.length; i += 2) {
            if (table [i] != null) {
                if (!first)
                    buf.append(',');
                first = false;
                buf.append(table [i]);
                buf.append('=');
                buf.append(table [i + 1]);
            }
        }
        buf.append(']');
        return buf.toString();
    }


    ///////////////////////////////////////////////////////////////////
    //
    // EXPORT TO ARRAYS
    //
    ///////////////////////////////////////////////////////////////////

    /**
     * Copies the keys into the array, in table order.
     */
    public void         copyKeys(Object array [])
    {
        int     j = 0;

        for (int i = 0; i < table.length; i += 2) {
            if (table [i] != null)
                array [j++] = table [i];
        }
    }


    /**
     * Copies the values into the array, in table order.
     */
    public void         copyValues(Object array [])
    {
        int     j = 0;

        for (int i = 0; i < table.length; i += 2) {
            if (table [i] != null)
                array [j++] = table [i + 1];
        }
    }


    ///////////////////////////////////////////////////////////////////
    //
    // ENUMERATION
    //
    ///////////////////////////////////////////////////////////////////

    /**
     * Returns an enumeration of the keys.
     */
    public Enumeration keys()
    {
        return new KeyEnumerator();
    }

    /**
     * Returns an enumeration of the values.
     */
    public Enumeration values()
    {
        return new ValueEnumerator();
    }


    /**
     * Reads the live table, so changes to the map during enumeration show through, and a growth by
     * put() makes it read the new table from the current index.
     */
    private final class KeyEnumerator implements Enumeration
    {
        private int index;

        public KeyEnumerator()
        {
            index = 0;
            skipEmpty();
        }

        private void skipEmpty()
        {
            while (index < table.length && table [index] == null)
                index += 2;
        }

        public boolean  hasMoreElements()
        {
            // skipEmpty has already moved past empty slots, so any index inside the table is an
            // occupied key.
            return index < table.length;
        }

        public Object   nextElement()
        {
            Object      value;

            if (index < table.length) {
                value = table [index];
                index += 2;
                skipEmpty();
            } else {
                value = null;
            }
            return value;
        }
    }

    private final class ValueEnumerator implements Enumeration
    {
        private int index;

        public ValueEnumerator()
        {
            index = 0;
            skipEmpty();
        }

        private void skipEmpty()
        {
            while (index < table.length && table [index] == null)
                index += 2;
        }

        public boolean  hasMoreElements()
        {
            return index < table.length;
        }

        public Object   nextElement()
        {
            Object      value;

            if (index < table.length) {
                value = table [index + 1];
                index += 2;
                skipEmpty();
            } else {
                value = null;
            }
            return value;
        }
    }


    ///////////////////////////////////////////////////////////////////
    //
    // Serialization
    //
    ///////////////////////////////////////////////////////////////////

    private void writeObject(ObjectOutputStream os) throws IOException
    {
        // Writes the table length, then the count of key and value objects, then only the occupied
        // pairs.
        int count = table.length;

        // size of array
        os.writeInt(count);

        // number of values actually used
        os.writeInt(2 * size());

        // actual values ... only!
        for (int i = 0; i < count; i += 2) {
            if (table [i] != null) {
                os.writeObject(table [i]);
                os.writeObject(table [i + 1]);
            }
        }
    }

    /**
     * Rebuilds by rehashing into a table of the recorded length, so entries may land in different
     * slots than before.
     */
    private void readObject(ObjectInputStream is)
    throws IOException, ClassNotFoundException
    {
        // size of array
        table = new Object [is.readInt()];

        // number of values
        int count = is.readInt();

        // actual values
        for (int i = 0; i < count; i += 2) {
            Object      key = is.readObject();
            Object      value = is.readObject();
            int         col;

            col = findSlot(table, key);
            table [col] = key;
            table [col + 1] = value;
        }
    }
}
