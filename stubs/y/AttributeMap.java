package y;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a map of attributes read whole with toMap, under the name the compiled code gives it. */
public final class AttributeMap {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String name, Object value) {
        values.put(name, value);
    }

    public Map<String, Object> toMap() {
        return new LinkedHashMap<>(values);
    }
}
