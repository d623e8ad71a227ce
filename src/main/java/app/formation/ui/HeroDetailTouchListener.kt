/*
 * Shows the hero detail popup for a formation piece. On press and on release it finds the hero's
 * id in heroCatalog by name, collects one class and up to two race labels from heroTraitLinks,
 * fills the popup's icons and name and shows it near the piece. A press places the popup left of
 * and below the piece; a release places it to the right, shifting its arrow for pieces far to the
 * right. Other events return false so they pass on.
 */
package app.formation.ui

import android.graphics.Point
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.sort.ViewIds
import app.formation.AppData
import app.formation.UnitIcons
import app.popup.HeroDetailPopup
import com.elletix.autochessplus.Model.FormationDetail

class HeroDetailTouchListener(private val holder: PieceViewHolder, private val detail: FormationDetail) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when(event?.action) {
            android.view.MotionEvent.ACTION_DOWN -> {
                // heroId stays 0 when no catalog title matches, and when several titles match the
                // last one wins.
                var heroId : Long = 0
                for(status in AppData.heroCatalog) {
                    if (status.title == detail.heroName) heroId = status.points
                }

                var s = ""
                var t = ""
                var r = ""

                // a hero can have several entries: class goes to s, first race to t, second race to r
                for(tr in AppData.heroTraitLinks) {
                    // The endTime of each matching entry is compared with the race and class
                    // counts, its lastTime (a second race) with the race counts.
                    if (tr.startTime == heroId) {
                        // Every race whose count equals endTime or lastTime is taken in list
                        // order: the first fills t and each later one overwrites r, so with three
                        // matches r ends with the third.
                        for (l in AppData.raceList) if (l.count == tr.endTime || l.count == tr.lastTime) {
                            if (t == "") t = l.label else r = l.label
                        }
                        // Only the first class whose count equals endTime is kept across all
                        // matching links, because s is set only while it is empty.
                        for (l in AppData.classTraits) if (l.count == tr.endTime && s == "") s = l.label
                    }
                }

                HeroDetailPopup.view.findViewById<ImageView>(ViewIds.ivFormationHeroDetailClass).setImageDrawable(UnitIcons.loadIcon(s))
                HeroDetailPopup.view.findViewById<ImageView>(ViewIds.ivFormationHeroDetailRace).setImageDrawable(UnitIcons.loadIcon(t))
                HeroDetailPopup.view.findViewById<ImageView>(ViewIds.ivFormationHeroDetailRaceDua).setImageDrawable(UnitIcons.loadIcon(r))
                HeroDetailPopup.view.findViewById<TextView>(ViewIds.tvFormationHeroDetail).setText(detail.heroName)
                // The second race icon is hidden when no second race was found, so a hero with one
                // race shows no blank slot.
                HeroDetailPopup.view.findViewById<ImageView>(ViewIds.ivFormationHeroDetailRaceDua).visibility = if (r == "") View.GONE else View.VISIBLE

                var heroDetailImageLocation = IntArray(2)
                holder.pieceImage.getLocationOnScreen(heroDetailImageLocation)

                var p = Point()
                p.x = heroDetailImageLocation[0]
                p.y = heroDetailImageLocation[1]

                // On press the popup sits 375 pixels left of and 100 pixels below the piece's top
                // left corner; a piece at (800, 300) puts it at (425, 400).
                AppData.heroDetailPopup.showAtLocation(AppData.mainActivityContext.findViewById<LinearLayout>(ViewIds.root_layout), Gravity.NO_GRAVITY, p.x - 375, p.y + 100)

                return true
            }
            android.view.MotionEvent.ACTION_UP -> {
                var heroId : Long = 0
                for(status in AppData.heroCatalog) {
                    if (status.title == detail.heroName) heroId = status.points
                }

                var s = ""
                var t = ""
                var r = ""

                for(tr in AppData.heroTraitLinks) {
                    if (tr.startTime == heroId) {
                        for (l in AppData.raceList) if (l.count == tr.endTime || l.count == tr.lastTime) {
                            if (t == "") t = l.label else r = l.label
                        }
                        for (l in AppData.classTraits) if (l.count == tr.endTime && s == "") s = l.label
                    }
                }

                HeroDetailPopup.view.findViewById<ImageView>(ViewIds.ivFormationHeroDetailClass).setImageDrawable(UnitIcons.loadIcon(s))
                HeroDetailPopup.view.findViewById<ImageView>(ViewIds.ivFormationHeroDetailRace).setImageDrawable(UnitIcons.loadIcon(t))
                HeroDetailPopup.view.findViewById<ImageView>(ViewIds.ivFormationHeroDetailRaceDua).setImageDrawable(UnitIcons.loadIcon(r))
                HeroDetailPopup.view.findViewById<TextView>(ViewIds.tvFormationHeroDetail).setText(detail.heroName)
                HeroDetailPopup.view.findViewById<ImageView>(ViewIds.ivFormationHeroDetailRaceDua).visibility = if (r == "") View.GONE else View.VISIBLE

                var heroDetailImageLocation = IntArray(2)
                holder.pieceImage.getLocationOnScreen(heroDetailImageLocation)

                var p = Point()
                p.x = heroDetailImageLocation[0]
                p.y = heroDetailImageLocation[1]

                // On release the popup sits 100 pixels right of the piece, level with its top.
                var xi = p.x + 100
                var yi = p.y

                // shift the popup arrow for pieces near the right edge
                var xa = 320

                // For x above 1600 the margin grows by the overflow: a piece at x 1700 gives an
                // arrow margin of 320 + 100 = 420.
                if(p.x > 1600) xa += (p.x - 1600)

                var arrowlayout = HeroDetailPopup.view.findViewById<LinearLayout>(ViewIds.ivArrowPopupHeroDetail)
                var layoutParams = arrowlayout.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(xa, 0, 0, 0)
                // The layout params are assigned back, which requests a new layout with the
                // changed margin; changing the margins in place does not by itself request one.
                arrowlayout = HeroDetailPopup.view.findViewById<LinearLayout>(ViewIds.ivArrowPopupHeroDetail)
                arrowlayout.layoutParams = layoutParams

                AppData.heroDetailPopup.showAtLocation(AppData.mainActivityContext.findViewById<LinearLayout>(ViewIds.root_layout), Gravity.NO_GRAVITY, xi, yi)

                return true
            }
        }

        // Move, cancel and other actions fall through here and are reported unhandled.
        return false
    }

}
