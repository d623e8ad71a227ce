/*
 * Holds one mutable text string, which starts empty, for a caption.
 */
package game.character

class Caption {
    var text: String = ""
}
