/*
 * Looks up the synergy ImageView once when the holder is built, so a bind can reuse it without
 * searching the row again.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

/**
 * Holder for a formation synergy icon.
 */
class SynergyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ImageView = view.findViewById(ViewIds.ivFormationSynergy)
}
