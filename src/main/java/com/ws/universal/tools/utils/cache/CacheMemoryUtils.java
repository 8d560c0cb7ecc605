/*
 * One lazily created instance wraps an LruCache of up to 256 entries, each holding a value and a
 * due time on the elapsedRealtime clock, or -1 for no expiry. Expiry is checked only when get
 * reads a key, so an expired entry still counts toward size and capacity until then.
 */
package com.ws.universal.tools.utils.cache;

import android.os.SystemClock;
import android.util.LruCache;

/**
 * Values kept in memory, the least recently used dropped beyond the capacity. A value put with a
 * save time in seconds is gone once that time has passed.
 */
public final class CacheMemoryUtils {

    private static final int DEFAULT_MAX_COUNT = 256;
    private static CacheMemoryUtils sInstance;

    /**
     * LruCache counts each entry as one unit by default, so the limit is a count of entries, not
     * of bytes.
     */
    private final LruCache<String, Entry> mCache = new LruCache<>(DEFAULT_MAX_COUNT);

    public static synchronized CacheMemoryUtils getInstance() {
        if (sInstance == null) {
            sInstance = new CacheMemoryUtils();
        }
        return sInstance;
    }

    public void put(String key, Object value) {
        put(key, value, -1);
    }

    /**
     * saveTime is in seconds; a negative one keeps the value until it is removed.
     */
    public void put(String key, Object value, int saveTime) {
        if (value == null) {
            // A null value is ignored and leaves any older entry under the key in place.
            return;
        }
        // A saveTime of 60 at elapsedRealtime 5000 gives a due time of 65000 ms; the long
        // multiplication keeps large second counts from overflowing an int.
        long dueTime = saveTime < 0 ? -1 : SystemClock.elapsedRealtime() + saveTime * 1000L;
        mCache.put(key, new Entry(dueTime, value));
    }

    public <T> T get(String key) {
        return get(key, null);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Entry entry = mCache.get(key);
        if (entry == null) {
            return defaultValue;
        }
        if (entry.dueTime != -1 && entry.dueTime < SystemClock.elapsedRealtime()) {
            mCache.remove(key);
            return defaultValue;
        }
        return (T) entry.value;
    }

    public Object remove(String key) {
        Entry entry = mCache.remove(key);
        return entry == null ? null : entry.value;
    }

    public int getCacheCount() {
        return mCache.size();
    }

    public void clear() {
        mCache.evictAll();
    }

    private static final class Entry {
        final long dueTime;
        final Object value;

        Entry(long dueTime, Object value) {
            this.dueTime = dueTime;
            this.value = value;
        }
    }
}
