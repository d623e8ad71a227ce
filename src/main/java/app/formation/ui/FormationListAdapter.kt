/*
 * Lists the saved formations from AppData.formations as numbered rows. Each bind attaches
 * listeners that open the formation's popup, toggle its share flag and delete it. It also sets the
 * share checkbox and the remove label according to whether the formation's type is original. The
 * row count and contents are read from the shared list, so changes to it need a notify on this
 * adapter.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import com.elletix.autochessplus.Model.Formation
import com.elletix.autochessplus.R

class FormationListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return AppData.formations.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.formation_rview, parent, false)
        return FormationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FormationViewHolder
        // Each listener receives this formation object itself, and the popup listener also
        // receives its position.
        val formation: Formation = AppData.formations[position]

        // Listeners are set on every bind because holders are reused; each captures this row's
        // formation and position.
        viewHolder.nameText.setOnClickListener(FormationPopupClickListener(formation, position))
        // This listener is attached before isChecked is set below, so a state change made during
        // bind reaches it.
        viewHolder.shareCheckBox.setOnCheckedChangeListener(
            FormationShareListener(viewHolder, formation)
        )

        // Formations of type "original" cannot be shared: the checkbox is disabled and unchecked,
        // and the remove label is blanked.
        if (formation.type == "original") {
            viewHolder.shareCheckBox.isEnabled = false
            viewHolder.shareCheckBox.isChecked = false
            viewHolder.removeText.text = ""
        } else {
            viewHolder.shareCheckBox.isEnabled = true
            viewHolder.shareCheckBox.isChecked = formation.isShared
            viewHolder.removeText.text = "X"
        }

        // The delete listener is attached in both branches and holds this row's formation.
        viewHolder.removeText.setOnClickListener(FormationDeleteListener(formation))
        viewHolder.nameText.text = formation.name
        // Displayed numbering is 1-based.
        viewHolder.numberText.text = (position + 1).toString()
    }
}
