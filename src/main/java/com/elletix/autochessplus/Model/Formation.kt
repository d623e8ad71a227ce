/*
 * An ObjectBox entity for one saved formation: its name, a uniqueID string, text fields, hero
 * count, a float chance and a type. create builds a separate object from a few of these fields.
 */
package com.elletix.autochessplus.Model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Calendar
import java.util.Date

@Entity
class Formation {
    var name = ""
    var uniqueID = ""
    /**
     * The default is taken once, when the object is constructed.
     */
    var dateChanged: Date = Calendar.getInstance().time
    var isShared = false
    var shareText = ""
    var early = ""
    var mid = ""
    var late = ""
    var advantage = ""
    var disadvantage = ""
    var totalHero = 0
    var chance = 0F
    var type = ""

    @Id
    var id = 0L

    /**
     * Returns a new Formation and leaves the receiver unchanged. Fields that are not passed keep
     * their defaults, and id 0 tells ObjectBox to assign a new id on put.
     */
    fun create(paramName: String, paramUniqueID: String, totalHero: Int, paramDate: Date): Formation {
        val f = Formation()
        f.name = paramName
        f.uniqueID = paramUniqueID
        f.totalHero = totalHero
        f.dateChanged = paramDate
        return f
    }
}
