/*
 * An ObjectBox entity for one hero slot, with a backup number, a slot index, a star flag, a battle
 * flag and a uniqueID. create fills every field except battleExist.
 */
package com.elletix.autochessplus.Model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class FormationDetail {
    var heroName = ""
    var backupNumber = 0
    var slot = 0
    var isStar = false
    /**
     * Makes the Java getter isBattleExist instead of getBattleExist.
     */
    @get:JvmName("isBattleExist")
    var battleExist = false
    var uniqueID = ""

    @Id
    var id = 0L

    fun create(number: Int, paramUniqueID: String, slot: Int, star: Boolean, paramHeroName: String): FormationDetail {
        val f = FormationDetail()
        f.heroName = paramHeroName
        f.backupNumber = number
        f.uniqueID = paramUniqueID
        f.slot = slot
        f.isStar = star
        return f
    }
}
