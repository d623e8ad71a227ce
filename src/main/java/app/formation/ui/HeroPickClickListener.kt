/*
 * Handles a tap on a hero in the chooser. The hero at the captured position of
 * AppData.heroRepoList is copied into the current bench or deck slot, the matching adapter and
 * derived views are refreshed, and the hero's voice clip is played.
 */
package app.formation.ui

import android.media.MediaPlayer
import android.view.View
import app.formation.AppData
import app.formation.CardRawIds

class HeroPickClickListener(private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val hero = AppData.heroRepoList[position]
        // While the battle helper shows, the picked hero goes to the bench, otherwise to the deck.
        val slot = if (AppData.onSelect) AppData.benchSlots[AppData.benchIndex]
        else AppData.pickSlots[AppData.selectedPickIndex]
        // The hero's points, title and note land in the slot's number, name and description, which
        // the deck and board rows read back.
        slot.number = hero.points
        slot.name = hero.title
        slot.description = hero.note
        if (AppData.onSelect) {
            AppData.poolDeckAdapter.notifyDataSetChanged()
            AppData().updateBenchAddButton()
            AppData().refreshFormationChances()
        } else {
            AppData.deckAdapter.notifyDataSetChanged()
            AppData().updatePickAddButton()
            AppData().updateTraitBonuses()
        }
        // The picked hero's voice.
        AppData.musicPlayer?.release()
        AppData.musicPlayer = MediaPlayer.create(AppData.mainActivityContext, CardRawIds.getRawId(hero.title))
        AppData.musicPlayer?.start()
    }
}
