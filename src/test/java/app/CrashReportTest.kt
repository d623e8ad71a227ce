/*
 * Exercises the crash-report path after the app starts. ACRA must already be initialised, and a
 * pending approved report must lead sendPending to schedule the sender job. A proxied
 * ErrorReporter using IgnoredCallHandler must log the call and return null. A silent exception
 * must be written as an approved report, and ActivityFinisher must finish the activity. Every step
 * shares one application and one ReportLocator, so files written to the approved folder in one
 * step are seen by the next.
 */
package app

import android.app.job.JobScheduler
import crashreport.util.ActivityFinisher
import crashreport.util.IgnoredCallHandler
import crashreport.util.ReportDispatcher
import org.acra.ACRA
import org.acra.ErrorReporter
import org.acra.ReportField
import org.acra.config.CoreConfigurationBuilder
import org.acra.file.ReportLocator
import org.acra.sender.SenderService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.lang.reflect.Proxy
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    @Test
    fun startedAppRunsAcraSendsPendingReportsReportsCrashesAndIgnoresCallsBeforeInit() {
        val activity = Ui.start()
        assertTrue(ACRA.isInitialised())

        val app = RuntimeEnvironment.getApplication()
        val locator = ReportLocator(app)
        locator.approvedFolder.mkdirs()
        // A minimal JSON report in the approved folder gives sendPending something to dispatch.
        File(locator.approvedFolder, "2020-01-01T10:00:00.000+00:00.stacktrace").writeText("{}")
        val scheduler = app.getSystemService(JobScheduler::class.java)
        // With no job pending beforehand, any job found later can only come from sendPending.
        assertEquals(0, scheduler.allPendingJobs.size)
        ReportDispatcher(app, CoreConfigurationBuilder(app).build()).sendPending(true, Calendar.getInstance())
        // Scheduling may happen after sendPending returns, so the test polls every 20 ms for up to
        // 5 seconds instead of asserting at once.
        val until = System.currentTimeMillis() + 5000
        while (scheduler.allPendingJobs.isEmpty() && System.currentTimeMillis() < until) Thread.sleep(20)
        // Exactly one job is expected, and its service must be ACRA's SenderService.
        assertEquals(listOf(SenderService::class.java.name), scheduler.allPendingJobs.map { it.service.className })

        // A dynamic proxy routes every ErrorReporter method to IgnoredCallHandler. `putCustomData`
        // is expected to return null and to log a message naming the method and saying the call is
        // ignored.
        val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ErrorReporter::class.java), IgnoredCallHandler.INSTANCE) as ErrorReporter
        assertNull(reporter.putCustomData("key", "value"))
        assertTrue(ShadowLog.getLogsForTag(ACRA.LOG_TAG).any { it.msg.startsWith("ErrorReporter#putCustomData called before ACRA#init") && it.msg.endsWith("THIS CALL WILL BE IGNORED!") })

        ACRA.getErrorReporter().handleSilentException(IllegalStateException("drive crash"))
        // `single` also fails if more than one silent report exists, so this one crash must
        // produce exactly one file.
        val report = locator.approvedReports.single { it.name.endsWith("-IS_SILENT.stacktrace") }
        val stackTrace = JSONObject(report.readText()).getString(ReportField.STACK_TRACE.name)
        assertTrue(stackTrace.startsWith("java.lang.IllegalStateException: drive crash"))

        ActivityFinisher.finish(activity)
        assertTrue(activity.isFinishing)
    }
}
