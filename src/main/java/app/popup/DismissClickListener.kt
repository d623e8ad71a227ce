package app.popup

import android.view.View
import app.formation.Game

object DismissClickListener: View.OnClickListener {
    override fun onClick(view: View?) {
        // Closes whatever Game.tipPopup currently shows; the clicked view is ignored.
        Game.tipPopup.dismiss()
    }
}
