package e7;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for WorkManager's Data.Builder under its minified name: a(value, key) puts a value. */
public final class h_2 {
    public final Map<String, Object> a = new LinkedHashMap<>();

    public h_2 a(Object value, String key) {
        // Any value type is kept; WorkManager's Data.Builder throws for a type it does not
        // support.
        a.put(key, value);
        return this;
    }
}
