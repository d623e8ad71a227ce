/*
 * An ObjectBox entity that ties a backup number and a uniqueID to an optional hero name. Its two
 * factories differ only in whether heroName is set.
 */
package com.elletix.autochessplus.Model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class FormationBackup {
    var heroName = ""
    var backupNumber = 0
    var uniqueID = ""

    @Id
    var id = 0L

    fun create(number: Int, paramUniqueID: String, paramHeroName: String): FormationBackup {
        val f = FormationBackup()
        f.heroName = paramHeroName
        f.backupNumber = number
        f.uniqueID = paramUniqueID
        return f
    }

    /**
     * heroName stays as the empty string in this variant.
     */
    fun createWithoutHero(number: Int, paramUniqueID: String): FormationBackup {
        val f = FormationBackup()
        f.backupNumber = number
        f.uniqueID = paramUniqueID
        return f
    }
}
