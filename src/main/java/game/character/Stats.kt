package game.character

/**
 * points starts at zero, and title and note stay empty until set.
 */
class Stats {
    var points: Long = 0
    var title: String = ""
    var note: String = ""
}
