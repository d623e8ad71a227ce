/*
 * A manual run rather than a check. It finds the launcher Activity through the package's launch
 * Intent and builds it at a fixed phone screen with native graphics, so drawing gives real pixels.
 * It then prints the visible texts and renders the decor view into a PNG.
 */
package com.elletix.autochessplus

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host: the launcher Activity as the manifest names it, then prints the
 * texts on screen and saves a picture of it to target/start.png. Run it with
 * `mvn -B test -Dtest=StartApp` (it is not one of the tests).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // This is null if the manifest names no launcher Activity, and the !! then fails the run.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        val root = activity.window.decorView
        println("Started ${type.name} in ${context.javaClass.name}")
        printTexts(root)
        // The size follows the screen set by the qualifiers, at 3 pixels per dp for xxhdpi;
        // createBitmap throws if either side is 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality of 100 is ignored.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start.png")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
