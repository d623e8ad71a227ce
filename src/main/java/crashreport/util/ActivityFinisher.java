package crashreport.util;

import android.app.Activity;
import android.content.Context;

import n.a.e.b;

import org.acra.ACRA;

public final class ActivityFinisher {
    public final Context context;
    public final n.a.h.e config;
    public final b handler;

    public ActivityFinisher(Context context, n.a.h.e config, b handler) {
        this.context = context;
        this.config = config;
        this.handler = handler;
    }

    /**
     * Finishes the activity and, with developer logging on, logs its class.
     */
    public static void finish(Activity activity) {
        activity.finish();
        if (ACRA.DEV_LOGGING) ((n.a.m.b) ACRA.log).a(ACRA.LOG_TAG, "Finished " + activity.getClass());
    }
}
