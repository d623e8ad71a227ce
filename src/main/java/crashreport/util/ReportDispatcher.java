/*
 * Runs start-up housekeeping for stored crash reports on a new background thread. Depending on the
 * configuration, it deletes stored reports after an app version upgrade and deletes unapproved
 * reports. When asked, it also queues the sender job if approved reports exist. It then passes the
 * first listed unapproved report to the interaction executor if that report's timestamp falls
 * before the given limit.
 */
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

import org.acra.file.BulkReportDeleter;
import org.acra.file.ReportLocator;

import org.acra.ACRA;
import org.acra.sender.SenderService;

public final class ReportDispatcher {

    public final Context context;
    public final org.acra.config.CoreConfiguration config;
    public final BulkReportDeleter reportStorage;
    public final ReportLocator stacktraceStorage;

    public ReportDispatcher(Context context, org.acra.config.CoreConfiguration config) {
        this.context = context;
        this.config = config;

        // Both helpers are built once from the same context and reused by every sendPending call.
        this.reportStorage = new BulkReportDeleter(context);
        this.stacktraceStorage = new ReportLocator(context);
    }

    /**
     *
     * @param onlySendSilentReports if true, the sender service is started for pending stacktraces and the oldest unsent stacktrace is handled
     * @param upperTimestampLimit the oldest unsent stacktrace is only handled if it was created before this time
     */
    public void sendPending(final boolean onlySendSilentReports, final Calendar upperTimestampLimit) {
        // All work runs off the caller's thread, so sendPending returns at once with no result,
        // and exceptions thrown here never reach the caller.
        new Thread(() -> {
            // With deleteOldUnsentReportsOnApplicationStart set, reportStorage.deleteReports runs
            // twice only when the installed version code is higher than the one stored.
            if(config.deleteOldUnsentReportsOnApplicationStart()){
                org.acra.prefs.SharedPreferencesFactory versionPrefs = new org.acra.prefs.SharedPreferencesFactory(context, config);
                SharedPreferences prefs = versionPrefs.create();

                // The stored default is 0, so the first run with any positive version code counts
                // as an upgrade.
                int versionCode = prefs.getInt("acra.lastVersionNr", 0);
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = null;
                if (packageManager != null) {
                    try {
                        packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        ACRA.log.e(ACRA.LOG_TAG, "Failed to find PackageInfo for current App : " + context.getPackageName());
                    } catch (Throwable ignored) {
                    }
                }
                // If the package info cannot be read, 0 is used, so no deletion happens and the
                // stored value is left as it is.
                int newVersionCode = packageInfo == null ? 0 : packageInfo.versionCode;

                if(newVersionCode > versionCode){
                    reportStorage.deleteReports(true, 0);
                    reportStorage.deleteReports(false, 0);

                    // Storing the new code makes the deletion happen once per upgrade: with 5
                    // stored and 6 installed, the reports are deleted and 6 is stored; the next
                    // start sees that 6 > 6 is false.
                    prefs.edit().putInt("acra.lastVersionNr", newVersionCode).apply();
                }
            }

            if(config.deleteUnapprovedReportsOnApplicationStart()){
                reportStorage.deleteReports(false, 1);
            }

            if(onlySendSilentReports) {
                // The sender job is queued only when at least one approved report is on disk.
                if (stacktraceStorage.getApprovedReports().length != 0) {
                    if (ACRA.DEV_LOGGING) {
                        ACRA.log.d(ACRA.LOG_TAG, "About to start SenderService");
                    }
                    Intent intent = new Intent();
                    intent.putExtra("onlySendSilentReports", false);
                    intent.putExtra("approveReportsFirst", false);
                    intent.putExtra("acraConfig", config);
                    // The job is queued with id 0, and the intent carries the configuration under
                    // acraConfig.
                    androidx.core.app.JobIntentService.enqueueWork(context, SenderService.class, 0, intent);
                }

                File[] stacktraces = stacktraceStorage.getUnapprovedReports();
                if (stacktraces.length != 0) {
                    // the file name carries the creation timestamp of the report
                    String stacktraceName = stacktraces[0].getName().replace(".stacktrace", "").replace(org.acra.ACRAConstants.SILENT_SUFFIX, "");
                    Calendar reportCalendar = Calendar.getInstance();
                    try {
                        // If parsing fails, reportCalendar keeps the current time from
                        // Calendar.getInstance, so the check below compares now against
                        // upperTimestampLimit.
                        reportCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.ENGLISH).parse(stacktraceName));
                    } catch (ParseException ignored) {
                    }
                    if (reportCalendar.before(upperTimestampLimit)) {
                        // Only stacktraces[0] is handled; any other unapproved reports wait for a
                        // later call.
                        new org.acra.interaction.ReportInteractionExecutor(this.context, this.config).performInteractions(stacktraces[0]);
                    }
                }
            }
        }).start();
    }
}
