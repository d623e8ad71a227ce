/*
 * Holds a context, a core configuration and a LastActivityManager for later use, and offers a
 * static helper that finishes an activity and logs its class when ACRA developer logging is on.
 */
package crashreport.util;

import android.app.Activity;
import android.content.Context;

import org.acra.builder.LastActivityManager;

import org.acra.ACRA;

public final class ActivityFinisher {
    public final Context context;
    public final org.acra.config.CoreConfiguration config;
    public final LastActivityManager handler;

    public ActivityFinisher(Context context, org.acra.config.CoreConfiguration config, LastActivityManager handler) {
        this.context = context;
        this.config = config;
        this.handler = handler;
    }

    public static void finish(Activity activity) {
        activity.finish();
        if (ACRA.DEV_LOGGING) ACRA.log.d(ACRA.LOG_TAG, "Finished " + activity.getClass());
    }
}
