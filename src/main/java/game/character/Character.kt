/*
 * Holds a character's mutable number, name, race, profession and description; JvmField exposes
 * each of them as a plain Java field.
 */
package game.character

class Character(@JvmField var number: Long, name: String, label: String, race: String, profession: String) {
    @JvmField var name: String = name
    @JvmField var race: String = race
    @JvmField var profession: String = profession
    @JvmField var description: String = ""
    
    fun setEnabled(enabled: Boolean) {}
    fun setTitle(title: String?) {}
}
