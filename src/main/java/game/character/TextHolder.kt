/*
 * Wraps one mutable text string, which starts empty.
 */
package game.character

class TextHolder {
    var text: String = ""
}
