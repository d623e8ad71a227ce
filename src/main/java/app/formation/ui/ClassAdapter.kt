/*
 * Shows one card per entry of AppData.classTraits, with the entry's label, an icon and a
 * background colour all looked up by that label. Tapping a card runs a ClassSelectListener for
 * that entry, which refills the shared hero list.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.formation.UnitIcons
import app.formation.CardColorLookup
import com.elletix.autochessplus.R

class ClassAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return AppData.classTraits.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ClassViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.class_rview, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ClassViewHolder.
        val binder = holder as ClassViewHolder
        val item = AppData.classTraits[position]
        binder.classNameText.text = item.label

        binder.classIcon.setImageDrawable(UnitIcons.loadIcon(item.label))
        binder.classLayout.setBackgroundColor(CardColorLookup.getClassColor(item.label))
        // A new listener is set on every bind, so a recycled card always filters by its current
        // entry.
        binder.classLayout.setOnClickListener(ClassSelectListener(item))
    }
}
