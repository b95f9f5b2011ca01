/*
 * Maps string ids to arbitrary objects in a HashMap that subclasses can reach directly.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

public class IdRegistry {
    protected final Map<String, Object> entries;

    public IdRegistry(int capacity) {
        this.entries = new HashMap<>(capacity);
    }

    /**
     * Returns null for an id that is not registered.
     */
    public Object get(String id) {
        return entries.get(id);
    }
}
