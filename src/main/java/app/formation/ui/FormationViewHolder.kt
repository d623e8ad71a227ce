/*
 * Looks up one formation row's number, name, share checkbox and remove views once, when the holder
 * is built, so binding code can set them directly.
 */
package app.formation.ui

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class FormationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val numberText = itemView.findViewById<TextView>(ViewIds.tvFormationNomor)
    val nameText = itemView.findViewById<TextView>(ViewIds.tvFormationName)
    val shareCheckBox = itemView.findViewById<CheckBox>(ViewIds.cbFormationShare)
    val removeText = itemView.findViewById<TextView>(ViewIds.tvRemoveFormation)
}
