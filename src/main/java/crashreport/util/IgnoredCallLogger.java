/*
 * Logs at error level that an ErrorReporter method call is dropped, naming the method and giving
 * the reason: either this is ACRA's sender service process or ACRA was not initialised yet; it
 * always returns null.
 */
package crashreport.util;

import java.lang.reflect.Method;

import org.acra.ACRA;

public final class IgnoredCallLogger {

    public static Object logIgnoredCall(Object o, Method method, Object[] objects) {
        String message;
        if (ACRA.isACRASenderServiceProcess()) {
            message = "in SenderService process";
        } else {
            message = "before ACRA#init (if you did call #init, check if your configuration is valid)";
        }
        ACRA.log.e(ACRA.LOG_TAG, String.format("ErrorReporter#%s called %s. THIS CALL WILL BE IGNORED!", method.getName(), message));
        return null;
    }
}
