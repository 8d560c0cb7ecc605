package com.ws.universal.tools.utils.cache;

/**
 * 内存缓存静态化工具类
 */
public final class CacheMemoryStaticUtils {

    /**
     * Default used by every overload that takes no CacheMemoryUtils. Null means each call falls
     * back to CacheMemoryUtils.getInstance().
     */
    private static CacheMemoryUtils sDefaultCacheMemoryUtils;

    /**
     * Set the default {@link CacheMemoryUtils} instance.
     *
     * @param cacheMemoryUtils The default {@link CacheMemoryUtils} instance.
     */
    public static void setDefaultCacheMemoryUtils(final CacheMemoryUtils cacheMemoryUtils) {
        // Passing null restores the fallback to CacheMemoryUtils.getInstance(). The new value
        // takes effect on the next call.
        sDefaultCacheMemoryUtils = cacheMemoryUtils;
    }

    /**
     * Put value in the memory cache.
     *
     * @param key   The key of cache.
     * @param value The value of cache.
     */
    public static void put(final String key, final Object value) {
        // Each overload without a utils argument delegates to the overload with one, passing the
        // resolved default instance.
        put(key, value, getDefaultCacheMemoryUtils());
    }

    /**
     * Put value in the memory cache.
     *
     * @param key   The key of cache.
     * @param value The value of cache.
     * @param utils The instance of {@link CacheMemoryUtils}.
     */
    public static void put(final String key, final Object value, final CacheMemoryUtils utils) {
        // The explicit utils is dereferenced directly, so it must be non-null.
        utils.put(key, value);
    }

    /**
     * Put value in the memory cache.
     *
     * @param key      The key of cache.
     * @param value    The value of cache.
     * @param saveTime The save time of cache.
     */
    public static void put(final String key, final Object value, final int saveTime) {
        put(key, value, saveTime, getDefaultCacheMemoryUtils());
    }

    /**
     * Put value in the memory cache.
     *
     * @param key      The key of cache.
     * @param value    The value of cache.
     * @param saveTime The save time of cache.
     * @param utils    The instance of {@link CacheMemoryUtils}.
     */
    public static void put(final String key,
                           final Object value,
                           final int saveTime,
                           final CacheMemoryUtils utils) {
        // saveTime is passed through unchanged; its unit and expiry meaning are decided by
        // CacheMemoryUtils.
        utils.put(key, value, saveTime);
    }

    /**
     * Return the value in the memory cache.
     *
     * @param key The key of cache.
     * @param <T> The value type.
     * @return the value if cache exists or null otherwise
     */
    public static <T> T get(final String key) {
        return get(key, getDefaultCacheMemoryUtils());
    }

    /**
     * Return the value in the memory cache.
     *
     * @param key   The key of cache.
     * @param utils The instance of {@link CacheMemoryUtils}.
     * @param <T>   The value type.
     * @return the value if cache exists or null otherwise
     */
    public static <T> T get(final String key, final CacheMemoryUtils utils) {
        return utils.get(key);
    }

    /**
     * Return the value in the memory cache.
     *
     * @param key          The key of cache.
     * @param defaultValue The default value if the cache doesn't exist.
     * @param <T>          The value type.
     * @return the value if cache exists or defaultValue otherwise
     */
    public static <T> T get(final String key, final T defaultValue) {
        return get(key, defaultValue, getDefaultCacheMemoryUtils());
    }

    /**
     * Return the value in the memory cache.
     *
     * @param key          The key of cache.
     * @param defaultValue The default value if the cache doesn't exist.
     * @param utils        The instance of {@link CacheMemoryUtils}.
     * @param <T>          The value type.
     * @return the value if cache exists or defaultValue otherwise
     */
    public static <T> T get(final String key, final T defaultValue, final CacheMemoryUtils utils) {
        // Whether a stored null counts as present, and when defaultValue is returned, is decided
        // by utils.get.
        return utils.get(key, defaultValue);
    }

    /**
     * Remove the value in the memory cache.
     *
     * @param key The key of cache.
     * @return the value if cache exists or null otherwise
     */
    public static Object remove(final String key) {
        return remove(key, getDefaultCacheMemoryUtils());
    }

    /**
     * Remove the value in the memory cache.
     *
     * @param key   The key of cache.
     * @param utils The instance of {@link CacheMemoryUtils}.
     * @return the value if cache exists or null otherwise
     */
    public static Object remove(final String key, final CacheMemoryUtils utils) {
        return utils.remove(key);
    }

    /**
     * Return the count of the memory cache.
     *
     * @return the count of the memory cache
     */
    public static int getCacheCount() {
        return getCacheCount(getDefaultCacheMemoryUtils());
    }

    /**
     * Return the count of the memory cache.
     *
     * @param utils The instance of {@link CacheMemoryUtils}.
     * @return the count of the memory cache
     */
    public static int getCacheCount(final CacheMemoryUtils utils) {
        return utils.getCacheCount();
    }

    /**
     * Clear all of the memory cache.
     */
    public static void clear() {
        clear(getDefaultCacheMemoryUtils());
    }

    /**
     * Clear all of the memory cache.
     *
     * @param utils The instance of {@link CacheMemoryUtils}.
     */
    public static void clear(final CacheMemoryUtils utils) {
        utils.clear();
    }

    /**
     * Resolved on every call rather than stored, so a later setDefaultCacheMemoryUtils is picked
     * up. The shared instance is never written into the field.
     */
    private static CacheMemoryUtils getDefaultCacheMemoryUtils() {
        if (sDefaultCacheMemoryUtils == null) {
            return CacheMemoryUtils.getInstance();
        }
        return sDefaultCacheMemoryUtils;
    }
}
