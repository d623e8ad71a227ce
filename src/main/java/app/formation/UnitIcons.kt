/*
 * Turns a unit or group name, as a plain String, into its bundled Android drawable, or null when
 * nothing matches. A single when compares the name against fixed string keys. Each key loads one
 * resource through ContextCompat.getDrawable using the application context from
 * App.getAppContext(). There is no cache and no state between calls, so each call resolves its
 * resource again. Names with a leading lowercase "m" ("mHunter"-style keys such as "mBerserker")
 * are separate keys with their own drawables, distinct from the plain names ("Berserker").
 */
package app.formation

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat.getDrawable
import app.App
import com.elletix.autochessplus.R

/**
 * Never needs an instance; the lookup lives in the companion so callers write
 * UnitIcons.loadIcon(name). The class keeps no fields, so the same name always picks the same
 * resource id. To add an icon, add a branch whose key matches the spelling used for the name
 * wherever it is produced, and whose resource exists under res/drawable.
 */
class UnitIcons {
    /**
     * Holds only the static lookup below. It reads no BoxStore, so it does not depend on
     * FormationBoxes being set up. It does need App.getAppContext() to return a usable context by
     * the time the first string matches, because every matching branch passes that context to
     * getDrawable.
     */
    companion object{
        /**
         * The result comes from exact, case-sensitive string equality, with no trimming or
         * normalising. "Hunter" returns the hunter drawable, while "hunter", " Hunter" or "Hunter
         * " all fall through to null. A null name matches no branch and also returns null, so
         * callers must handle a null Drawable either way. Resources resolve against the
         * application context, so any theme attributes inside a drawable follow the app theme, not
         * an activity theme. Drawables from one resource share constant state; call mutate() on a
         * result before tinting or changing it if other views show the same icon.
         */
        fun loadIcon(name: String?): Drawable? { // name에 맞는 image를 return 한다. 없으면 null.
            // Branches are tried top to bottom and the first equal key returns immediately. The
            // order does not matter as long as every key is unique. A longer name never matches a
            // shorter key: "Egersis Ranger" hits only its own branch, not "Egersis". Resource
            // names are not derived from the keys by a rule, so each mapping must be read
            // directly. Most keys become lowercase with spaces turned into underscores ("Evil
            // Knight" to evil_knight, "mLord of Sand" to mlord_of_sand), but "Spirits" maps to
            // spirit. Building the resource name from the string would therefore miss entries like
            // that one.
            when(name){
                "Hunter"->{ return getDrawable(App.getAppContext(), R.drawable.hunter) }
                "Evil Knight"->{ return getDrawable(App.getAppContext(), R.drawable.evil_knight) }
                "mLightblade Knight"->{ return getDrawable(App.getAppContext(), R.drawable.mlightblade_knight) }
                "mHeaven Bomber"->{ return getDrawable(App.getAppContext(), R.drawable.mheaven_bomber) }
                "Knight"->{ return getDrawable(App.getAppContext(), R.drawable.knight) }
                "mBlight Sorcerer"->{ return getDrawable(App.getAppContext(), R.drawable.mblight_sorcerer) }
                "Marine"->{ return getDrawable(App.getAppContext(), R.drawable.marine) }
                "mWind Ranger"->{ return getDrawable(App.getAppContext(), R.drawable.mwind_ranger) }
                "Dragon Knight"->{ return getDrawable(App.getAppContext(), R.drawable.dragon_knight) }
                "mUnicorn"->{ return getDrawable(App.getAppContext(), R.drawable.municorn) }
                "Berserker"->{ return getDrawable(App.getAppContext(), R.drawable.berserker) }
                "Priest"->{ return getDrawable(App.getAppContext(), R.drawable.priest) }
                "The Source"->{ return getDrawable(App.getAppContext(), R.drawable.the_source) }
                "mBerserker"->{ return getDrawable(App.getAppContext(), R.drawable.mberserker) }
                "Ripper"->{ return getDrawable(App.getAppContext(), R.drawable.ripper) }
                "Shaman"->{ return getDrawable(App.getAppContext(), R.drawable.shaman) }
                "Egersis Ranger"->{ return getDrawable(App.getAppContext(), R.drawable.egersis_ranger) }
                "Redaxe Chief"->{ return getDrawable(App.getAppContext(), R.drawable.redaxe_chief) }
                "Fortune Teller"->{ return getDrawable(App.getAppContext(), R.drawable.fortune_teller) }
                "Shining Assassin"->{ return getDrawable(App.getAppContext(), R.drawable.shining_assassin) }
                "Warlock"->{ return getDrawable(App.getAppContext(), R.drawable.warlock) }
                "Warrior"->{ return getDrawable(App.getAppContext(), R.drawable.warrior) }
                "Tusk Champion"->{ return getDrawable(App.getAppContext(), R.drawable.tusk_champion) }
                "Soul Breaker"->{ return getDrawable(App.getAppContext(), R.drawable.soul_breaker) }
                "Poisonous worm"->{ return getDrawable(App.getAppContext(), R.drawable.poisonous_worm) }
                "Water Spirit"->{ return getDrawable(App.getAppContext(), R.drawable.water_spirit) }
                "mDesperate Doctor"->{ return getDrawable(App.getAppContext(), R.drawable.mdesperate_doctor) }
                "mFrost Knight"->{ return getDrawable(App.getAppContext(), R.drawable.mfrost_knight) }
                "Witcher"->{ return getDrawable(App.getAppContext(), R.drawable.witcher) }
                "mLord of Sand"->{ return getDrawable(App.getAppContext(), R.drawable.mlord_of_sand) }
                "mDragon Knight"->{ return getDrawable(App.getAppContext(), R.drawable.mdragon_knight) }
                "Warpwood Sage"->{ return getDrawable(App.getAppContext(), R.drawable.warpwood_sage) }
                "God of Thunder"->{ return getDrawable(App.getAppContext(), R.drawable.god_of_thunder) }
                "mSiren"->{ return getDrawable(App.getAppContext(), R.drawable.msiren) }
                "mVenom"->{ return getDrawable(App.getAppContext(), R.drawable.mvenom) }
                "Dark Spirit"->{ return getDrawable(App.getAppContext(), R.drawable.dark_spirit) }
                "Argali Knight"->{ return getDrawable(App.getAppContext(), R.drawable.argali_knight) }
                "mWisper Seer"->{ return getDrawable(App.getAppContext(), R.drawable.mwisper_seer) }
                "Stone Spirit"->{ return getDrawable(App.getAppContext(), R.drawable.stone_spirit) }
                "Hell Knight"->{ return getDrawable(App.getAppContext(), R.drawable.hell_knight) }
                "mEvil Knight"->{ return getDrawable(App.getAppContext(), R.drawable.mevil_knight) }
                "Ogre Mage"->{ return getDrawable(App.getAppContext(), R.drawable.ogre_mage) }
                "Strange Egg"->{ return getDrawable(App.getAppContext(), R.drawable.strange_egg) }
                "mOgre Mage"->{ return getDrawable(App.getAppContext(), R.drawable.mogre_mage) }
                "mHelicopter"->{ return getDrawable(App.getAppContext(), R.drawable.mhelicopter) }
                "Winter Chiropteran"->{ return getDrawable(App.getAppContext(), R.drawable.winter_chiropteran) }
                "Lightblade Knight"->{ return getDrawable(App.getAppContext(), R.drawable.lightblade_knight) }
                "Flamming Wizard"->{ return getDrawable(App.getAppContext(), R.drawable.flamming_wizard) }
                "mTusk Champion"->{ return getDrawable(App.getAppContext(), R.drawable.mtusk_champion) }
                "Razorclaw"->{ return getDrawable(App.getAppContext(), R.drawable.razorclaw) }
                "mEgersis Ranger"->{ return getDrawable(App.getAppContext(), R.drawable.megersis_ranger) }
                "mRazorclaw"->{ return getDrawable(App.getAppContext(), R.drawable.mrazorclaw) }
                "Rogue Guard"->{ return getDrawable(App.getAppContext(), R.drawable.rogue_guard) }
                "Doom Arbiter"->{ return getDrawable(App.getAppContext(), R.drawable.doom_arbiter) }
                "mFlamming Wizard"->{ return getDrawable(App.getAppContext(), R.drawable.mflamming_wizard) }
                "Sky Breaker"->{ return getDrawable(App.getAppContext(), R.drawable.sky_breaker) }
                "mFortune Teller"->{ return getDrawable(App.getAppContext(), R.drawable.mfortune_teller) }
                "Skull Hunter"->{ return getDrawable(App.getAppContext(), R.drawable.skull_hunter) }
                "Thunder Spirit"->{ return getDrawable(App.getAppContext(), R.drawable.thunder_spirit) }
                "mShadow Devil"->{ return getDrawable(App.getAppContext(), R.drawable.mshadow_devil) }
                "mStorm Shaman"->{ return getDrawable(App.getAppContext(), R.drawable.mstorm_shaman) }
                "Venomancer"->{ return getDrawable(App.getAppContext(), R.drawable.venomancer) }
                "mWarpwood Sage"->{ return getDrawable(App.getAppContext(), R.drawable.mwarpwood_sage) }
                "mArgali Knight"->{ return getDrawable(App.getAppContext(), R.drawable.margali_knight) }
                "Spirits"->{ return getDrawable(App.getAppContext(), R.drawable.spirit) }
                "mPoisonous worm"->{ return getDrawable(App.getAppContext(), R.drawable.mpoisonous_worm) }
                "Assassin"->{ return getDrawable(App.getAppContext(), R.drawable.assassin) }
                "Pirate Captain"->{ return getDrawable(App.getAppContext(), R.drawable.pirate_captain) }
                "Werewolf"->{ return getDrawable(App.getAppContext(), R.drawable.werewolf) }
                "mThe Source"->{ return getDrawable(App.getAppContext(), R.drawable.mthe_source) }
                "Soul Reaper"->{ return getDrawable(App.getAppContext(), R.drawable.soul_reaper) }
                "Egersis"->{ return getDrawable(App.getAppContext(), R.drawable.egersis) }
                "Fallen Witcher"->{ return getDrawable(App.getAppContext(), R.drawable.fallen_witcher) }
                "mDwarf Sniper"->{ return getDrawable(App.getAppContext(), R.drawable.mdwarf_sniper) }
                "Tortola Elder"->{ return getDrawable(App.getAppContext(), R.drawable.tortola_elder) }
                "mShining Assassin"->{ return getDrawable(App.getAppContext(), R.drawable.mshining_assassin) }
                "God of War"->{ return getDrawable(App.getAppContext(), R.drawable.god_of_war) }
                "mGod of Thunder"->{ return getDrawable(App.getAppContext(), R.drawable.mgod_of_thunder) }
                "Cave"->{ return getDrawable(App.getAppContext(), R.drawable.cave) }
                "Kira"->{ return getDrawable(App.getAppContext(), R.drawable.kira) }
                "Mage"->{ return getDrawable(App.getAppContext(), R.drawable.mage) }
                "Mech"->{ return getDrawable(App.getAppContext(), R.drawable.mech) }
                "Beast"->{ return getDrawable(App.getAppContext(), R.drawable.beast) }
                "Demon"->{ return getDrawable(App.getAppContext(), R.drawable.demon) }
                "Druid"->{ return getDrawable(App.getAppContext(), R.drawable.druid) }
                "Dwarf"->{ return getDrawable(App.getAppContext(), R.drawable.dwarf) }
                "Human"->{ return getDrawable(App.getAppContext(), R.drawable.human) }
                "Siren"->{ return getDrawable(App.getAppContext(), R.drawable.siren) }
                "Venom"->{ return getDrawable(App.getAppContext(), R.drawable.venom) }
                "mDark Spirit"->{ return getDrawable(App.getAppContext(), R.drawable.mdark_spirit) }
                "Phantom Queen"->{ return getDrawable(App.getAppContext(), R.drawable.phantom_queen) }
                "Shining Archer"->{ return getDrawable(App.getAppContext(), R.drawable.shining_archer) }
                "Swordman"->{ return getDrawable(App.getAppContext(), R.drawable.swordman) }
                "mHell Knight"->{ return getDrawable(App.getAppContext(), R.drawable.mhell_knight) }
                "Shining Dragon"->{ return getDrawable(App.getAppContext(), R.drawable.shining_dragon) }
                "Ghost Prophet"->{ return getDrawable(App.getAppContext(), R.drawable.ghost_prophet) }
                "mStrange Egg"->{ return getDrawable(App.getAppContext(), R.drawable.mstrange_egg) }
                "Taboo Witcher"->{ return getDrawable(App.getAppContext(), R.drawable.taboo_witcher) }
                "mWerewolf"->{ return getDrawable(App.getAppContext(), R.drawable.mwerewolf) }
                "mRipper"->{ return getDrawable(App.getAppContext(), R.drawable.mripper) }
                "Divinity"->{ return getDrawable(App.getAppContext(), R.drawable.divinity) }
                "Devastator"->{ return getDrawable(App.getAppContext(), R.drawable.devastator) }
                "Shadowcrawler"->{ return getDrawable(App.getAppContext(), R.drawable.shadowcrawler) }
                "mRogue Guard"->{ return getDrawable(App.getAppContext(), R.drawable.mrogue_guard) }
                "Abyssal Guard"->{ return getDrawable(App.getAppContext(), R.drawable.abyssal_guard) }
                "mThunder Spirit"->{ return getDrawable(App.getAppContext(), R.drawable.mthunder_spirit) }
                "mSky Breaker"->{ return getDrawable(App.getAppContext(), R.drawable.msky_breaker) }
                "Frost Knight"->{ return getDrawable(App.getAppContext(), R.drawable.frost_knight) }
                "mTortola Elder"->{ return getDrawable(App.getAppContext(), R.drawable.mtortola_elder) }
                "Lord of Sand"->{ return getDrawable(App.getAppContext(), R.drawable.lord_of_sand) }
                "Abyssalcrawler"->{ return getDrawable(App.getAppContext(), R.drawable.abyssalcrawler) }
                "mRedaxe Chief"->{ return getDrawable(App.getAppContext(), R.drawable.mredaxe_chief) }
                "mSwordman"->{ return getDrawable(App.getAppContext(), R.drawable.mswordman) }
                "Defector"->{ return getDrawable(App.getAppContext(), R.drawable.defector) }
                "mPhantom Queen"->{ return getDrawable(App.getAppContext(), R.drawable.mphantom_queen) }
                "mPirate Captain"->{ return getDrawable(App.getAppContext(), R.drawable.mpirate_captain) }
                "mSoul Breaker"->{ return getDrawable(App.getAppContext(), R.drawable.msoul_breaker) }
                "mWater Spirit"->{ return getDrawable(App.getAppContext(), R.drawable.mwater_spirit) }
                "mGhost Prophet"->{ return getDrawable(App.getAppContext(), R.drawable.mghost_prophet) }
                "mFallen Witcher"->{ return getDrawable(App.getAppContext(), R.drawable.mfallen_witcher) }
                "mSoul Reaper"->{ return getDrawable(App.getAppContext(), R.drawable.msoul_reaper) }
                "mTaboo Witcher"->{ return getDrawable(App.getAppContext(), R.drawable.mtaboo_witcher) }
                "Wind Ranger"->{ return getDrawable(App.getAppContext(), R.drawable.wind_ranger) }
                "mVenomancer"->{ return getDrawable(App.getAppContext(), R.drawable.mvenomancer) }
                "mShadowcrawler"->{ return getDrawable(App.getAppContext(), R.drawable.mshadowcrawler) }
                "mShining Archer"->{ return getDrawable(App.getAppContext(), R.drawable.mshining_archer) }
                "mDefector"->{ return getDrawable(App.getAppContext(), R.drawable.mdefector) }
                "mAbyssal Guard"->{ return getDrawable(App.getAppContext(), R.drawable.mabyssal_guard) }
                "mShining Dragon"->{ return getDrawable(App.getAppContext(), R.drawable.mshining_dragon) }
                "mStone Spirit"->{ return getDrawable(App.getAppContext(), R.drawable.mstone_spirit) }
                "Unicorn"->{ return getDrawable(App.getAppContext(), R.drawable.unicorn) }
                "Shadow Devil"->{ return getDrawable(App.getAppContext(), R.drawable.shadow_devil) }
                "Storm Shaman"->{ return getDrawable(App.getAppContext(), R.drawable.storm_shaman) }
                "Desperate Doctor"->{ return getDrawable(App.getAppContext(), R.drawable.desperate_doctor) }
                "Heaven Bomber"->{ return getDrawable(App.getAppContext(), R.drawable.heaven_bomber) }
                "Feathered"->{ return getDrawable(App.getAppContext(), R.drawable.feathered) }
                "mWinter Chiropteran"->{ return getDrawable(App.getAppContext(), R.drawable.mwinter_chiropteran) }
                "mGod of War"->{ return getDrawable(App.getAppContext(), R.drawable.mgod_of_war) }
                "mDoom Arbiter"->{ return getDrawable(App.getAppContext(), R.drawable.mdoom_arbiter) }
                "Helicopter"->{ return getDrawable(App.getAppContext(), R.drawable.helicopter) }
                "Glacier"->{ return getDrawable(App.getAppContext(), R.drawable.glacier) }
                "mAbyssalcrawler"->{ return getDrawable(App.getAppContext(), R.drawable.mabyssalcrawler) }
                "mSkull Hunter"->{ return getDrawable(App.getAppContext(), R.drawable.mskull_hunter) }
                "Dwarf Sniper"->{ return getDrawable(App.getAppContext(), R.drawable.dwarf_sniper) }
                "Tsunami Stalker"->{ return getDrawable(App.getAppContext(), R.drawable.tsunami_stalker) }
                "mTsunami Stalker"->{ return getDrawable(App.getAppContext(), R.drawable.mtsunami_stalker) }
                "Dragon"->{ return getDrawable(App.getAppContext(), R.drawable.dragon) }
                "Wisper Seer"->{ return getDrawable(App.getAppContext(), R.drawable.wisper_seer) }
                "Blight Sorcerer"->{ return getDrawable(App.getAppContext(), R.drawable.blight_sorcerer) }
                "Goblin"->{ return getDrawable(App.getAppContext(), R.drawable.goblin) }
                "mDevastator"->{ return getDrawable(App.getAppContext(), R.drawable.mdevastator) }
            }
            // Reached for null, an empty string, a name with different case or spacing, and any
            // name not listed above. Callers cannot tell which of these happened, because all of
            // them give the same null. This return does not depend on any resource, so it does not
            // need the app context.
            return null
        }
    }
}
