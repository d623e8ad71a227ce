/*
 * Shows the launcher icon in a 100 by 100 pixel overlay window that floats over other apps and can
 * be dragged by touch. onCreate builds the window parameters, stores the ImageView in the
 * companion floatingView and adds it to the window manager. DragListener then moves that same
 * window by rewriting the shared parameters. Releasing the icon makes
 * StickyFormationService.rootView visible and hides the icon, so StickyFormationService must have
 * set its rootView before the first touch.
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

/**
 * Small draggable icon overlay. Tapping it brings back the full StickyFormationService overlay.
 */
class StickyMiniService : Service() {
    /**
     * No binder is offered, so the service can be started but not bound to.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        var windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // TYPE_APPLICATION_OVERLAY is required from Android 8.0 on, and older releases use
        // TYPE_PHONE; FLAG_NOT_FOCUSABLE keeps key input going to the window underneath.
        var layoutParams = WindowManager.LayoutParams(
            100,
            100,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // With top-left gravity, params.x and params.y are pixel offsets from the screen's
        // top-left corner, which is what DragListener adds its deltas to.
        layoutParams.gravity = Gravity.TOP or Gravity.LEFT

        floatingView = ImageView(this)
        floatingView!!.setImageResource(R.mipmap.ic_launcher)
        floatingView!!.setOnTouchListener(DragListener(layoutParams, windowManager))
        windowManager.addView(floatingView, layoutParams)
    }

    companion object {
        /**
         * StickyFormationService reads this to decide whether to start this service or just show
         * the existing icon again.
         */
        var floatingView: ImageView? = null
    }

    /**
     * Moves the window by the finger's travel since the press. A window at (10, 20) pressed at raw
     * (100, 100) and dragged to (130, 90) ends up with params (40, 10).
     */
    class DragListener(val params: WindowManager.LayoutParams, val windowManager: WindowManager) : View.OnTouchListener {
        var startX = 0
        var startY = 0
        var touchX = 0F
        var touchY = 0F
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = params.x
                    startY = params.y
                    touchX = event.rawX
                    touchY = event.rawY
                    return true
                }
                // Like BattleMiniService: every release hides the icon and shows the sticky overlay.
                MotionEvent.ACTION_UP -> {
                    StickyFormationService.rootView!!.visibility = View.VISIBLE
                    floatingView!!.visibility = View.GONE
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = startX + (event.rawX - touchX).toInt()
                    params.y = startY + (event.rawY - touchY).toInt()
                    windowManager.updateViewLayout(floatingView, params)
                    return true
                }
            }
            // Other actions, such as ACTION_CANCEL, are left unconsumed.
            return false
        }
    }
}
