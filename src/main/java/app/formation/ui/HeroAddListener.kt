package app.formation.ui

import android.view.View
import android.widget.Toast
import app.formation.AppData
import game.character.Character

class HeroAddListener(private val hero: Character) : View.OnClickListener {

    override fun onClick(v: View?) {
        AppData().refreshLineup()
        var add = true
        // A hero is added only if no deck slot already has the same name.
        for(d in AppData.state.deckSlots) if(d.name == hero.name) add = false

        if (add) {
            // deckIndex must be a valid index into deckSlots, and hero.name and description must
            // be non-null here.
            AppData.state.deckSlots[AppData.state.deckIndex].number = hero.number
            AppData.state.deckSlots[AppData.state.deckIndex].setName(hero.name!!)
            AppData.state.deckSlots[AppData.state.deckIndex].description = hero.description!!
            AppData.state.deckSlots[AppData.state.deckIndex].setEnabled(false)
            AppData.state.benchCache.heroCatalog.refresh()
        } else {
            Toast.makeText(AppData.state.context, "not added, deck already have this hero", Toast.LENGTH_SHORT).show()
        }
        // The picked hero is reset to the "Pick a Hero" placeholder whether or not it was added.
        hero.number = 0
        hero.name = "Pick a Hero"
        hero.description = ""
        hero.setEnabled(false)
        AppData.state.heroCache.heroCatalog.refresh()
        AppData().refreshLineup()
        AppData().refreshPieces()
    }
}
