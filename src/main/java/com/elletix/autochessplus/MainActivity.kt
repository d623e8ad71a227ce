/*
 * Builds the app's main screen. It records itself as the shared context, fills the catalogs,
 * creates every popup and stores it in AppData, gives each RecyclerView in the screen and the
 * popups its adapter and column count, and wires all buttons. The adapters, popups and slot lists
 * live in AppData, so the listeners wired here and in other classes act on the same state. The
 * context and catalogs are set before any popup or list that reads them.
 */
package com.elletix.autochessplus

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.popup.BattleHelperView
import app.popup.DismissClickListener
import app.popup.FormationPopup
import app.popup.FormationSavePopup
import app.popup.FromFileView
import app.popup.HeroDetailPopup
import app.popup.HeroFormationPopupView
import app.popup.ShareAllListener
import app.sort.ViewIds
import com.elletix.autochessplus.Service.BattleService
import com.elletix.autochessplus.Service.StickyFormationService
import unnamed.DeckActionListener
import unnamed.DeckSaveClickListener
import unnamed.FormationActionListener
import unnamed.ResetActionListener

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Set first: the popup views and the update*AddButton methods go through it.
        AppData.mainActivityContext = this
        AppData.seedAllCatalogs()
        // A separate mutable copy of the catalog, so changes to heroRepoList leave heroCatalog
        // untouched; HeroPickClickListener reads heroes from it by position.
        AppData.heroRepoList = AppData.heroCatalog.toMutableList()

        val root = findViewById<View>(ViewIds.root_layout)
        // Inflated without a parent; the PopupWindow created next takes it as its content.
        val chooser = layoutInflater.inflate(R.layout.popup_hero_chooser, null)
        AppData.pickPopup = PopupWindow(chooser, MATCH_PARENT, WRAP_CONTENT)
        AppData.formationPopup = PopupWindow(FormationPopup.view, MATCH_PARENT, MATCH_PARENT)
        // Only the save popup is created focusable, through the fourth argument, so its views can
        // take focus and keyboard input.
        AppData.savePopup = PopupWindow(FormationSavePopup.view, MATCH_PARENT, WRAP_CONTENT, true)
        AppData.fromFilePopup = PopupWindow(FromFileView.view, MATCH_PARENT, WRAP_CONTENT)
        AppData.heroDetailPopup = PopupWindow(HeroDetailPopup.view, WRAP_CONTENT, WRAP_CONTENT)
        AppData.formationHeroPopup = PopupWindow(HeroFormationPopupView.view, WRAP_CONTENT, WRAP_CONTENT)
        AppData.battlePopup = PopupWindow(BattleHelperView.view, MATCH_PARENT, MATCH_PARENT)

        // The last argument is the grid's column count: races in 7 columns, classes in 6, and
        // heroes in a single-column list.
        list(chooser, ViewIds.rvRace, AppData.raceAdapter, 7)
        list(chooser, ViewIds.rvClass, AppData.classAdapter, 6)
        list(chooser, ViewIds.rvHero, AppData.heroAdapter, 1)
        list(root, ViewIds.rvDeck, AppData.deckAdapter, 1)
        list(root, ViewIds.rvActiveSynergy, AppData.activeSynergyAdapter, 1)
        // The lists inside the popups are set up here while the popups are still hidden, so they
        // are ready whenever a popup is shown.
        list(FormationPopup.view, ViewIds.rvFormation, AppData.formationListAdapter, 1)
        list(FormationPopup.view, ViewIds.rvFormationMainPieces, AppData.formationPieceAdapter, 5)
        list(FormationPopup.view, ViewIds.rvFormationRecommend, AppData.recommendedStarAdapter, 5)
        list(FormationPopup.view, ViewIds.rvFormationAdvantages, AppData.formationAdvantagesAdapter, 1)
        list(FormationPopup.view, ViewIds.rvFormationDisadvantages, AppData.disadvantageAdapter, 1)
        list(FormationPopup.view, ViewIds.rvFormationBackupPieces, AppData.backupDetailAdapter, 1)
        list(FormationPopup.view, ViewIds.rvFormationSynergyEffects, AppData.synergyAdapter, 5)
        list(FromFileView.view, ViewIds.rviewFromFile, AppData.fileListAdapter, 1)
        list(BattleHelperView.view, ViewIds.rvPoolDeck, AppData.poolDeckAdapter, 1)
        list(BattleHelperView.view, ViewIds.rvBattleDeck, AppData.battleDeckAdapter, 1)
        list(BattleHelperView.view, ViewIds.rvBattleFormation, AppData.formationAdapter, 1)
        list(HeroFormationPopupView.view, ViewIds.rvBattleFormationHeroPopup, AppData.formationHeroPopupAdapter, 5)

        // The listeners are shared objects; each button gets the one for its action, and both the
        // hide and close buttons of the battle helper use HIDE.
        chooser.findViewById<View>(ViewIds.btnAllChooser).setOnClickListener(ResetActionListener.RECALCULATE)
        chooser.findViewById<View>(ViewIds.btnCloseChooser).setOnClickListener(ResetActionListener.DISMISS_POPUP)
        FormationPopup.view.findViewById<View>(ViewIds.btnLoad).setOnClickListener(FormationActionListener.CONFIRM_LOAD)
        FormationPopup.view.findViewById<View>(ViewIds.btnShare).setOnClickListener(FormationActionListener.SHARE)
        FormationPopup.view.findViewById<View>(ViewIds.btnFromFile).setOnClickListener(FormationActionListener.REQUEST_PERMISSION)
        FormationPopup.view.findViewById<View>(ViewIds.closeFormation).setOnClickListener(FormationActionListener.DISMISS)
        FormationPopup.view.findViewById<CompoundButton>(ViewIds.cbFormationShareAll).setOnCheckedChangeListener(ShareAllListener)
        FormationSavePopup.view.findViewById<View>(ViewIds.btnSaveFormation).setOnClickListener(DeckSaveClickListener.saveListener)
        FormationSavePopup.view.findViewById<View>(ViewIds.btnCancelFormation).setOnClickListener(DeckSaveClickListener.cancelListener)
        FromFileView.view.findViewById<View>(ViewIds.closeFromFile).setOnClickListener(DismissClickListener)
        BattleHelperView.view.findViewById<View>(ViewIds.btnHideBattle).setOnClickListener(DeckActionListener.HIDE)
        BattleHelperView.view.findViewById<View>(ViewIds.btnCloseBattle).setOnClickListener(DeckActionListener.HIDE)
        BattleHelperView.view.findViewById<View>(ViewIds.btnBattleAddNew).setOnClickListener(DeckActionListener.SHOW)
        BattleHelperView.view.findViewById<View>(ViewIds.btnBattleClearDeck).setOnClickListener(DeckActionListener.RESET_HEROES)
        BattleHelperView.view.findViewById<View>(ViewIds.btnResetBattle).setOnClickListener(DeckActionListener.RESET_ALL)

        findViewById<View>(ViewIds.btnAddNew).setOnClickListener {
            // the first free slot, not a slot tapped before
            AppData().updatePickAddButton()
            AppData.pickPopup.showAtLocation(root, Gravity.BOTTOM, 0, 0)
        }
        findViewById<View>(ViewIds.btnClearDeck).setOnClickListener {
            // A number of 0 marks a pick slot as empty, which the sticky formation filter below
            // relies on.
            for (hero in AppData.pickSlots) {
                hero.number = 0
                hero.name = "Pick a Hero"
            }
            // After the reset, the deck list, the add button and the trait bonuses are recomputed
            // from the emptied slots, and the loaded formation's name is cleared.
            AppData.deckAdapter.notifyDataSetChanged()
            AppData().updatePickAddButton()
            AppData().updateTraitBonuses()
            findViewById<TextView>(ViewIds.tvDeckFormationName).text = ""
        }
        findViewById<View>(ViewIds.btnSaveDeck).setOnClickListener {
            AppData.savePopup.showAtLocation(root, Gravity.CENTER, 0, 0)
        }
        findViewById<View>(ViewIds.btnLoadDeck).setOnClickListener {
            AppData.formationPopup.showAtLocation(root, Gravity.CENTER, 0, 0)
        }
        findViewById<View>(ViewIds.btnBattle).setOnClickListener {
            // Set before anything is shown, so hero picks from here on fill bench slots instead of
            // the deck.
            AppData.onSelect = true
            AppData().refreshFormationChances()
            // With overlay permission the helper runs in BattleService over other apps; without
            // it, the same helper view is shown in an in-app popup.
            if (Settings.canDrawOverlays(this)) {
                startService(Intent(this, BattleService::class.java))
            } else {
                // FormationTouchListener anchors its popup to BattleService.rootView
                BattleService.rootView = BattleHelperView.view
                AppData.battlePopup.showAtLocation(root, Gravity.CENTER, 0, 0)
            }
        }
        findViewById<View>(ViewIds.btnStickyFormation).setOnClickListener {
            // A new list of the filled pick slots is handed to the service through AppData; the
            // list is new, but the slot objects are the same ones.
            AppData.liveSlots = AppData.pickSlots.filter { it.number != 0L }.toMutableList()
            startService(Intent(this, StickyFormationService::class.java))
        }
    }

    /**
     * Gives the RecyclerView with this id inside parent a GridLayoutManager with span columns and
     * the adapter; a span of 1 lays the rows out as a plain vertical list.
     */
    private fun list(parent: View, id: Int, adapter: RecyclerView.Adapter<*>, span: Int) {
        val rv = parent.findViewById<RecyclerView>(id)
        rv.layoutManager = GridLayoutManager(this, span)
        rv.adapter = adapter
    }
}
