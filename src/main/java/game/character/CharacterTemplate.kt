/*
 * Builds a new CharacterTemplate that carries a given synergy and class or race name, and leaves
 * the instance it is called on unchanged.
 */
package game.character

class CharacterTemplate {
    var synergy: String = ""
    var characterClass: String = ""
    
    /**
     * It must be called on an existing instance, but it returns a separate object; for example,
     * createTemplate(1, 0, "Mage", "x") gives characterClass "Mage" and synergy "x".
     */
    fun createTemplate(number: Long, index: Int, classOrRace: String, synergy: String): CharacterTemplate {
        // A new instance starts with both fields empty, so only the two assignments below set its
        // values.
        val template = CharacterTemplate()
        template.synergy = synergy
        template.characterClass = classOrRace
        
        // Matches the known classes and races; the result is returned the same way either way
        when (this.characterClass) {
            "Hunter" -> { }
            "Knight" -> { }
            "Marine" -> { }
            "Shaman" -> { }
            "Warlock" -> { }
            "Warrior" -> { }
            "Witcher" -> { }
            "Spirits" -> { }
            "Assassin" -> { }
            "Egersis" -> { }
            "Cave" -> { }
            "Kira" -> { }
            "Mage" -> { }
            "Mech" -> { }
            "Beast" -> { }
            "Demon" -> { }
            "Druid" -> { }
            "Dwarf" -> { }
            "Human" -> { }
            "Divinity" -> { }
            "Feathered" -> { }
            "Glacier" -> { }
            "Dragon" -> { }
            "Goblin" -> { }
            else -> { return template }
        }
        
        // The receiver's own characterClass reaches this line when it matches a listed name; any
        // other value returns earlier with the same template.
        return template
    }
}
