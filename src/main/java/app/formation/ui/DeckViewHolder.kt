/*
 * Holds the views of one deck row and opens the hero pick popup for a slot. showPopup refreshes
 * the add button state before it reads AppData.selectedPickIndex. Only slots at or before that
 * index open the popup over the root layout, and the tapped slot becomes the selected deck slot.
 */
package app.formation.ui

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.formation.AppData
import app.sort.ViewIds

class DeckViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each view is looked up once when the row is inflated, so binding never searches the view
     * tree again.
     */
    val raceView: TextView = view.findViewById(ViewIds.tvRaceDeck)
    val raceDuaView: TextView = view.findViewById(ViewIds.tvRaceDeckDua)
    val heroView: TextView = view.findViewById(ViewIds.tvHeroDeck)
    val classView: TextView = view.findViewById(ViewIds.tvClassDeck)
    val removeView: TextView = view.findViewById(ViewIds.tvRemoveDeck)
    val nomorView: TextView = view.findViewById(ViewIds.tvNomorDeck)

    val raceLayout: LinearLayout = view.findViewById(ViewIds.llDeckRace)

    val heroImage: ImageView = view.findViewById(ViewIds.ivDeckHero)
    val raceImage: ImageView = view.findViewById(ViewIds.ivDeckRace)
    val raceDuaImage: ImageView = view.findViewById(ViewIds.ivDeckRaceDua)
    val classImage: ImageView = view.findViewById(ViewIds.ivDeckClass)

    fun showPopup(pos: Int) {
        // the gate is the first free slot (or the last one when the deck is full), not a slot tapped before
        AppData().updatePickAddButton()
        // For example, with selectedPickIndex 2, taps on slots 0 to 2 open the popup, while a tap
        // on slot 4 does nothing.
        if (pos <= AppData.selectedPickIndex) {
            // A default transition is started on the root layout just before the popup is shown.
            TransitionManager.beginDelayedTransition(AppData.mainActivityContext.findViewById<LinearLayout>(ViewIds.root_layout), null)
            AppData.pickPopup.showAtLocation(AppData.mainActivityContext.findViewById<LinearLayout>(ViewIds.root_layout), Gravity.BOTTOM,0,0)
            AppData.selectDeck(pos)
        }
    }
}
