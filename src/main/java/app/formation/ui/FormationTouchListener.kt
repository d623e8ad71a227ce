/*
 * Handles touches on a battle formation name. It fills AppData.liveDetails with the
 * AppData.formationDetails entries whose uniqueID matches this formation, refreshes the popup
 * adapter, and shows AppData.formationHeroPopup offset from the name's screen position. Down and
 * up run the same steps. BattleService.rootView must be set before any touch, since it is
 * dereferenced with !!.
 */
package app.formation.ui

import android.graphics.Point
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import app.sort.ViewIds
import app.formation.AppData
import com.elletix.autochessplus.Model.Formation
import com.elletix.autochessplus.Service.BattleService

// Shows the popup with this formation's details next to its name on touch down and up
class FormationTouchListener(private val holder : BattleFormationViewHolder, private val formation: Formation) : View.OnTouchListener{
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(event?.action){
            MotionEvent.ACTION_DOWN -> {
                // liveDetails is shared with the popup adapter, so it is cleared first. A
                // formation with three matching details shows three rows.
                AppData.liveDetails.clear()
                for (component in AppData.formationDetails) {
                    if (component.uniqueID == formation.uniqueID) {
                        AppData.liveDetails.add(component)
                    }
                }

                // The notify comes after the list is filled, or the popup would draw the old rows.
                AppData.formationHeroPopupAdapter.notifyDataSetChanged()
                val location = IntArray(2)

                holder.nameText.getLocationOnScreen(location)
                val anchorPoint = Point()
                anchorPoint.x = location[0]
                anchorPoint.y = location[1]
                // The popup sits 375 pixels left of and 100 pixels below the name's top-left
                // corner: a name at (500, 800) puts it at (125, 900).
                AppData.formationHeroPopup.showAtLocation(
                    BattleService.rootView!!.findViewById<LinearLayout>(ViewIds.battleRootLayout),
                    Gravity.NO_GRAVITY,
                    anchorPoint.x - 375,
                    anchorPoint.y + 100
                )
                // Returning true for the down event makes Android deliver the rest of the gesture,
                // including the up.
                return true

            }

            MotionEvent.ACTION_UP -> {
                AppData.liveDetails.clear()
                for (component in AppData.formationDetails) {
                    if (component.uniqueID == formation.uniqueID) {
                        AppData.liveDetails.add(component)
                    }
                }

                AppData.formationHeroPopupAdapter.notifyDataSetChanged()
                val location = IntArray(2)

                holder.nameText.getLocationOnScreen(location)
                val anchorPoint = Point()
                anchorPoint.x = location[0]
                anchorPoint.y = location[1]
                AppData.formationHeroPopup.showAtLocation(
                    BattleService.rootView!!.findViewById<LinearLayout>(ViewIds.battleRootLayout),
                    Gravity.NO_GRAVITY,
                    anchorPoint.x - 375,
                    anchorPoint.y + 100
                )
                return true
            }
        }
        // Move, cancel, any other action and a null event are all left unhandled.
        return false
    }

}
