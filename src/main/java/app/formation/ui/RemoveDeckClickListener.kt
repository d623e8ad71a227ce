package app.formation.ui

import android.view.View
import android.widget.TextView
import app.formation.AppData
import app.sort.ViewIds

class RemoveDeckClickListener(val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        AppData.appState.decks[position].number = 0L
        AppData.appState.decks[position].name = "Pick a Hero"
        AppData().refreshPickSlots()
        AppData.appState.heroPanel.notifyDataSetChanged()
        AppData().refreshLineup()

        AppData.appState.activity.findViewById<TextView>(ViewIds.tvDeckFormationName).text = ""
    }
}
