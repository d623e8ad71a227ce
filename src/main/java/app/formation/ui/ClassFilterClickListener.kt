/*
 * Rebuilds AppData.heroRepoList when a class filter is tapped. It keeps each AppData.heroCatalog
 * item whose points equal the startTime of a trait link naming the chosen class's count, then
 * tells AppData.heroAdapter to redraw.
 */
package app.formation.ui

import android.view.View
import app.formation.AppData
import game.character.Summary

class ClassFilterClickListener(private val classItem: Summary) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppData.heroRepoList.clear()
        // An item matches when either of its two class slots is the chosen class
        for (classItem in AppData.heroTraitLinks) {
            // Inside the loop, classItem is the link being checked, and this.classItem is the
            // chosen class.
            if (classItem.endTime == this.classItem.count) {
                for (item in AppData.heroCatalog){
                    if (item.points == classItem.startTime){
                        AppData.heroRepoList.add(item)
                    }
                }
            }
            if (classItem.lastTime == this.classItem.count) {
                for (item in AppData.heroCatalog){
                    if (item.points == classItem.startTime){
                        AppData.heroRepoList.add(item)
                    }
                }
            }
        }
        AppData.heroAdapter.notifyDataSetChanged()
    }
}
