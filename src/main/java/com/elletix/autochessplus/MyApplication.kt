package com.elletix.autochessplus

import android.app.Application
import android.content.Context
import org.acra.ACRA
import org.acra.annotation.AcraCore
import org.acra.data.StringFormat

@AcraCore(reportFormat = StringFormat.JSON, buildConfigClass = BuildConfig::class)
class MyApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // ACRA is set up in attachBaseContext, before onCreate, so crashes during the rest of
        // startup are reported too.
        ACRA.init(this)
        ACRA.DEV_LOGGING = true
    }

    override fun onCreate() {
        super.onCreate()
    }

}
