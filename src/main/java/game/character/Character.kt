package game.character

/**
 * name, race and profession start from the constructor arguments and stay mutable.
 */
class Character(var number: Long, paramName: String, desc: String, paramRace: String, paramClass: String) {
    var name: String = paramName
    var race: String = paramRace
    var profession: String = paramClass
    var description: String = ""
    
    fun setEnabled(enabled: Boolean) {}
    fun setTitle(title: String?) {}
}
