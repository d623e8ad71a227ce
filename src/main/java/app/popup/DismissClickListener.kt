package app.popup

import android.view.View
import app.formation.AppData

object DismissClickListener: View.OnClickListener {
    override fun onClick(view: View?) {
        // Closes whatever AppData.fromFilePopup currently shows; the clicked view is ignored.
        AppData.fromFilePopup.dismiss()
    }
}
