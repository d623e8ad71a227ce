/*
 * Builds the battle helper panel as a full-screen overlay window when the service starts, and
 * removes it when the service is destroyed. The inflated root is stored in the companion, where
 * the button listeners and BattleMiniService reach it. The three lists display adapters held by
 * AppData. Hiding swaps the panel for the mini icon, and closing hides it and stops the service.
 * The preset listeners clear slot lists and refresh AppData's adapters, bench add button and
 * formation chances, or open the hero pick popup.
 */
package com.elletix.autochessplus.Service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elletix.autochessplus.R
import app.formation.AppData

class BattleService : Service() {
    override fun onCreate() {
        super.onCreate()
        var battleLayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        var layoutParam: WindowManager.LayoutParams

        // MATCH_PARENT in both directions makes the panel cover the screen, and FLAG_NOT_FOCUSABLE
        // keeps it from taking key focus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParam = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        } else {
            layoutParam = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        }

        layoutParam.gravity = Gravity.TOP or Gravity.LEFT
        layoutParam.x = 0
        layoutParam.y = 0

        // The parent is null because the window manager becomes the parent in addView. rootView
        // must be set before any listener runs, because every listener dereferences it with !!.
        rootView = battleLayoutInflater.inflate(R.layout.battle_helper, null)

        // Action code 0 hides the panel behind the mini icon, and code 1 closes it.
        rootView!!.findViewById<Button>(R.id.btnHideBattle)
            .setOnClickListener(ActionListener(0, this))
        rootView!!.findViewById<Button>(R.id.btnCloseBattle)
            .setOnClickListener(ActionListener(1, this))
        // These are shared listener instances from PresetListener's companion.
        rootView!!.findViewById<Button>(R.id.btnBattleClearDeck)
            .setOnClickListener(PresetListener.clearDeckListener)
        rootView!!.findViewById<Button>(R.id.btnResetBattle)
            .setOnClickListener(PresetListener.resetListener)
        rootView!!.findViewById<Button>(R.id.btnBattleAddNew)
            .setOnClickListener(PresetListener.addNewListener)

        // These adapters belong to AppData, so notifyDataSetChanged calls in PresetListener
        // refresh the lists shown here.
        var rvPoolDeck = rootView!!.findViewById<RecyclerView>(R.id.rvPoolDeck)
        rvPoolDeck.layoutManager = LinearLayoutManager(applicationContext)
        rvPoolDeck.adapter = AppData.poolDeckAdapter

        var rvBattleDeck = rootView!!.findViewById<RecyclerView>(R.id.rvBattleDeck)
        rvBattleDeck.layoutManager = LinearLayoutManager(applicationContext)
        rvBattleDeck.adapter = AppData.battleDeckAdapter

        var rvBattleFormation = rootView!!.findViewById<RecyclerView>(R.id.rvBattleFormation)
        rvBattleFormation.layoutManager = LinearLayoutManager(applicationContext)
        rvBattleFormation.adapter = AppData.formationAdapter

        windowManager.addView(rootView, layoutParam)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    // the overlay leaves the window manager with the service, so a later start adds only its own
    override fun onDestroy() {
        super.onDestroy()
        (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(rootView)
    }

    companion object BattleServiceCompanion {
        var rootView: View? = null
    }

    /**
     * Handles the hide and close buttons, chosen by the action code passed in onCreate.
     */
    class ActionListener(val action: Int, val service: Service) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    // If the icon already exists, it is only made visible again. Otherwise,
                    // starting BattleMiniService runs its onCreate, which adds the icon.
                    if (BattleMiniService.icon != null) {
                        BattleMiniService.icon!!.visibility = View.VISIBLE
                    } else {
                        var miniIntent = Intent(service, BattleMiniService::class.java)
                        service.startService(miniIntent)

                    }
                    rootView!!.visibility = View.GONE
                    // BattleMiniService sets onSelect back to true when its icon is released.
                    AppData.onSelect = false
                }
                1 -> {
                    rootView!!.visibility = View.GONE
                    AppData.onSelect = false
                    // stopSelf leads to onDestroy, which removes rootView from the window manager.
                    service.stopSelf()
                }
                else -> throw NullPointerException()
            }
        }

    }

    /**
     * The preset code selects the action: 0 clears the bench, 1 clears the bench and the lineup,
     * and 2 opens the pick popup.
     */
    class PresetListener(val preset: Int) : View.OnClickListener {
        companion object {
            val clearDeckListener = PresetListener(0)
            val resetListener = PresetListener(1)
            val addNewListener = PresetListener(2)
        }

        override fun onClick(v: View?) {
            when (preset) {
                0 -> {
                    // Resets each bench slot to number 0 and the placeholder name. Lineup slots
                    // are left as they are, so only the pool adapter is notified.
                    for (hero in AppData.benchSlots) {
                        hero.number = 0
                        hero.name = "Pick a Hero"
                    }
                    AppData.poolDeckAdapter.notifyDataSetChanged()
                    AppData().updateBenchAddButton()
                    AppData().refreshFormationChances()
                }
                1 -> {
                    for (hero in AppData.benchSlots) {
                        hero.number = 0
                        hero.name = "Pick a Hero"
                    }
                    // The reset also clears the lineup, so both the pool and battle adapters are
                    // notified.
                    for (hero in AppData.lineupSlots) {
                        hero.number = 0
                        hero.name = "Pick a Hero"
                    }
                    AppData.poolDeckAdapter.notifyDataSetChanged()
                    AppData.battleDeckAdapter.notifyDataSetChanged()
                    AppData().refreshFormationChances()
                    AppData().updateBenchAddButton()
                }
                2 -> {
                    // Anchors the popup to the panel's root layout and shows it at the bottom with
                    // no offset.
                    AppData.pickPopup.showAtLocation(
                        rootView!!.findViewById<LinearLayout>(R.id.battleRootLayout),
                        Gravity.BOTTOM, 0, 0
                    )
                    AppData().updateBenchAddButton()
                }
                else -> throw NullPointerException()
            }
        }

    }
}
