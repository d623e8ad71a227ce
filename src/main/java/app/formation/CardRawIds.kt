/*
 * Picks a raw resource id for a hero name, choosing at random among that hero's numbered variants,
 * so repeated calls for the same hero can return different resources. The single companion
 * function matches the name exactly against a fixed set of strings. It builds a fresh list of that
 * hero's ids and takes one with Kotlin's List.random(). Names with no branch, null included, fall
 * back to a random choice between two shared resources, so every input yields an id. Nothing is
 * remembered between calls, so the same variant may come up twice in a row.
 */
package app.formation

import com.elletix.autochessplus.R

/**
 * Stateless holder; the lookup lives in the companion object and is called as
 * CardRawIds.getRawId(...) with no instance to create or keep.
 */
class CardRawIds {
    /**
     * Unlike the color lookup, nothing here needs a context, because R.raw ids are compile-time
     * constants and the function only selects one.
     */
    companion object {
        /**
         * Returns an R.raw id, not loaded content; the caller must open the resource itself. Each
         * id in a branch's list has an equal chance: "Abyssal Guard" lists three ids, so each
         * comes back about one time in three. Single-entry branches such as "Soul Reaper" always
         * return the same id. The default Random source is used, so results cannot be made
         * repeatable by seeding.
         */
        fun getRawId(heroesName : String?) : Int {
            // Matching is exact and case-sensitive, so the strings here must match the callers'
            // hero names character for character; "Poisonous worm" keeps its lowercase w. A name
            // that differs in case or spacing does not fail; it silently takes the else fallback.
            // Adding a variant means appending its id to that hero's list, which also changes
            // every variant's odds: "God of War" has four ids, so each gets a 1/4 chance.
            when (heroesName) {
                "Strange Egg"  -> { return listOf(R.raw.strange_egg1, R.raw.strange_egg2).random()  }
                "Devastator"  -> { return listOf(R.raw.devastator1, R.raw.devastator2).random()  }
                "Shadowcrawler"  -> { return listOf(R.raw.shadowcrawler1, R.raw.shadowcrawler2).random()  }
                "Frost Knight"  -> { return listOf(R.raw.frost_knight1, R.raw.frost_knight2).random()  }
                "Abyssal Guard"  -> { return listOf(R.raw.abyssal_guard1, R.raw.abyssal_guard2, R.raw.abyssal_guard3).random()  }
                "Lord of Sand" -> { return listOf(R.raw.lord_of_sand1, R.raw.lord_of_sand2).random()  }
                "Abyssalcrawler"  -> { return listOf(R.raw.abyssalcrawler1, R.raw.abyssalcrawler2, R.raw.abyssalcrawler3).random()  }
                "Defector" -> { return listOf(R.raw.defector1, R.raw.defector2, R.raw.defector3).random() }
                "Wind Ranger" -> { return listOf(R.raw.wind_ranger1, R.raw.wind_ranger2, R.raw.wind_ranger3).random() }
                "Winter Chiropteran" -> { return listOf(R.raw.winter_chiropteran1, R.raw.winter_chiropteran2, R.raw.winter_chiropteran3).random() }
                "Werewolf" -> { return listOf(R.raw.werewolf1, R.raw.werewolf2, R.raw.werewolf3).random() }
                "Unicorn" -> { return listOf(R.raw.unicorn1, R.raw.unicorn2).random() }
                "Soul Reaper"  -> { return listOf(R.raw.soul_reaper1).random()  }
                "Tusk Champion" -> { return listOf(R.raw.tusk_champion1, R.raw.tusk_champion2).random() }
                "Phantom Queen" -> { return listOf(R.raw.phantom_queen1).random() }
                "Fallen Witcher" -> { return listOf(R.raw.fallen_witcher1, R.raw.fallen_witcher2).random() }
                "Stone Spirit"  -> { return listOf(R.raw.stone_spirit1, R.raw.stone_spirit2).random()  }
                "Ghost Prophet"  -> { return listOf(R.raw.ghost_prophet1, R.raw.ghost_prophet2).random()  }
                "Doom Arbiter"  -> { return listOf(R.raw.doom_arbiter1).random()  }
                "Evil Knight"  -> { return listOf(R.raw.evil_knight1).random()  }
                "Ripper"  -> { return listOf(R.raw.ripper1, R.raw.ripper2).random()  }
                "Hell Knight"  -> { return listOf(R.raw.hell_knight1, R.raw.hell_knight2).random()  }
                "The Source"  -> { return listOf(R.raw.the_source1, R.raw.the_source2).random()  }
                "Berserker"  -> { return listOf(R.raw.berserker1, R.raw.berserker2).random()  }
                "Dragon Knight"  -> { return listOf(R.raw.dragon_knight1, R.raw.dragon_knight2).random()  }
                "Argali Knight"  -> { return listOf(R.raw.argali_knight1, R.raw.argali_knight2, R.raw.argali_knight3).random()  }
                "Egersis Ranger" -> { return listOf(R.raw.egersis_ranger1, R.raw.egersis_ranger2, R.raw.egersis_ranger3).random() }
                "Redaxe Chief" -> { return listOf(R.raw.redaxe_chief1, R.raw.redaxe_chief2, R.raw.redaxe_chief3).random() }
                "Rogue Guard" -> { return listOf(R.raw.rogue_guard1, R.raw.rogue_guard2, R.raw.rogue_guard3).random() }
                "Shining Assassin" -> { return listOf(R.raw.shining_assassin1, R.raw.shining_assassin2).random() }
                "Soul Breaker" -> { return listOf(R.raw.soul_breaker1, R.raw.soul_breaker2, R.raw.soul_breaker3).random() }
                "Shining Archer" -> { return listOf(R.raw.shining_archer1, R.raw.shining_archer2).random() }
                "Poisonous worm" -> { return listOf(R.raw.poisonous_worm1, R.raw.poisonous_worm2, R.raw.poisonous_worm3).random() }
                "Skull Hunter" -> { return listOf(R.raw.skull_hunter1, R.raw.skull_hunter2).random() }
                "Pirate Captain" -> { return listOf(R.raw.pirate_captain1, R.raw.pirate_captain2).random() }
                "Storm Shaman" -> { return listOf(R.raw.storm_shaman1, R.raw.storm_shaman2, R.raw.storm_shaman3).random() }
                "Wisper Seer" -> { return listOf(R.raw.wisper_seer1, R.raw.wisper_seer2, R.raw.wisper_seer3).random() }
                "Tortola Elder" -> { return listOf(R.raw.tortola_elder1, R.raw.tortola_elder2).random() }
                "Taboo Witcher" -> { return listOf(R.raw.taboo_witcher1, R.raw.taboo_witcher2).random() }
                "Blight Sorcerer" -> { return listOf(R.raw.blight_sorcerer1, R.raw.blight_sorcerer2).random() }
                "Warpwood Sage" -> { return listOf(R.raw.warpwood_sage1, R.raw.warpwood_sage2, R.raw.warpwood_sage3).random() }
                "Flamming Wizard" -> { return listOf(R.raw.flamming_wizard1, R.raw.flamming_wizard2, R.raw.flamming_wizard3).random() }
                "Dark Spirit" -> { return listOf(R.raw.dark_spirit1, R.raw.dark_spirit2).random() }
                "Dwarf Sniper" -> { return listOf(R.raw.dwarf_sniper1, R.raw.dwarf_sniper2, R.raw.dwarf_sniper3).random() }
                "Ogre Mage" -> { return listOf(R.raw.ogre_mage1, R.raw.ogre_mage2).random() }
                "Swordman" -> { return listOf(R.raw.swordman1, R.raw.swordman2).random() }
                "Water Spirit" -> { return listOf(R.raw.water_spirit1, R.raw.water_spirit2, R.raw.water_spirit3).random() }
                "Fortune Teller" -> { return listOf(R.raw.fortune_teller1, R.raw.fortune_teller2).random() }
                "Venomancer" -> { return listOf(R.raw.venomancer1, R.raw.venomancer2).random() }
                "Lightblade Knight" -> { return listOf(R.raw.lightblade_knight1, R.raw.lightblade_knight2).random() }
                "Siren" -> { return listOf(R.raw.siren1, R.raw.siren2, R.raw.siren3).random() }
                "Venom" -> { return listOf(R.raw.venom1, R.raw.venom2).random() }
                "Razorclaw" -> { return listOf(R.raw.razorclaw1, R.raw.razorclaw2, R.raw.razorclaw3).random() }
                "Shadow Devil" -> { return listOf(R.raw.shadow_devil1, R.raw.shadow_devil2).random() }
                "Sky Breaker" -> { return listOf(R.raw.sky_breaker1, R.raw.sky_breaker2).random() }
                "Tsunami Stalker" -> { return listOf(R.raw.tsunami_stalker1, R.raw.tsunami_stalker2).random() }
                "Thunder Spirit" -> { return listOf(R.raw.thunder_spirit1, R.raw.thunder_spirit2).random() }
                "Heaven Bomber" -> { return listOf(R.raw.heaven_bomber1, R.raw.heaven_bomber2).random() }
                "Shining Dragon" -> { return listOf(R.raw.shining_dragon1, R.raw.shining_dragon2).random() }
                "Helicopter" -> { return listOf(R.raw.helicopter1, R.raw.helicopter2).random() }
                "Desperate Doctor" -> { return listOf(R.raw.desperate_doctor1, R.raw.desperate_doctor2).random() }
                "God of Thunder" -> { return listOf(R.raw.god_of_thunder1, R.raw.god_of_thunder2).random() }
                "God of War" -> { return listOf(R.raw.god_of_war1, R.raw.god_of_war2, R.raw.god_of_war3, R.raw.god_of_war4).random() }
                else -> {
                    // Fallback for null and for any name without a branch: one of two shared ids,
                    // each with a 1/2 chance. The result is therefore always a real raw id, never
                    // 0, and callers cannot tell from it alone that the name went unmatched.
                    return listOf(R.raw.pick, R.raw.pick2).random()
                }
            }
        }
    }
}
