package app.formation.ui

import android.view.View
import app.formation.AppData
import game.character.Summary

class ClassSelectListener(private val classItem: Summary) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppData.chosenClassItems().clear()
        for (classItem in AppData.classLinks()) {
            if (classItem.endTime == this.classItem.count) {
                for (item in AppData.classItems()){
                    if (item.points == classItem.startTime){
                        AppData.chosenClassItems().add(item)
                    }
                }
            }
        }
        AppData.chosenClassAdapter().notifyDataSetChanged()
    }
}
