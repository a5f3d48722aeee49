/*
 * Contract for a map holding several values under one key.
 */
package app.multimap;

import java.util.Collection;

public interface MultiMap {

    Collection get(Object key);

    void put(Object key, Object val);

    boolean containsKey(Object key);
}
