/*
 * Mutable tooltip text and a hint, which both start as empty strings.
 */
package game.character

class Tooltip {
    var text: String = ""
    var hint: String = ""
}
