package androidx.work;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for WorkManager's Data under its minified name: the values, and b, the size check a build runs. */
public final class Data {
    /** The most bytes a Data may take. */
    public static final int MAX_DATA_BYTES = 10240;

    public final Map<String, Object> values;

    public Data(Map<String, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    /** Throws when the values take more than MAX_DATA_BYTES written out. */
    public static void b(Data data) {
        // Measures the map's text, not WorkManager's serialized form, so sizes can differ.
        int size = data.values.toString().getBytes(StandardCharsets.UTF_8).length;
        if (size > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
    }
}
