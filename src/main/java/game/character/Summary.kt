/*
 * Mutable count, label and note, which start at zero and empty strings.
 */
package game.character

class Summary {
    var count: Long = 0
    var label: String = ""
    var note: String = ""
}
