/*
 * Reflection handler that answers each proxied call by logging it through IgnoredCallLogger and
 * returning null; the private constructor leaves INSTANCE as the only instance.
 */
package crashreport.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class IgnoredCallHandler implements InvocationHandler {

    public static final IgnoredCallHandler INSTANCE = new IgnoredCallHandler();

    private IgnoredCallHandler() {
        // only use our singleton instance
    }

    @Override
    public final Object invoke(Object o, Method method, Object[] objects) {
        IgnoredCallLogger.logIgnoredCall(o, method, objects);
        return null;
    }
}
