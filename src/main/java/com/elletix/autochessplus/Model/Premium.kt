/*
 * An ObjectBox entity holding one timestamp, which defaults to the moment the object is
 * constructed.
 */
package com.elletix.autochessplus.Model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Calendar
import java.util.Date

@Entity
class Premium {
    var TimeClicked: Date = Calendar.getInstance().time

    @Id
    var id = 0L
}
