/*
 * Click listener whose shared instances each perform one deck action chosen by actionId. The
 * actions are hiding the battle popup, showing the pick popup at the bottom of the root layout,
 * clearing the bench slots, or clearing both the bench and lineup slots. The clearing actions set
 * each character to number 0 and the name Pick a Hero. They then notify the adapters and ask
 * AppData to refresh its add button and formation chances.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.sort.ViewIds;
import game.character.Character;
import app.formation.AppData;

public final class DeckActionListener implements View.OnClickListener {
    public static final DeckActionListener HIDE = new DeckActionListener(0);
    public static final DeckActionListener SHOW = new DeckActionListener(1);
    public static final DeckActionListener RESET_HEROES = new DeckActionListener(2);
    public static final DeckActionListener RESET_ALL = new DeckActionListener(3);

    public DeckActionListener(int i) {
        this.actionId = i;
    }

    public final int actionId;

    @Override
    public final void onClick(View view) {
        // Action 0 also clears the select flag before dismissing the popup.
        if (this.actionId == 0) {
            AppData.Companion.setOnSelect(false);
            AppData.Companion.getBattlePopup().dismiss();
        } else if (this.actionId == 1) {
            AppData.Companion.getPickPopup().showAtLocation((LinearLayout) AppData.Companion.getMainActivityContext().findViewById(ViewIds.root_layout), Gravity.BOTTOM, 0, 0);
            new AppData().updateBenchAddButton();
        } else if (this.actionId != 2) {
            if (this.actionId != 3) {
                throw null;
            }
            for (Character character : AppData.Companion.getBenchSlots()) {
                character.number = 0L;
                character.name = "Pick a Hero";
            }
            for (Character character2 : AppData.Companion.getLineupSlots()) {
                character2.number = 0L;
                character2.name = "Pick a Hero";
            }
            // Both adapters are notified because both slot lists changed; action 2 notifies only
            // the pool adapter.
            AppData.Companion.getPoolDeckAdapter().notifyDataSetChanged();
            AppData.Companion.getBattleDeckAdapter().notifyDataSetChanged();
            new AppData().updateBenchAddButton();
            new AppData().refreshFormationChances();
        } else {
            for (Character character3 : AppData.Companion.getBenchSlots()) {
                character3.number = 0L;
                character3.name = "Pick a Hero";
            }
            AppData.Companion.getPoolDeckAdapter().notifyDataSetChanged();
            new AppData().updateBenchAddButton();
            new AppData().refreshFormationChances();
        }
    }
}
