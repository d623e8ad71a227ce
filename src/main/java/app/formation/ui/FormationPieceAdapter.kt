/*
 * Lists the pieces in AppData.detailsWorking, each as an icon whose touches show the hero detail
 * popup through HeroDetailTouchListener. The count and each item are read from that list on every
 * call.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.formation.UnitIcons
import com.elletix.autochessplus.Model.FormationDetail
import com.elletix.autochessplus.R

class FormationPieceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return AppData.detailsWorking.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.formation_main_pieces_rview, viewGroup, false)
        return PieceViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as PieceViewHolder

        val formationDetail: FormationDetail = AppData.detailsWorking.get(position)
        // The key is m followed by heroName, so a heroName of X loads the icon named mX.
        holder.pieceImage.setImageDrawable(UnitIcons.loadIcon("m" + formationDetail.heroName))

        // A new listener is set on every bind, so a recycled row reports the detail now at its
        // position.
        holder.pieceImage.setOnTouchListener(HeroDetailTouchListener(holder, formationDetail))
    }
}
