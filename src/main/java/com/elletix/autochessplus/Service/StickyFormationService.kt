/*
 * Shows a floating window over other apps holding four lists, fed by adapters kept in AppData,
 * with one list visible at a time. onCreate inflates the layout into the shared rootView, wires
 * the buttons and lists, then adds the view to the window manager with a single LayoutParams
 * object; onDestroy removes it. Dragging any list moves the whole window, because every drag
 * listener edits that same LayoutParams and pushes it back with updateViewLayout. The refresh
 * button steps AppData.currentMode through 1 to 4 to pick the visible list, while hide and close
 * make the overlay invisible, hide also bringing up StickyMiniService's view.
 */
package com.elletix.autochessplus.Service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds
import app.formation.AppData
import com.elletix.autochessplus.R

/**
 * Started and never bound (onBind returns null); its overlay window is added in onCreate and
 * removed in onDestroy.
 */
class StickyFormationService : Service() {

    companion object {
        /**
         * Kept static so every listener, including the RefreshClickListener object that has no
         * service reference, can reach the overlay. It holds the view from the latest onCreate and
         * is never cleared, so each use assumes onCreate has already run.
         */
        var rootView: View? = null
    }

    override fun onCreate() {
        super.onCreate()

        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // TYPE_APPLICATION_OVERLAY exists only from API 26 (O), so older releases use TYPE_PHONE.
        // Both sizes wrap the content, so the window resizes to whichever list is visible, and
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        val params =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
            } else {
                WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
            }

        // With TOP|LEFT gravity, x and y are pixel offsets from the screen's top-left corner. The
        // window starts in that corner, and the drag listeners change only these two fields.
        params.gravity = Gravity.TOP or Gravity.LEFT
        params.x = 0
        params.y = 0


        // Inflated without a parent, so the root's own layout attributes are not applied and the
        // window's size comes from params.
        rootView = layoutInflater.inflate(R.layout.sticky_formation, null)
        // The layout opens on the names list, so the first refresh shows mode 2.
        AppData.currentMode = 2

        // Hide only makes this view invisible and leaves the service running; close also stops the
        // service, whose onDestroy then removes the window.
        rootView!!.findViewById<ImageView>(ViewIds.ivStickyHide)
            .setOnClickListener(ControlClickListener(0, this))
        rootView!!.findViewById<ImageView>(ViewIds.ivStickyClose)
            .setOnClickListener(ControlClickListener(1, this))
        rootView!!.findViewById<ImageView>(ViewIds.ivStickyRefresh)
            .setOnClickListener(
                RefreshClickListener
            )

