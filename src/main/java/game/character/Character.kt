package game.character

/**
 * name, race and profession start from the constructor arguments and stay mutable.
 */
class Character(@JvmField var number: Long, paramName: String, desc: String, paramRace: String, paramClass: String) {
    @JvmField var name: String = paramName
    @JvmField var race: String = paramRace
    @JvmField var profession: String = paramClass
    @JvmField var description: String = ""
    
    fun setEnabled(enabled: Boolean) {}
    fun setTitle(title: String?) {}
}
