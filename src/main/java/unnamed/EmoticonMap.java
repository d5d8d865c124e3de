/*
 * Holds the fixed table that maps emoticon text to a Unicode code point. It is built on the first
 * getInstance call and then shared. Several spellings map to the same code point, such as ":-)"
 * and ":)".
 */
package unnamed;

import java.util.HashMap;

class EmoticonMap extends HashMap {

    private static EmoticonMap instance = null;

    private EmoticonMap() {
        super();

        put(":-)", 0x1F60A);
        put(":)", 0x1F60A);

        put(":-(", 0x1F61E);
        put(":(", 0x1F61E);

        put(":-D", 0x1F603);
        put(":D", 0x1F603);

        put(";-)", 0x1F609);
        put(";)", 0x1F609);

        put(":-P", 0x1F61C);
        put(":P", 0x1F61C);
        put(":-p", 0x1F61C);
        put(":p", 0x1F61C);

        put(":-*", 0x1F618);
        put(":*", 0x1F618);

        put("<3", 0x2764);
        put(":3", 0x2764);

        put(">:[", 0x1F621);
        put(":'|", 0x1F625);
        put(":-[", 0x1F629);
        put(":'(", 0x1F62D);
        put("=O", 0x1F631);
        put("xD", 0x1F601);
        put(":')", 0x1F602);
        put(":-/", 0x1F612);
        put(":/", 0x1F612);
        put(":-|", 0x1F614);
        put(":|", 0x1F614);
        put("*_*", 0x1F60D);
        put("8-D", 0x1F60E);
    }

    public static EmoticonMap getInstance() {
        // The table is built lazily, so it costs nothing until first use; every later call returns
        // the same instance.
        if (instance == null) instance = new EmoticonMap();
        return instance;
    }
}
