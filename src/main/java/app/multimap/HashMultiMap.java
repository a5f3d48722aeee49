/*
 * Keeps a set of values for each key in a HashMap; put creates the set on the first value for a
 * key, and a value repeated under one key is stored once.
 */
package app.multimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public class HashMultiMap implements MultiMap {

    public HashMap map = new HashMap();

    public static HashMultiMap create() {
        return new HashMultiMap();
    }

    @Override
    public Collection get(Object key) {
        return (Collection) map.get(key);
    }

    @Override
    public void put(Object key, Object val) {
        Collection col = get(key);
        if (col == null) {
            col = new HashSet();
            map.put(key, col);
        }

        // put("a", 1) twice then put("a", 2) leaves {1, 2} under "a".
        col.add(val);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }
}
