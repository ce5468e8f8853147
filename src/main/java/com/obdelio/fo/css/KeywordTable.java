/*
 * Loads keyword names and their indices from a tab-separated classpath resource when the class
 * initialises, and maps a name back to its index. KEYWORDS lists the names in file order, while
 * indexOf answers with the number given in the file. The two therefore agree only when the file
 * numbers its rows 0, 1, 2 and so on.
 */
package com.obdelio.fo.css;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The keywords of FO property values, by index, read from xsl-keywords.tsv.
 */
public final class KeywordTable
{
    public static final class Keyword
    {
        public final String name;

        Keyword(String name)
        {
            this.name = name;
        }
    }

    public static final Keyword[] KEYWORDS;
    private static final HashMap indexByName = new HashMap();

    static
    {
        ArrayList names = new ArrayList();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                KeywordTable.class.getResourceAsStream("xsl-keywords.tsv"),
                StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] row = line.split("\t");
                // A row counts only with exactly two fields; blank lines and rows with extra tabs
                // are skipped.
                if (row.length == 2) {
                    names.add(row[1]);
                    // A repeated name keeps the later index in the map but appears twice in
                    // KEYWORDS.
                    indexByName.put(row[1], Integer.valueOf(Integer.parseInt(row[0])));
                }
            }
        } catch (Exception e) {
            // A missing resource or a bad number stops class initialisation, and later uses of the
            // class then fail.
            throw new ExceptionInInitializerError(e);
        }
        KEYWORDS = new Keyword[names.size()];
        for (int i = 0; i < KEYWORDS.length; ++i)
            KEYWORDS[i] = new Keyword((String) names.get(i));
    }

    /**
     * Returns the index of a keyword, or -1 if s is not one.
     */
    public static int indexOf(String s)
    {
        Integer index = (Integer) indexByName.get(s);
        return index == null ? -1 : index.intValue();
    }
}
