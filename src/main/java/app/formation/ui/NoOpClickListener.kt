/*
 * Dialog button listener that does nothing, so the button only closes the dialog.
 */
package app.formation.ui

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {}
}
