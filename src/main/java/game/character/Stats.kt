/*
 * Mutable points, title and note, exposed as Java fields through JvmField.
 */
package game.character

class Stats {
    @JvmField var points: Long = 0
    @JvmField var title: String = ""
    @JvmField var note: String = ""
}
