/*
 * Static pass-throughs that invoke one accessor on the given target and return its result
 * unchanged.
 */
package okhttp3;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;

import okhttp3.internal.huc.HttpURLConnectionImpl;

public final class HeaderApiHelper {
    public static long getContentLength(HttpURLConnectionImpl target) {
        return target.getContentLengthLong();
    }
    public static long getHeaderFieldLong(HttpURLConnectionImpl target, String name, long defaultValue) {
        return target.getHeaderFieldLong(name, defaultValue);
    }
    /**
     * Because the Class parameter is raw, the lookup result comes back as Object for callers to
     * cast.
     */
    public static Object getCachedValue(ClassValueCtorCache$cache$1 target, Class type) {
        return target.get(type);
    }
}
