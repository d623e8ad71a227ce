/*
 * Sets up what the whole process shares: ACRA crash reporting as soon as a base context exists,
 * then an ObjectBox store under filesDir with four entity types. The companion hands both out
 * statically, so getAppContext throws until onCreate has run, and getBoxStore returns null until
 * then.
 */
package app

import android.app.Application
import android.content.Context
import com.elletix.autochessplus.BuildConfig
import data.store.entity.info.FormationBackup_
import data.store.entity.info.FormationDetail_
import data.store.entity.info.Formation_
import data.store.entity.info.Premium_
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import org.acra.ACRA
import org.acra.annotation.AcraCore
import org.acra.data.StringFormat
import java.io.File

@AcraCore(reportFormat = StringFormat.JSON, buildConfigClass = BuildConfig::class)
class App : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // ACRA is set up in attachBaseContext, before onCreate, so crashes during the rest of
        // startup are reported too.
        ACRA.init(this)
        ACRA.DEV_LOGGING = true
    }

    override fun onCreate() {
        super.onCreate()
        // The application context lives as long as the process, so keeping it in a static field
        // holds no activity alive.
        appContext = applicationContext
        boxStore = BoxStoreBuilder().directory(File(filesDir, "objectbox"))
            .entity(Formation_.INSTANCE).entity(FormationDetail_.INSTANCE)
            .entity(FormationBackup_.INSTANCE).entity(Premium_.INSTANCE).build()
    }

    companion object {
        private lateinit var appContext: Context
        private var boxStore: BoxStore? = null

        @JvmStatic fun getAppContext() = appContext
        @JvmStatic fun getBoxStore() = boxStore
    }
}
