package text.util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is a simple logging facility which keeps the most
 * recent entries in a bounded in-memory buffer.  When the buffer
 * is full, the oldest entry is dropped.
 *
 */
public final class RecentLog
{
    /**
     * Used in place of zero or negative capacities passed to setCapacity.
     */
    public static final int DEFAULT_CAPACITY = 1000;
    public static final int MAX_CAPACITY =    100000;

    ///////////////////////////////////////////////////////////////////
    //
    // DATA ... mostly for the log buffer
    //
    ///////////////////////////////////////////////////////////////////

    private static int  capacity = DEFAULT_CAPACITY;
    /**
     * The buffer and capacity are static, so every instance and caller shares one log; nothing
     * here is synchronized.
     */
    private static ArrayList entries = new ArrayList();

    public RecentLog()
    {
    }

    ///////////////////////////////////////////////////////////////////
    //
    // BUFFER CONTROL
    //
    ///////////////////////////////////////////////////////////////////

    /**
     * Changes the capacity of the log buffer.
     */
    public static void setCapacity(int value)
    {
        // Zero or negative asks for the default; values above MAX_CAPACITY are clamped to it.
        if (value <= 0)
            value = DEFAULT_CAPACITY;
        else if (value > MAX_CAPACITY)
            value = MAX_CAPACITY;
        capacity = value;

        // Shrinking drops the oldest entries first, so the newest capacity entries remain.
        int extra = entries.size() - capacity;

        if (extra > 0) {
            entries.subList(0, extra).clear();
        }
    }

    /**
     * Returns the capacity of the log buffer.
     */
    public static int getCapacity()
    {
        return capacity;
    }


    ///////////////////////////////////////////////////////////////////
    //
    // APPENDING ENTRIES
    //
    ///////////////////////////////////////////////////////////////////

    /**
     * Logs a message to the log buffer.
     *
     * @see #add
     */
    public static void log(String name, String message)
    {
        add(new Entry(name, message));
    }
    
    /**
     * Logs an arbitrary record to the log buffer.
     */
    public static void add(Record event)
    {
        // Removes at most one entry, which holds because setCapacity already trims the buffer to
        // the capacity. Removing index 0 shifts the whole list, so each add is linear in the size.
        if (entries.size() == capacity)
            entries.remove(0);
        entries.add(event);
    }


    ///////////////////////////////////////////////////////////////////
    //
    // EXPORTING LOG "SLICES"
    //
    ///////////////////////////////////////////////////////////////////

    /**
     * Returns all events in the log buffer.
     */
    public static Record[] getAll()
    {
        return getLast(Integer.MAX_VALUE);
    }

    /**
     * Returns the last few events in the log buffer.
     *
     * @param count number of values to return
     */
    public static Record[] getLast(int count)
    {
        int max = entries.size();

        // A negative count means all entries.
        if (count < 0)
            count = max;

        Record[] retval = new Record [Math.min(max, count)];

        // Copies the newest count entries oldest first, for example 5 entries and count 2 give
        // entries 3 and 4.
        for (int i = 0, k = max - retval.length; k < max; i++, k++)
            retval [i] = (Record) entries.get(k);
        return retval;
    }

    /**
     * Returns all events in the log buffer with the specified name.
     */
    public static Record[] getByName(String name)
    {
        return getByName(name, Integer.MAX_VALUE);
    }
    
    /**
     * Returns the most recent log entries with the specified name.
     */
    public static Record[] getByName(String name, int count)
    {
        int             max = entries.size();

        if (count < 0)
            count = max;

        ArrayList       v = new ArrayList();
        int             retvalLength = 0;

        // Scan the value list in reverse order.
        // Add matching values to the retval array,
        // until we have found "count" values.
        for (int i = max; --i >= 0; /* NOP */) {
            Record      e = (Record) entries.get(i);

            // Matching uses equals on the given name, so a null name throws here, while a record
            // with a null name just fails to match.
            if (name.equals(e.getName())) {
                v.add(e);
                // A count of 0 never equals the incremented length, so it returns every match
                // rather than none.
                if (++retvalLength == count)
                    break;
            }
        }

        // Copy the matches to the retval array in the proper order.
        Record[]      retval = new Record [retvalLength];

        // Matches were gathered newest first; this reverses them so the result is oldest first.
        for (int i = 0; i < retvalLength; i++)
            retval [i] = (Record) v.get(retvalLength - 1 - i);
        return retval;
    }
    

    ///////////////////////////////////////////////////////////////////
    //
    // METADATA EXPORT
    //
    ///////////////////////////////////////////////////////////////////

    /**
     * Returns the set of names used in entries.
     */
    public static String[] getNames()
    {
        HashMap     map = new HashMap();
        int         n = entries.size();

        for (int i = 0; i < n; i++) {
            Record  e = (Record) entries.get(i);
            String  val = e.getName();

            // The map is used as a set, so each name appears once; the order of the result follows
            // HashMap and is unspecified.
            map.put(val, val);
        }

        String      retval [] = new String [map.size()];

        map.values().toArray(retval);
        return retval;
    }


    ///////////////////////////////////////////////////////////////////
    //
    // INNER/NESTED CLASSES
    //
    ///////////////////////////////////////////////////////////////////

    /**
     * Represents an arbitrary recordable event.
     */
    public interface Record
    {
        /**
         * Returns the log name, which groups similar records.
         */
        public String getName();

        /**
         * Returns the logged message text.
         */
        public String   toString();
    }

    public static final class Entry implements Record
    {
        private String  name;
        private String  text;

        public Entry(String name, String text)
        {
            // Interning makes equal names share one String; a null name throws here.
            this.name = name.intern();
            this.text = text;
        }

        public String getName() { return name; }
        public String toString() { return text; }
    }
}
