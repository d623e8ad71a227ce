package crashreport.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import n.a.j.a;
import n.a.j.c;
import n.a.m.b;

import org.acra.ACRA;
import org.acra.sender.SenderService;

/**
 * Runs the startup handling of pending reports on a background thread.
 */
public final class ReportDispatcher {

    public final Context context;
    public final n.a.h.e config;
    public final a reportStorage;
    public final c stacktraceStorage;

    public ReportDispatcher(Context context, n.a.h.e config) {
        this.context = context;
        this.config = config;

        this.reportStorage = new a(context);
        this.stacktraceStorage = new c(context);
    }

    /**
     *
     * @param onlySendSilentReports if true, the sender service is started for pending stacktraces and the oldest unsent stacktrace is handled
     * @param upperTimestampLimit the oldest unsent stacktrace is only handled if it was created before this time
     */
    public void sendPending(final boolean onlySendSilentReports, final Calendar upperTimestampLimit) {
        // All preference reads, file listing and sending start from a new thread, so the caller
        // returns at once.
        new Thread(() -> {
            // With config.d set, reportStorage.a runs twice only when the installed version code
            // is higher than the one stored.
            if(config.d){
                n.a.n.a versionPrefs = new n.a.n.a(context, config);
                SharedPreferences prefs = versionPrefs.a();

                int versionCode = prefs.getInt("acra.lastVersionNr", 0);
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = null;
                if (packageManager != null) {
                    try {
                        packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        ((b) ACRA.log).e(ACRA.LOG_TAG, "Failed to find PackageInfo for current App : " + context.getPackageName());
                    } catch (Throwable ignored) {
                    }
                }
                // A failed lookup gives 0, which can't pass the check below while the stored value
                // is 0 or more.
                int newVersionCode = packageInfo == null ? 0 : packageInfo.versionCode;

                if(newVersionCode > versionCode){
                    reportStorage.a(true, 0);
                    reportStorage.a(false, 0);

                    // The new version is stored only after both calls, so a crash before this
                    // point repeats them on the next start.
                    prefs.edit().putInt("acra.lastVersionNr", newVersionCode).apply();
                }
            }

            if(config.c){
                reportStorage.a(false, 1);
            }

            if(onlySendSilentReports) {
                // The service is started only when at least one pending stacktrace exists.
                if (stacktraceStorage.b().length != 0) {
                    if (ACRA.DEV_LOGGING) {
                        ((b) ACRA.log).a(ACRA.LOG_TAG, "About to start SenderService");
                    }
                    Intent intent = new Intent();
                    // These extras are fixed, so the service runs with both flags false whatever
                    // onlySendSilentReports was.
                    intent.putExtra("onlySendSilentReports", false);
                    intent.putExtra("approveReportsFirst", false);
                    intent.putExtra("acraConfig", config);
                    j.g.d.c.a(context, SenderService.class, 0, intent);
                }

                // Only the first entry of this array is considered on each call.
                File[] stacktraces = stacktraceStorage.d();
                if (stacktraces.length != 0) {
                    // the file name carries the creation timestamp of the report
                    String stacktraceName = stacktraces[0].getName().replace(".stacktrace", "").replace(n.a.a.a_4, "");
                    Calendar reportCalendar = Calendar.getInstance();
                    try {
                        // If the name doesn't parse, reportCalendar keeps the current time, so the
                        // file is handled only when upperTimestampLimit lies in the future.
                        reportCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.ENGLISH).parse(stacktraceName));
                    } catch (ParseException ignored) {
                    }
                    if (reportCalendar.before(upperTimestampLimit)) {
                        new n.a.k.c(this.context, this.config).a(stacktraces[0]);
                    }
                }
            }
        }).start();
    }
}
