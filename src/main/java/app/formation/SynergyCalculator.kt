/*
 * Turns a list of counted synergies into display items and one log line. buildEffects walks the
 * input in order and numbers each entry by its position. For each entry it looks at the name and
 * level, then either adds a CharacterTemplate built by createTemplate or appends a short message
 * to the log field through appendLog. After the loop it adds one more item holding the whole log.
 * Demon and Divinity entries also read the rest of the list, so their outcome depends on Witcher
 * and other entries anywhere in it. refresh feeds AppData.traitBonuses through buildEffects,
 * stores the result in AppData.itemList and then notifies AppData.activeSynergyAdapter.
 */
package app.formation

import game.character.CharacterTemplate
import game.character.Details

/**
 * The log field is the only state. appendLog writes it, and buildEffects resets it and then reads
 * it. So appendLog calls made outside buildEffects are lost at the next build, while calls made
 * during a build end up in the summary item.
 */
class SynergyCalculator {
    /**
     * buildEffects clears log first, so the summary item carries only the current call's messages.
     */
    var log = ""

    /**
     * Each input entry is handled on its own by name and level. A level below a name's first
     * threshold is logged. A level inside the handled range adds one item whose second argument
     * rises 1, 2, 3 with the level bands. An unknown name or unhandled level does nothing. The
     * returned list is never empty, because the log item is always appended. Example: [Assassin 3,
     * Beast 1, Witcher 2, Demon 2] gives items with ids 1, 3 and 4, the log " | 1/2 Beast", and
     * the log item with id 5.
     */
    fun buildEffects(synergyList: MutableList<Details>): MutableList<CharacterTemplate> {
        // Only assigned and read in the Divinity branch, where it is reset to 0 before each count,
        // so several Divinity entries are judged independently.
        var divinityCount: Int

        log = ""
        // Items are added in input order, so an item's place here follows its entry's place in
        // synergyList; entries that only log leave no item.
        val items: MutableList<CharacterTemplate> = ArrayList<CharacterTemplate>()
        // Position counter passed as the first createTemplate argument. It rises for every entry,
        // including ones that only log or match nothing, so ids can skip numbers. With an empty
        // input it stays 0 and the log item gets id 1.
        var count: Long = 0
        for (synergy in synergyList) {
            // Incremented before the name is matched, so the first entry gets 1 rather than 0.
            count++
            when (synergy.name) {
                "Assassin" -> when (synergy.level) {
                    // Assassin needs level 3 before any item is made; levels 1 and 2 are only
                    // logged, and levels above 8 produce nothing.
                    1 -> appendLog("1/3 Assassin")
                    2 -> appendLog("2/3 Assassin")
                    // Levels 3 to 5 share one text and second argument 1. The level itself is the
                    // prefix, so level 4 reads "4/6 Assassin, " followed by the race.
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Assassin", synergy.level.toString() + "/6 Assassin, ${synergy.race} 15% chances to critical hit for 3 "))
                    4 -> items.add(CharacterTemplate().createTemplate(count, 1, "Assassin", synergy.level.toString() + "/6 Assassin, ${synergy.race} 15% chances to critical hit for 3 "))
                    5 -> items.add(CharacterTemplate().createTemplate(count, 1, "Assassin", synergy.level.toString() + "/6 Assassin, ${synergy.race} 15% chances to critical hit for 3 "))
                    // From level 6 the second argument becomes 2 and the text switches to the
                    // higher band.
                    6 -> items.add(CharacterTemplate().createTemplate(count, 2, "Assassin", synergy.level.toString() + "/6 Assassin, ${synergy.race} 28% chances to critical hit for 3.5 "))
                    7 -> items.add(CharacterTemplate().createTemplate(count, 2, "Assassin", synergy.level.toString() + "/6 Assassin, ${synergy.race} 28% chances to critical hit for 3.5 "))
                    8 -> items.add(CharacterTemplate().createTemplate(count, 2, "Assassin", synergy.level.toString() + "/6 Assassin, ${synergy.race} 28% chances to critical hit for 3.5 "))
                }
                "Beast" -> when (synergy.level) {
                    // Beast, like most two-step names below, logs at level 1 and adds an item from
                    // level 2.
                    1 -> appendLog("1/2 Beast")
                    2 -> items.add(CharacterTemplate().createTemplate(count, 1, "Beast", synergy.level.toString() + "/4 Beast, ${synergy.race} +10% "))
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Beast", synergy.level.toString() + "/4 Beast, ${synergy.race} +10% "))
                    // Levels 4 and 5 form the second band and level 6 alone reaches the third;
                    // level 7 or more adds nothing.
                    4 -> items.add(CharacterTemplate().createTemplate(count, 2, "Beast", synergy.level.toString() + "/6 Beast, ${synergy.race} +30% "))
                    5 -> items.add(CharacterTemplate().createTemplate(count, 2, "Beast", synergy.level.toString() + "/6 Beast, ${synergy.race} +30% "))
                    6 -> items.add(CharacterTemplate().createTemplate(count, 3, "Beast", synergy.level.toString() + "/6 Beast, ${synergy.race} +55% "))
                }
                "Cave" -> when (synergy.level) {
                    // Cave has a single active level; any level above 2 is ignored.
                    1 -> appendLog("1/2 Cave")
                    2 -> items.add(CharacterTemplate().createTemplate(count, 1, "Cave", synergy.level.toString() + "/2 Cave, ${synergy.race} +250 "))
                }
                "Demon" -> when (synergy.level) {
                    // A Demon at level 1 is active without any check on other entries.
                    1 -> items.add(CharacterTemplate().createTemplate(count, 1, "Demon", synergy.level.toString() + "/1 " +
                            "Demon, ${synergy.race} "))
                    // For levels 2 to 5 the result depends on Witcher entries elsewhere in the
                    // list. With no Witcher entry at all, nothing is added or logged, and levels
                    // of 6 or more are not handled here.
                    2, 3, 4, 5 -> {
                        // The scan covers the whole list, so each matching Witcher entry produces
                        // its own item or log message, all sharing this Demon's count.
                        for (witcher in synergyList) {
                            // Only a Witcher at exactly level 2 lets these Demon levels add an
                            // item; a Witcher above 2 neither enables nor logs anything.
                            if (witcher.name == "Witcher" && witcher.level == 2) {
                                when (synergy.level) {
                                    // Every level here builds the same text shape with second
                                    // argument 1, so level 3 reads "3/1 Demon, " plus the race.
                                    2 -> items.add(CharacterTemplate().createTemplate(
                                        count,
                                        1,
                                        "Demon",
                                        synergy.level.toString() + "/1 Demon, ${synergy.race} "
                                    ))

                                    3 -> items.add(CharacterTemplate().createTemplate(
                                        count,
                                        1,
                                        "Demon",
                                        synergy.level.toString() + "/1 Demon, ${synergy.race} "
                                    ))

                                    4 -> items.add(CharacterTemplate().createTemplate(
                                        count,
                                        1,
                                        "Demon",
                                        synergy.level.toString() + "/1 Demon, ${synergy.race} "
                                    ))

                                    5 -> items.add(CharacterTemplate().createTemplate(
                                        count,
                                        1,
                                        "Demon",
                                        synergy.level.toString() + "/1 Demon, ${synergy.race} "
                                    ))

                                    6 -> items.add(CharacterTemplate().createTemplate(
                                        count,
                                        1,
                                        "Demon",
                                        synergy.level.toString() + "/1 Demon, ${synergy.race} "
                                    ))
                                }
                            } else if (witcher.name == "Witcher" && witcher.level <= 1) {
                                // A Witcher at level 1 or below turns the Demon into a log message
                                // marked disabled instead of an item.
                                when (synergy.level) {
                                    2 -> appendLog("2/1 Demon (disabled)")
                                    3 -> appendLog("3/1 Demon (disabled)")
                                    4 -> appendLog("4/1 Demon (disabled)")
                                    5 -> appendLog("5/1 Demon (disabled)")
                                }
                            }
                        }
                    }
                }

                "Dragon" -> when (synergy.level) {
                    // Dragon becomes active only at exactly level 3.
                    1 -> appendLog("1/3 Dragon")
                    2 -> appendLog("2/3 Dragon")
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Dragon", synergy.level.toString() + "/3 Dragon, ${synergy.race} "))
                }

                "Dwarf" -> when (synergy.level) {
                    // Dwarf adds an item from level 1 and treats level 2 the same way.
                    1 -> items.add(CharacterTemplate().createTemplate(
                        count,
                        1,
                        "Dwarf",
                        synergy.level.toString() + "/1 Dwarf, ${synergy.race} "
                    ))

                    2 -> items.add(CharacterTemplate().createTemplate(
                        count,
                        1,
                        "Dwarf",
                        synergy.level.toString() + "/1 Dwarf, ${synergy.race} "
                    ))
                }

                "Druid" -> when (synergy.level) {
                    // Druid logs at level 1 and adds an item from level 2.
                    1 -> appendLog("1/1 Druid")
                    2 -> items.add(CharacterTemplate().createTemplate(count, 1, "Druid", synergy.level.toString() + "/4 Druid, ${synergy.race} "))
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Druid", synergy.level.toString() + "/4 Druid, ${synergy.race} "))
                    // At level 4 the text ends with profession instead of race, and the second
                    // argument rises to 2.
                    4 -> items.add(CharacterTemplate().createTemplate(count, 2, "Druid", synergy.level.toString() + "/4 Druid, ${synergy.profession}"))
                }
                "Egersis" -> when (synergy.level) {
                    1 -> appendLog("1/2 Egersis")
                    // Levels 2 and 3 share the -4 text, and levels 4 and 5 share the -10 text.
                    2 -> items.add(CharacterTemplate().createTemplate(count, 1, "Egersis", synergy.level.toString() + "/4 Egersis, ${synergy.race} -4 "))
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Egersis", synergy.level.toString() + "/4 Egersis, ${synergy.race} -4 "))
                    4 -> items.add(CharacterTemplate().createTemplate(count, 2, "Egersis", synergy.level.toString() + "/4 Egersis, ${synergy.race} -10 "))
                    5 -> items.add(CharacterTemplate().createTemplate(count, 2, "Egersis", synergy.level.toString() + "/4 Egersis, ${synergy.race} -10 "))
                }
                "Feathered" -> when (synergy.level) {
                    // Feathered has three bands: 3 to 5, 6 to 8, and 9 to 10.
                    1 -> appendLog("1/3 Feathered")
                    2 -> appendLog("2/3 Feathered")
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Feathered", synergy.level.toString() + "/6 Feathered, ${synergy.race} +20% "))
                    4 -> items.add(CharacterTemplate().createTemplate(count, 1, "Feathered", synergy.level.toString() + "/6 Feathered, ${synergy.race} +20% "))
                    5 -> items.add(CharacterTemplate().createTemplate(count, 1, "Feathered", synergy.level.toString() + "/6 Feathered, ${synergy.race} +20% "))
                    6 -> items.add(CharacterTemplate().createTemplate(count, 2, "Feathered", synergy.level.toString() + "/9 Feathered, ${synergy.race} +35% "))
                    7 -> items.add(CharacterTemplate().createTemplate(count, 2, "Feathered", synergy.level.toString() + "/9 Feathered, ${synergy.race} +35% "))
                    8 -> items.add(CharacterTemplate().createTemplate(count, 2, "Feathered", synergy.level.toString() + "/9 Feathered, ${synergy.race} +35% "))

                    // At levels 9 and 10 the text is fixed and uses neither race nor profession.
                    9 -> items.add(
                        CharacterTemplate().createTemplate(
                            count,
                            3,
                            "Feathered",
                            synergy.level.toString() + "/9 Feathered, All ally Feathered have a 50% chance of evasion."
                        )
                    )

                    10 -> items.add(
                        CharacterTemplate().createTemplate(
                            count,
                            3,
                            "Feathered",
                            synergy.level.toString() + "/9 Feathered, All ally Feathered have a 50% chance of evasion."
                        )
                    )
                }

                "Human" -> when (synergy.level) {
                    // Human levels 2 to 3 give second argument 1, levels 4 to 5 give 2, and levels
                    // 6 to 7 give 3.
                    1 -> appendLog("1/2 Human")
                    2 -> items.add(CharacterTemplate().createTemplate(count, 1, "Human", synergy.level.toString() + "/4 Human, ${synergy.race} 20% "))
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Human", synergy.level.toString() + "/4 Human, ${synergy.race} 20% "))
                    4 -> items.add(CharacterTemplate().createTemplate(count, 2, "Human", synergy.level.toString() + "/6 Human, ${synergy.race} 40% "))
                    5 -> items.add(CharacterTemplate().createTemplate(count, 2, "Human", synergy.level.toString() + "/6 Human, ${synergy.race} 40% "))
                    6 -> items.add(CharacterTemplate().createTemplate(count, 3, "Human", synergy.level.toString() + "/6 Human, ${synergy.race} 60% "))
                    7 -> items.add(CharacterTemplate().createTemplate(count, 3, "Human", synergy.level.toString() + "/6 Human, ${synergy.race} 60% "))
                }

                "Hunter" -> when (synergy.level) {
                    // Hunter logs at levels 1 and 2, and its second band starts at level 6.
                    1 -> appendLog("1/3 Hunter")
                    2 -> appendLog("2/3 Hunter")
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Hunter", synergy.level.toString() + "/6 Hunter, ${synergy.race} +35 attack damage and +35% "))
                    4 -> items.add(CharacterTemplate().createTemplate(count, 1, "Hunter", synergy.level.toString() + "/6 Hunter, ${synergy.race} +35 attack damage and +35% "))
                    5 -> items.add(CharacterTemplate().createTemplate(count, 1, "Hunter", synergy.level.toString() + "/6 Hunter, ${synergy.race} +35 attack damage and +35% "))
                    6 -> items.add(CharacterTemplate().createTemplate(count, 2, "Hunter", synergy.level.toString() + "/6 Hunter, ${synergy.race} +80 attack damage and +65% "))
                    7 -> items.add(CharacterTemplate().createTemplate(count, 2, "Hunter", synergy.level.toString() + "/6 Hunter, ${synergy.race} +80 attack damage and +65% "))
                }
                "Glacier" -> when (synergy.level) {
                    1 -> appendLog("1/2 Glacier")
                    // Levels 2 and 3 both give second argument 1 but use different denominators in
                    // their texts, 2 and 4.
                    2 -> items.add(CharacterTemplate().createTemplate(count, 1, "Glacier", synergy.level.toString() + "/2 Glacier, ${synergy.race} "))
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Glacier", synergy.level.toString() + "/4 Glacier, ${synergy.race} "))
                    // Levels 4 and 5 end the text with profession instead of race.
                    4 -> items.add(CharacterTemplate().createTemplate(count, 2, "Glacier", synergy.level.toString() + "/4 Glacier, ${synergy.profession}"))
                    5 -> items.add(CharacterTemplate().createTemplate(count, 2, "Glacier", synergy.level.toString() + "/4 Glacier, ${synergy.profession}"))
                }
                "Goblin" -> when (synergy.level) {
                    // Goblin logs at levels 1 and 2; level 6 alone reaches the second band and
                    // uses profession.
                    1 -> appendLog("1/3 Goblin")
                    2 -> appendLog("2/3 Goblin")
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Goblin", synergy.level.toString() + "/6 Goblin, ${synergy.race} "))
                    4 -> items.add(CharacterTemplate().createTemplate(count, 1, "Goblin", synergy.level.toString() + "/6 Goblin, ${synergy.race} "))
                    5 -> items.add(CharacterTemplate().createTemplate(count, 1, "Goblin", synergy.level.toString() + "/6 Goblin, ${synergy.race} "))
                    6 -> items.add(CharacterTemplate().createTemplate(count, 2, "Goblin", synergy.level.toString() + "/6 Goblin, ${synergy.profession}"))
                }
                "Priest" -> when (synergy.level) {
                    // Priest, like Kira below, has only level 1 handled; any other level adds
                    // nothing and logs nothing.
                    1 -> items.add(CharacterTemplate().createTemplate(count, 1, "Priest", synergy.level.toString() + "/1 Priest, ${synergy.race} "))
                }
                "Kira" -> when (synergy.level) {
                    // Kira also counts against Divinity from level 1 upward.
                    1 -> items.add(CharacterTemplate().createTemplate(count, 1, "Kira", synergy.level.toString() + "/1 Kira, ${synergy.race} "))
                }
                "Marine" -> when (synergy.level) {
                    // Marine levels 2 and 3 share +30%, and level 4 alone gives second argument 2.
                    1 -> appendLog("1/2 Marine")
                    2 -> items.add(CharacterTemplate().createTemplate(count, 1, "Marine", synergy.level.toString() + "/4 Marine, ${synergy.race} +30% "))
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Marine", synergy.level.toString() + "/4 Marine, ${synergy.race} +30% "))
                    4 -> items.add(CharacterTemplate().createTemplate(count, 2, "Marine", synergy.level.toString() + "/4 Marine, ${synergy.race} +70% "))
                }
                "Mage" -> when (synergy.level) {
                    // Mage needs level 3; levels 6 to 8 form the second band.
                    1 -> appendLog("1/3 Mage")
                    2 -> appendLog("2/3 Mage")
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Mage", synergy.level.toString() + "/6 Mage, ${synergy.race} 35%"))
                    4 -> items.add(CharacterTemplate().createTemplate(count, 1, "Mage", synergy.level.toString() + "/6 Mage, ${synergy.race} 35%"))
                    5 -> items.add(CharacterTemplate().createTemplate(count, 1, "Mage", synergy.level.toString() + "/6 Mage, ${synergy.race} 35%"))
                    6 -> items.add(CharacterTemplate().createTemplate(count, 2, "Mage", synergy.level.toString() + "/6 Mage, ${synergy.race} 100%"))
                    7 -> items.add(CharacterTemplate().createTemplate(count, 2, "Mage", synergy.level.toString() + "/6 Mage, ${synergy.race} 100%"))
                    8 -> items.add(CharacterTemplate().createTemplate(count, 2, "Mage", synergy.level.toString() + "/6 Mage, ${synergy.race} 100%"))
                }
                "Mech" -> when (synergy.level) {
                    // Mech levels 2 to 3 give +15 and levels 4 to 5 give +40.
                    1 -> appendLog("1/2 Mech")
                    2 -> items.add(CharacterTemplate().createTemplate(count, 1, "Mech", synergy.level.toString() + "/4 Mech, ${synergy.race} +15 "))
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Mech", synergy.level.toString() + "/4 Mech, ${synergy.race} +15 "))
                    4 -> items.add(CharacterTemplate().createTemplate(count, 2, "Mech", synergy.level.toString() + "/4 Mech, ${synergy.race} +40 "))
                    5 -> items.add(CharacterTemplate().createTemplate(count, 2, "Mech", synergy.level.toString() + "/4 Mech, ${synergy.race} +40 "))
                }
                "Shaman" -> when (synergy.level) {
                    // Shaman is active only at exactly level 2.
                    1 -> appendLog("1/2 Shaman")
                    2 -> items.add(CharacterTemplate().createTemplate(count, 1, "Shaman", synergy.level.toString() + "/2 Shaman, ${synergy.race} "))
                }

                "Knight" -> when (synergy.level) {
                    // Knight uses the same bands as Human but stops at level 6.
                    1 -> appendLog("1/2 Knight")
                    2 -> items.add(CharacterTemplate().createTemplate(count, 1, "Knight", synergy.level.toString() + "/4 Knight, ${synergy.race} 25% "))
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Knight", synergy.level.toString() + "/4 Knight, ${synergy.race} 25% "))
                    4 -> items.add(CharacterTemplate().createTemplate(count, 2, "Knight", synergy.level.toString() + "/6 Knight, ${synergy.race} 48% "))
                    5 -> items.add(CharacterTemplate().createTemplate(count, 2, "Knight", synergy.level.toString() + "/6 Knight, ${synergy.race} 48% "))
                    6 -> items.add(CharacterTemplate().createTemplate(count, 3, "Knight", synergy.level.toString() + "/6 Knight, ${synergy.race} 65% "))
                }
                "Witcher" -> when (synergy.level) {
                    // Witcher adds an item at both handled levels. Level 2 also decides, elsewhere
                    // in this method, whether higher Demon levels add items and whether those
                    // Demons count against Divinity.
                    1 -> items.add(
                        CharacterTemplate().createTemplate(
                            count,
                            1,
                            "Witcher",
                            synergy.level.toString() + "/2 Witcher, ${synergy.race} "
                        )
                    )

                    // At level 2 the text uses profession and the second argument is 2.
                    2 -> items.add(
                        CharacterTemplate().createTemplate(
                            count,
                            2,
                            "Witcher",
                            synergy.level.toString() + "/2 Witcher, ${synergy.profession}"
                        )
                    )
                }
                "Spirits" -> when (synergy.level) {
                    // Spirits logs at level 1, adds from level 2, and switches to profession at
                    // level 4.
                    1 -> appendLog("1/2 Spirits")
                    2 -> items.add(CharacterTemplate().createTemplate(count, 1, "Spirits", synergy.level.toString() + "/4 Spirits, ${synergy.race} "))
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Spirits", synergy.level.toString() + "/4 Spirits, ${synergy.race} "))
                    4 -> items.add(CharacterTemplate().createTemplate(count, 2, "Spirits", synergy.level.toString() + "/4 Spirits, ${synergy.profession}"))
                }
                "Warlock" -> when (synergy.level) {
                    // Warlock has bands 2 to 3, 4 to 5 and 6 to 7.
                    1 -> appendLog("1/2 Warlock")
                    2 -> items.add(CharacterTemplate().createTemplate(count, 1, "Warlock", synergy.level.toString() + "/4 Warlock, ${synergy.race} 10% "))
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Warlock", synergy.level.toString() + "/4 Warlock, ${synergy.race} 10% "))
                    4 -> items.add(CharacterTemplate().createTemplate(count, 2, "Warlock", synergy.level.toString() + "/6 Warlock, ${synergy.race} 30% "))
                    5 -> items.add(CharacterTemplate().createTemplate(count, 2, "Warlock", synergy.level.toString() + "/6 Warlock, ${synergy.race} 30% "))
                    6 -> items.add(CharacterTemplate().createTemplate(count, 3, "Warlock", synergy.level.toString() + "/6 Warlock, ${synergy.race} 60% "))
                    7 -> items.add(CharacterTemplate().createTemplate(count, 3, "Warlock", synergy.level.toString() + "/6 Warlock, ${synergy.race} 60% "))
                }
                "Warrior" -> when (synergy.level) {
                    // Warrior builds its text by plain concatenation; its bands are 3 to 5, 6 to 8
                    // and 9 to 11.
                    1 -> appendLog("1/3 Warrior")
                    2 -> appendLog("2/3 Warrior")
                    3 -> items.add(CharacterTemplate().createTemplate(count, 1, "Warrior", synergy.level.toString() + "/6 Warrior, " + synergy.race + " 5"))
                    4 -> items.add(CharacterTemplate().createTemplate(count, 1, "Warrior", synergy.level.toString() + "/6 Warrior, " + synergy.race + " 5"))
                    5 -> items.add(CharacterTemplate().createTemplate(count, 1, "Warrior", synergy.level.toString() + "/6 Warrior, " + synergy.race + " 5"))
                    6 -> items.add(CharacterTemplate().createTemplate(count, 2, "Warrior", synergy.level.toString() + "/9 Warrior, " + synergy.race + " 12"))
                    7 -> items.add(CharacterTemplate().createTemplate(count, 2, "Warrior", synergy.level.toString() + "/9 Warrior, " + synergy.race + " 12"))
                    8 -> items.add(CharacterTemplate().createTemplate(count, 2, "Warrior", synergy.level.toString() + "/9 Warrior, " + synergy.race + " 12"))
                    9 -> items.add(CharacterTemplate().createTemplate(count, 3, "Warrior", synergy.level.toString() + "/9 Warrior, " + synergy.race + " 20"))
                    10 -> items.add(CharacterTemplate().createTemplate(count, 3, "Warrior", synergy.level.toString() + "/9 Warrior, " + synergy.race + " 20"))
                    11 -> items.add(CharacterTemplate().createTemplate(count, 3, "Warrior", synergy.level.toString() + "/9 Warrior, " + synergy.race + " 20"))
                }

                "Divinity" -> {
                    // Divinity only takes effect when none of the listed synergies is active
                    divinityCount = 0
                    // Every entry is checked, including this Divinity entry itself, which never
                    // matches because its name is not listed.
                    for (synergy2 in synergyList) {
                        // Each threshold equals the lowest level at which that name's own branch
                        // above starts adding items. Names not listed, such as Assassin or
                        // Warrior, never disable Divinity. Example: Human 1 does not count, Human
                        // 2 does.
                        if (synergy2.name == "Beast" && synergy2.level >= 2 || synergy2.name == "Cave" && synergy2.level >= 2 || synergy2.name == "Demon" && synergy2.level == 1 || synergy2.name == "Dragon" && synergy2.level >= 3 || synergy2.name == "Dwarf" && synergy2.level >= 1 || synergy2.name == "Egersis" && synergy2.level >= 2 || synergy2.name == "Feathered" && synergy2.level >= 3 || synergy2.name == "Glacier" && synergy2.level >= 2 || synergy2.name == "Goblin" && synergy2.level >= 3 || synergy2.name == "Human" && synergy2.level >= 2 || synergy2.name == "Kira" && synergy2.level >= 1 || synergy2.name == "Marine" && synergy2.level >= 2 || synergy2.name == "Spirits" && synergy2.level >= 2) {
                            divinityCount++
                        } else if (synergy2.name == "Demon" && synergy2.level != 0) {
                            // One increment per Witcher entry at level 2, so the total can exceed
                            // the number of entries checked; only whether it is zero matters.
                            for (synergy3 in synergyList) {
                                if (synergy3.name == "Witcher" && synergy3.level == 2) {
                                    divinityCount++
                                }
                            }
                        }
                    }
                    // Example: [Divinity 1, Human 1, Mage 3] counts nothing, since Human 1 is
                    // below 2 and Mage is not listed, so an item with second argument 1 is added.
                    // With Human 2 instead, the count is 1 and only " | 1/2 Divinity (disabled)"
                    // is logged.
                    if (divinityCount == 0) {
                        // Divinity levels other than 1 and 2 add nothing on either path.
                        when (synergy.level) {
                            1 -> items.add(CharacterTemplate().createTemplate(count, 1, "Divinity", synergy.level.toString() + "/2 Divinity, ${synergy.race} 40% "))
                            2 -> items.add(CharacterTemplate().createTemplate(count, 2, "Divinity", synergy.level.toString() + "/2 Divinity, ${synergy.race} 70% "))
                        }
                    } else {
                        when (synergy.level) {
                            1 -> appendLog("1/2 Divinity (disabled)")
                            2 -> appendLog("2/2 Divinity (disabled)")
                        }
                    }
                }
            }
        }
        // The log item gets id count + 1, one past the last position, second argument 0 and an
        // empty name. Its text holds every message appended during this call, starting with " | "
        // when any exist, or is empty when none were.
        items.add(CharacterTemplate().createTemplate(count + 1, 0, "", log))
        // A new list is returned on each call; this class keeps no reference to it.
        return items
    }

    /**
     * Reads AppData.traitBonuses and writes AppData.itemList, so the result reflects whatever
     * counts are stored at the moment of the call.
     */
    fun refresh() {
        // AppData.itemList is cleared before the rebuild, and then replaced by a new list built
        // from the levels updateTraitBonuses counted into traitBonuses.
        AppData.itemList.clear()
        // The assignment replaces the reference, so the cleared old list and the new one are
        // separate objects; anything still holding the old list sees it empty.
        AppData.itemList = buildEffects(AppData.traitBonuses)

        // Called last, so the adapter is told only after AppData.itemList holds the new items;
        // notifyDataSetChanged signals a full refresh rather than per-item changes.
        AppData.activeSynergyAdapter.notifyDataSetChanged()
    }

    /**
     * Adds one message to log; buildEffects calls it for each level that is too low or disabled.
     */
    fun appendLog(synergy: String) {
        // Each message is prefixed with " | ", so two messages give " | 1/3 Assassin | 1/2 Beast",
        // and a non-empty log always starts with the separator.
        this.log += " | " + synergy
    }
}