        // Each list gets its own drag listener with its own start coordinates, but all of them
        // share params, so the single window moves whichever list is dragged. The listener
        // consumes down, move and up, so the list's own scrolling never sees those events.
        rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationOnlyHero)
            .setOnTouchListener(HeroTouchListener(params, windowManager))
        val rvStickyFormationOnlyHero =
            rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationOnlyHero)
        rvStickyFormationOnlyHero.layoutManager = LinearLayoutManager(applicationContext)
        rvStickyFormationOnlyHero.adapter = AppData.stickyHeroAdapter

        rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationWithRaceClass)
            .setOnTouchListener(
                RaceClassTouchListener(params, windowManager),
            )
        val rvStickyFormationWithRaceClass =
            rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationWithRaceClass)
        rvStickyFormationWithRaceClass.layoutManager = LinearLayoutManager(applicationContext)
        rvStickyFormationWithRaceClass.adapter = AppData.stickyFormationAdapter

        rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationMiniIcon)
            .setOnTouchListener(
                MiniIconTouchListener(params, windowManager),
            )
        val rvStickyFormationMiniIcon =
            rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationMiniIcon)
        rvStickyFormationMiniIcon.layoutManager = LinearLayoutManager(applicationContext)
        rvStickyFormationMiniIcon.adapter = AppData.stickyMiniIconAdapter

        rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationBigIcon)
            .setOnTouchListener(
                BigIconTouchListener(params, windowManager),
            )
        val rvStickyFormationBigIcon =
            rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationBigIcon)
        rvStickyFormationBigIcon.layoutManager = LinearLayoutManager(applicationContext)
        rvStickyFormationBigIcon.adapter = AppData.stickyBigIconAdapter


        // Added last, so every listener and adapter is in place before the window appears. The
        // overlay window type needs the draw-over-other-apps permission.
        windowManager.addView(rootView, params)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    // the overlay leaves the window manager with the service, so a later start adds only its own
    override fun onDestroy() {
        super.onDestroy()
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(rootView)
    }

    /**
     * action 0 means hide and 1 means close; the service reference is used to start the mini
     * service or to stop this one.
     */
    class ControlClickListener(val action: Int, private val service: StickyFormationService) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(action) {
                // If the mini view already exists it is only made visible again, so no second
                // StickyMiniService is started. Either way this overlay is just set to GONE, so
                // its window stays added and the service keeps running.
                0 -> {
                    // hide
                    if(StickyMiniService.floatingView != null){
                        StickyMiniService.floatingView!!.visibility = View.VISIBLE
                    }else{
                        val stickyMiniService = Intent(service, StickyMiniService::class.java)
                        service.startService(stickyMiniService)
                    }
                    rootView!!.visibility = View.GONE
                }
                1 -> {
                    // close
                    rootView!!.visibility = View.GONE
                    // stopSelf leads to onDestroy, which removes the window; setting GONE first
                    // makes it disappear at once.
                    service.stopSelf()
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * A singleton with no state of its own: it reads and writes AppData.currentMode and reaches
     * the lists through rootView. A mode outside 1 to 4 matches no branch, so the tap then changes
     * nothing. Example: onCreate leaves mode 2, so the first tap shows the race/class list and
     * stores 3, and later taps show mini icons, big icons, the hero list, then race/class again.
     */
    object RefreshClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Show the list for the current mode, then switch to the next mode (4 wraps back to 1)
            when(AppData.currentMode){
                1 -> {
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationOnlyHero).visibility = View.VISIBLE
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationWithRaceClass).visibility = View.GONE
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationMiniIcon).visibility = View.GONE
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationBigIcon).visibility = View.GONE
                    AppData.currentMode = 2
                }
                2 -> {
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationOnlyHero).visibility = View.GONE
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationWithRaceClass).visibility = View.VISIBLE
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationMiniIcon).visibility = View.GONE
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationBigIcon).visibility = View.GONE
                    AppData.currentMode = 3
                }
                3 -> {
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationOnlyHero).visibility = View.GONE
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationWithRaceClass).visibility = View.GONE
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationMiniIcon).visibility = View.VISIBLE
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationBigIcon).visibility = View.GONE
                    AppData.currentMode = 4
                }
                4 -> {
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationOnlyHero).visibility = View.GONE
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationWithRaceClass).visibility = View.GONE
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationMiniIcon).visibility = View.GONE
                    rootView!!.findViewById<RecyclerView>(ViewIds.rvStickyFormationBigIcon).visibility = View.VISIBLE
                    AppData.currentMode = 1
                }
            }
        }
    }
    
    /**
     * Moves the overlay by the finger's total travel since the down event rather than by per-event
     * steps, so rounding does not build up. Example: window at (0,0), down at raw (100,200), move
     * to (130.6,250.2) gives x = 0 + 30 = 30 and y = 0 + 50 = 50, since toInt truncates toward
     * zero.
     */
    class HeroTouchListener(private val params: WindowManager.LayoutParams, private val windowManager: WindowManager) : View.OnTouchListener {
        private var startWindowX = 0
        private var startWindowY = 0

        private var startTouchX = 0f
        private var startTouchY = 0f

        /**
         * Raw coordinates are screen-based, so they stay steady while the window moves under the
         * finger; view-local coordinates would shift with every move.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startWindowX = params.x
                    startWindowY = params.y

                    startTouchX = event.rawX
                    startTouchY = event.rawY
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = startWindowX + (event.rawX - startTouchX).toInt()
                    params.y = startWindowY + (event.rawY - startTouchY).toInt()

                    // Resizes or moves the attached window in place; it relies on rootView being
                    // the view that was added in onCreate.
                    windowManager.updateViewLayout(rootView, params)
                    return true
                }
                else -> {
                    // Other actions, such as cancel, return false and pass on to the list's own
                    // handling; the window keeps its last dragged position.
                    return false
                }
            }
        }
    }

    /**
     * Same drag logic as HeroTouchListener, for the race/class list. Its start fields are
     * separate, so a drag on this list never reads another list's down point.
     */
    class RaceClassTouchListener(private val params: WindowManager.LayoutParams, private val windowManager: WindowManager) : View.OnTouchListener {
        private var startWindowX = 0
        private var startWindowY = 0

        private var startTouchX = 0f
        private var startTouchY = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startWindowX = params.x
                    startWindowY = params.y

                    startTouchX = event.rawX
                    startTouchY = event.rawY
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = startWindowX + (event.rawX - startTouchX).toInt()
                    params.y = startWindowY + (event.rawY - startTouchY).toInt()

                    windowManager.updateViewLayout(rootView, params)
                    return true
                }
                else -> {
                    return false
                }
            }
        }
    }

    /**
     * Same drag logic for the mini icon list; a change to how dragging works must be made in all
     * four listeners.
     */
    class MiniIconTouchListener(private val params: WindowManager.LayoutParams, private val windowManager: WindowManager) : View.OnTouchListener {
        private var startWindowX = 0
        private var startWindowY = 0

        private var startTouchX = 0f
        private var startTouchY = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startWindowX = params.x
                    startWindowY = params.y

                    startTouchX = event.rawX
                    startTouchY = event.rawY
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = startWindowX + (event.rawX - startTouchX).toInt()
                    params.y = startWindowY + (event.rawY - startTouchY).toInt()

                    windowManager.updateViewLayout(rootView, params)
                    return true
                }
                else -> {
                    return false
                }
            }
        }
    }

    /**
     * Same drag logic for the big icon list, again writing the shared params and rootView.
     */
    class BigIconTouchListener(private val params: WindowManager.LayoutParams, private val windowManager: WindowManager) : View.OnTouchListener {
        private var startWindowX = 0
        private var startWindowY = 0

        private var startTouchX = 0f
        private var startTouchY = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startWindowX = params.x
                    startWindowY = params.y

                    startTouchX = event.rawX
                    startTouchY = event.rawY
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = startWindowX + (event.rawX - startTouchX).toInt()
                    params.y = startWindowY + (event.rawY - startTouchY).toInt()

                    windowManager.updateViewLayout(rootView, params)
                    return true
                }
                else -> {
                    return false
                }
            }
        }
    }


}
