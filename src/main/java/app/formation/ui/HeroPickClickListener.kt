package app.formation.ui

import android.media.MediaPlayer
import android.view.View
import app.formation.AppData
import app.formation.CardRawIds

class HeroPickClickListener(private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val hero = AppData.heroRepoList[position]
        // While the battle helper shows, the picked hero goes to the bench, otherwise to the deck.
        if (AppData.onSelect) {
            AppData.benchSlots[AppData.benchIndex].number = hero.points
            AppData.benchSlots[AppData.benchIndex].name = hero.title
            AppData.benchSlots[AppData.benchIndex].description = hero.note
            AppData.poolDeckAdapter.notifyDataSetChanged()
            AppData().updateBenchAddButton()
            AppData().refreshFormationChances()
        } else {
            AppData.pickSlots[AppData.selectedPickIndex].number = hero.points
            AppData.pickSlots[AppData.selectedPickIndex].name = hero.title
            AppData.pickSlots[AppData.selectedPickIndex].description = hero.note
            AppData.pieceHelper.notifyDataSetChanged()
            AppData().updatePickAddButton()
            AppData().updateTraitBonuses()
        }
        // The picked hero's voice.
        AppData.musicPlayer?.release()
        AppData.musicPlayer = MediaPlayer.create(AppData.mainActivityContext, CardRawIds.getRawId(hero.title))
        AppData.musicPlayer?.start()
    }
}
