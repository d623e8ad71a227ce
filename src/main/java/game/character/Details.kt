/*
 * Mutable record of a character's timestamp, name, race, profession and level.
 */
package game.character

class Details {
    var timestamp: Long = 0
    var name: String = ""
    var race: String = ""
    var profession: String = ""
    var level: Int = 0
}
