/*
 * Gives the rest of the app one shared ObjectBox box for each stored model type, each opened from
 * the BoxStore returned by App.getBoxStore().
 */
package app.formation

import app.App
import com.elletix.autochessplus.Model.Formation
import com.elletix.autochessplus.Model.FormationBackup
import com.elletix.autochessplus.Model.FormationDetail
import com.elletix.autochessplus.Model.Premium

class FormationBoxes { // ObjectBox Box 모음
    companion object{
        /**
         * All four boxes are created together when the companion is first touched; if
         * App.getBoxStore() is still null then, the !! throws and the class fails to initialize.
         */
        val premiumBox = App.getBoxStore()!!.boxFor(Premium::class.java)
        val formationBox = App.getBoxStore()!!.boxFor(Formation::class.java)
        val formationDetailBox = App.getBoxStore()!!.boxFor(FormationDetail::class.java)
        val formationBackupBox = App.getBoxStore()!!.boxFor(FormationBackup::class.java)
    }
}
