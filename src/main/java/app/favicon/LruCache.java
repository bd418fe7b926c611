package app.favicon;

import connection.CacheConfig;
import java.util.LinkedHashMap;
import java.util.Map;

/** Access-ordered map that drops its eldest entry once it holds more than the configured maximum. */
public final class LruCache extends LinkedHashMap {
    public final CacheConfig config;

    public LruCache(CacheConfig cache) {
        // The third argument, true, selects access order, so every get refreshes an entry's
        // recency.
        super(16, 0.75f, true);
        config = cache;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Evicts the least recently used entry once size exceeds maxEntries.
        return size() > config.maxEntries;
    }
}
