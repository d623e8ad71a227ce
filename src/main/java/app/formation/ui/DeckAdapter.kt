/*
 * Binds each pick slot of the deck to one row. A slot whose number matches a link's startTime
 * shows the hero's name and icon, its race with an optional second race, and its class. A slot
 * with number 0 gets placeholder text and neutral colors. The race and class labels found here are
 * written back into the slot, so binding also changes AppData.pickSlots. Every row also gets its
 * 1-based number, listeners that forward race, hero and class taps with codes 0, 1 and 2, and a
 * listener that clears the slot.
 */
package app.formation.ui

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.formation.CardColorLookup
import app.formation.UnitIcons
import com.elletix.autochessplus.R
import unnamed.ForwardingClickListener

class DeckAdapter : RecyclerView.Adapter<DeckViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeckViewHolder =
        DeckViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.deck_rview, parent, false))

    /**
     * There is one row per pick slot, read live from AppData.pickSlots, so code that changes that
     * list must then notify this adapter.
     */
    override fun getItemCount(): Int = AppData.pickSlots.size

    override fun onBindViewHolder(holder: DeckViewHolder, position: Int) {

        val deck = AppData.pickSlots[position]

        // A link whose startTime equals the slot's number describes this hero, and its endTime and
        // lastTime are then matched against the count of race and class entries.
        for (item in AppData.heroTraitLinks)
            if (item.startTime == deck.number) {
                holder.heroView.text = deck.name
                // Strike-through is cleared first because a recycled holder may still carry it
                // from a hero it showed before.
                holder.heroView.paintFlags = holder.heroView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                // Only these four hero names are drawn struck through; every other name stays
                // plain.
                when (deck.name) {
                    "Stone Spirit" -> holder.heroView.paintFlags = holder.heroView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    "Ogre Mage" -> holder.heroView.paintFlags = holder.heroView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    "Skull Hunter" -> holder.heroView.paintFlags = holder.heroView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    "Blight Sorcerer" -> holder.heroView.paintFlags = holder.heroView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                // Long names get smaller text: a 16-character name is set to 10, while "Ogre Mage"
                // keeps 14.
                holder.heroView.textSize = if (deck.name.length > 15) 10f else 14f
                // Hero icons are looked up under the name with an "m" prefix, while race and class
                // icons use the bare label.
                holder.heroImage.setImageDrawable(UnitIcons.loadIcon("m" + deck.name))

                for (raceP in AppData.raceList)
                    if (item.endTime == raceP.count && raceP.note == "Race") {
                        deck.race = raceP.label
                        holder.raceView.text = raceP.label
                        var raceDua = raceP.label
                        // The second race is reset first so a recycled row never keeps an old
                        // second race when this link has none.
                        holder.raceDuaView.text = ""
                        holder.raceImage.setImageDrawable(UnitIcons.loadIcon(raceP.label))
                        holder.raceDuaImage.setImageResource(0)

                        // A lastTime of 0 means there is no second race, so raceDua stays equal to
                        // the first race and the gradient below is one solid color.
                        if (item.lastTime != 0L)
                            for (raceP2 in AppData.raceList)
                                if (item.lastTime == raceP2.count) {
                                    holder.raceDuaView.text = raceP2.label
                                    raceDua = raceP2.label
                                    holder.raceDuaImage.setImageDrawable(UnitIcons.loadIcon(raceDua))
                                }

                        // The race cell blends from the first race's color on the left to the
                        // second race's color on the right.
                        val gd = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf (
                                CardColorLookup.getClassColor(raceP.label),
                                CardColorLookup.getClassColor(raceDua)
                            )
                        )

                        gd.cornerRadius = 0f
                        holder.raceLayout.background = gd

                    }

                for (classP in AppData.classTraits)
                    // Class entries are matched on the same endTime as races and accepted only
                    // when their note is "Class".
                    if (item.endTime == classP.count && classP.note == "Class") {

                        deck.profession = classP.label
                        holder.classView.text = classP.label
                        holder.classView.setBackgroundColor(CardColorLookup.getClassColor(classP.label))
                        holder.classImage.setImageDrawable(UnitIcons.loadIcon(classP.label))

                    }

                // The hero name's color comes from the slot's description, not from its race or
                // class.
                holder.heroView.setTextColor(CardColorLookup.getClassColor(deck.description))

            } else if (deck.number == 0L) {
                holder.heroView.text = "Pick a Hero"
                holder.heroView.textSize = 14f
                holder.raceView.text = "---| |---"
                holder.classView.text = "---| |---"
                holder.raceDuaView.text = ""

                holder.raceLayout.setBackgroundColor(CardColorLookup.getClassColor("bgDeckRaceClass"))
                holder.classView.setBackgroundColor(CardColorLookup.getClassColor("bgDeckRaceClass"))
                holder.heroView.setTextColor(CardColorLookup.getClassColor("fontDeckHero"))

                holder.classImage.setImageResource(0)
                holder.raceImage.setImageResource(0)
                holder.raceDuaImage.setImageResource(0)
                holder.heroImage.setImageResource(0)
            }


        // Rows are numbered from 1 on screen, while the listeners below get the 0-based position.
        holder.nomorView.text = (position + 1).toString()

        // Listeners are rebuilt on every bind with the current position, so a recycled holder
        // never acts on the slot it showed before.
        holder.raceView.setOnClickListener(ForwardingClickListener(0, position, holder))
        holder.heroView.setOnClickListener(ForwardingClickListener(1, position, holder))
        holder.classView.setOnClickListener(ForwardingClickListener(2, position, holder))

        holder.removeView.setOnClickListener(RemoveDeckClickListener(position))
    }
}
