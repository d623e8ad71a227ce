/*
 * Turns a text key into a resolved Android color int, so callers can tint views by card rarity,
 * class or race name. The single companion function matches the key against a fixed set of
 * strings. It then reads the matching color resource through the application context on every
 * call, with no caching. Keys are compared exactly, so case matters: rarity keys are lowercase
 * while class and race keys are capitalized. Any key without a branch, including null, yields 0.
 */
package app.formation

import androidx.core.content.ContextCompat
import app.App
import com.elletix.autochessplus.R

/**
 * Holds no state; its only member sits in the companion object, so it is called as
 * CardColorLookup.getClassColor(...) without creating an instance.
 */
class CardColorLookup {
    companion object {
        /**
         * Returns the color as a packed ARGB int rather than a resource id, so the result goes to
         * setters that take a color value, not to ones that take a resource id.
         */
        fun getClassColor(col : String?) : Int {
            // Besides rarities, classes and races, the keys "bgDeckRaceClass" and "fontDeckHero"
            // also resolve here, so one lookup serves both card categories and those two deck
            // colors. For example, "Mage" resolves R.color.Mage, while "mage" falls through to the
            // else branch.
            when (col) {
                "common" ->  return ContextCompat.getColor(App.getAppContext(), R.color.common)
                "uncommon" ->  return ContextCompat.getColor(App.getAppContext(), R.color.uncommon)
                "rare" ->  return ContextCompat.getColor(App.getAppContext(), R.color.rare)
                "mythical" ->  return ContextCompat.getColor(App.getAppContext(), R.color.mythical)
                "legendary" ->  return ContextCompat.getColor(App.getAppContext(), R.color.legendary)
                "Druid" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Druid)
                "Hunter" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Hunter)
                "Warrior" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Warrior)
                "Warlock" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Warlock)
                "Mage" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Mage)
                "Knight" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Knight)
                "Assassin" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Assassin)
                "Priest" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Priest)
                "Egersis" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Egersis)
                "bgDeckRaceClass" ->  return ContextCompat.getColor(App.getAppContext(), R.color.bgDeckRaceClass)
                "fontDeckHero" ->  return ContextCompat.getColor(App.getAppContext(), R.color.fontDeckHero)
                "Witcher" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Witcher)
                "Human" ->  return ContextCompat.getColor(App.getAppContext(),R.color.Human )
                "Divinity" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Divinity)
                "Demon" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Demon)
                "Dragon" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Dragon)
                "Dwarf" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Dwarf)
                "Cave" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Cave)
                "Beast" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Beast)
                "Spirits" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Spirits)
                "Mech" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Mech)
                "Marine" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Marine)
                "Goblin" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Goblin)
                "Shaman" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Shaman)
                "Kira" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Kira)
                "Glacier" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Glacier)
                "Feathered" ->  return ContextCompat.getColor(App.getAppContext(), R.color.Feathered)
                else -> {
                    // Read as an ARGB color, 0 is fully transparent. An unknown key such as "Elf"
                    // or a null argument therefore gives a transparent color instead of throwing.
                    return 0
                }
            }
        }
    }
}
