/*
 * Shows a draggable 100-by-100 overlay icon in place of the hidden battle panel. onCreate adds the
 * launcher image as a non-focusable window. DragListener moves the icon while the finger drags; on
 * release it reveals BattleService.rootView, hides the icon and sets AppData.onSelect. The icon is
 * kept in the companion so BattleService can show it again.
 */
package com.elletix.autochessplus.Service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.elletix.autochessplus.R
import app.formation.AppData

class BattleMiniService : Service() {
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        var windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        var layoutParams: WindowManager.LayoutParams
        // Android 8.0 and later reject TYPE_PHONE for app overlays, so TYPE_APPLICATION_OVERLAY is
        // used from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams = WindowManager.LayoutParams(
                100,
                100,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        } else {
            layoutParams = WindowManager.LayoutParams(
                100,
                100,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        }

        layoutParams.gravity = Gravity.TOP or Gravity.LEFT
        // With top-left gravity, these are pixel offsets from the screen's top-left corner, where
        // the icon first appears.
        layoutParams.x = 1792
        layoutParams.y = 688 - 20

        icon = ImageView(this)
        icon!!.setImageResource(R.mipmap.ic_launcher);
        icon!!.setOnTouchListener(DragListener(layoutParams, windowManager))
        windowManager.addView(icon, layoutParams)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object MiniServiceCompanion {
        var icon: ImageView? = null
    }

    class DragListener(val params: WindowManager.LayoutParams, val windowManager: WindowManager) : View.OnTouchListener {
        var startX = 0
        var startY = 0
        var touchX = 0F
        var touchY = 0F
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {


                // Records the window position and the finger's raw screen point, so later moves
                // are measured from the press.
                MotionEvent.ACTION_DOWN -> {
                    startX = params.x
                    startY = params.y
                    touchX = event.rawX
                    touchY = event.rawY

                    return true
                }
                // Every release, including the end of a drag, switches back to the full panel.
                // BattleService.rootView must already exist, or the !! throws.
                MotionEvent.ACTION_UP -> {
                    BattleService.rootView!!.visibility = View.VISIBLE
                    icon!!.visibility = View.GONE
                    AppData.onSelect = true
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Moves the window by the finger's travel: starting from x 1792 with the press
                    // at rawX 500, a move to 530 gives 1822.
                    params.x = startX + (event.rawX - touchX).toInt()
                    params.y = startY + (event.rawY - touchY).toInt()

                    windowManager.updateViewLayout(icon, params)
                    return true
                }
                else -> {
                }
            }

            // Other actions, such as cancel, are not consumed.
            return false
        }
    }
}
