/*
 * Opens the saved-formation popup from the load-deck button and checks the data it shows. First
 * come nineteen formations, then the full detail of the first, Marine Warrior: its round texts,
 * advantages, disadvantages, main and recommended pieces, one backup set and its synergies.
 * Pictures are compared by resource entry name, read from the resource id Robolectric records for
 * each drawable. Finally, pressing a main piece opens the hero detail popup, whose race and class
 * icons are checked.
 */
package app

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.popup.HeroDetailPopup
import app.sort.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowseFormationTest {
    /**
     * Gives the drawable's resource entry name, or none when the ImageView shows no drawable.
     */
    private fun icon(image: View): String =
        (image as ImageView).drawable?.let { image.resources.getResourceEntryName(shadowOf(it).createdFromResId) } ?: "none"

    /**
     * Lists that name for the image at id in every row, in adapter order.
     */
    private fun icons(list: RecyclerView, id: Int) =
        (0 until list.adapter!!.itemCount).map { icon(Ui.row(list, it).findViewById(id)) }

    @Test
    fun aFormationShowsItsTextsPiecesBackupsAndSynergies() {
        val activity = Ui.start()
        Ui.tap(activity, ViewIds.btnLoadDeck)
        assertTrue(AppData.formationPopup.isShowing)
        val popup = AppData.formationPopup.contentView
        val rows = Ui.list(popup, ViewIds.rvFormation)
        assertEquals(19, rows.adapter!!.itemCount)
        val row = Ui.row(rows, 0)
        // Rows are numbered from 1, and the remove cell carries no text.
        assertEquals(listOf("1", "Marine Warrior", ""), listOf(ViewIds.tvFormationNomor, ViewIds.tvFormationName, ViewIds.tvRemoveFormation)
            .map { row.findViewById<TextView>(it).text.toString() })

        // Tapping the name fills the detail views, which are then looked up in the same popup
        // content view.
        Ui.tap(row, ViewIds.tvFormationName)
        fun text(id: Int) = popup.findViewById<TextView>(id).text.toString()
        assertEquals("Marine Warrior", text(ViewIds.tvTitleFormationDetail))
        assertTrue(text(ViewIds.tvFormationEarly).startsWith("Early Rounds: It is recommended to deploy 2-star Warrior"))
        assertTrue(text(ViewIds.tvFormationMid).startsWith("Mid-rounds: Upon reacing Lv.6"))
        assertTrue(text(ViewIds.tvFormationLate).startsWith("Later Rounds: After Lv.8 has been reached"))
        // Advantage texts are compared after trimming, while disadvantages are compared as they
        // are.
        assertEquals(listOf("Physical Defense", "Magical Defense", "Control", "Easy Formation"),
            Ui.texts(Ui.list(popup, ViewIds.rvFormationAdvantages)).map { it.trim() })
        assertEquals(listOf("AOE Damage"), Ui.texts(Ui.list(popup, ViewIds.rvFormationDisadvantages)))
        val pieces = Ui.list(popup, ViewIds.rvFormationMainPieces)
        assertEquals(listOf("mtusk_champion", "mswordman", "mwerewolf", "mpirate_captain", "mberserker", "mdoom_arbiter", "msiren", "mtsunami_stalker"),
            icons(pieces, ViewIds.ivFormationMainPieces))
        // Only two of the eight main pieces appear among the recommended stars.
        assertEquals(listOf("mswordman", "mdoom_arbiter"), icons(Ui.list(popup, ViewIds.rvFormationRecommend), ViewIds.ivFormationRecommendedStar))
        val backups = Ui.list(popup, ViewIds.rvFormationBackupPieces)
        // There is a single backup row, holding six main pieces and four other backup pieces.
        assertEquals(1, backups.adapter!!.itemCount)
        val backup = Ui.row(backups, 0)
        assertEquals(listOf("mtusk_champion", "mswordman", "mwerewolf", "mpirate_captain", "mberserker", "mdoom_arbiter"),
            icons(Ui.list(backup, ViewIds.rviewBackupMainPiece), ViewIds.ivFormationBackupMainPieces))
        assertEquals(listOf("mredaxe_chief", "mgod_of_war", "mstone_spirit", "mabyssal_guard"),
            icons(Ui.list(backup, ViewIds.rviewBackupBackupPiece), ViewIds.ivFormationBackupBackupPieces))
        // The sixth synergy row has no image, which icon reports as none.
        assertEquals(listOf("beast", "demon", "human", "marine", "warrior", "none"),
            icons(Ui.list(popup, ViewIds.rvFormationSynergyEffects), ViewIds.ivFormationSynergy))

        val werewolf = Ui.row(pieces, 2).findViewById<View>(ViewIds.ivFormationMainPieces)
        // A press alone on the third main piece, Werewolf, opens the hero detail popup once queued
        // work has run.
        werewolf.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        Ui.idle()
        assertTrue(AppData.heroDetailPopup.isShowing)
        val detail = HeroDetailPopup.view
        assertEquals("Werewolf", detail.findViewById<TextView>(ViewIds.tvFormationHeroDetail).text.toString())
        // A hidden slot would read as an empty string, but Werewolf fills both race slots and the
        // class slot.
        assertEquals(listOf("beast", "human", "warrior"), listOf(ViewIds.ivFormationHeroDetailRace, ViewIds.ivFormationHeroDetailRaceDua, ViewIds.ivFormationHeroDetailClass)
            .map { detail.findViewById<View>(it).let { v -> if (v.visibility == View.VISIBLE) icon(v) else "" } })
    }
}
