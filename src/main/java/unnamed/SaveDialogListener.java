/*
 * Dialog button listener. CONFIRM loads the selected formation into the pick slots: it resets the
 * slots, then, for each stored detail with the selected formation's unique ID, copies the matching
 * catalog hero's points, title and note into the next slot. It then refreshes the deck, trait
 * bonuses, add button and formation name label, clears the save popup's name field and closes the
 * formation popup. CANCEL does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elletix.autochessplus.Model.FormationDetail;

import app.sort.ViewIds;
import game.character.Stats;
import app.formation.AppData;
import app.popup.FormationSavePopup;
import kotlin.jvm.internal.Intrinsics;

public final class SaveDialogListener implements DialogInterface.OnClickListener {
    public static final SaveDialogListener CONFIRM = new SaveDialogListener(0);
    public static final SaveDialogListener CANCEL = new SaveDialogListener(1);

    public SaveDialogListener(int i) {
        this.actionId = i;
    }

    public final int actionId;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (actionId != 0) {
            if (actionId != 1) {
                throw null;
            }
            return;
        }
        AppData.Companion.getPickSlots().clear();
        // The loop below writes into existing slots with get(slot) rather than adding, so
        // seedPickSlots must refill the cleared list first.
        new AppData().seedPickSlots();
        int slot = 0;
        for (FormationDetail detail : AppData.Companion.getFormationDetails()) {
            if (Intrinsics.areEqual(detail.getUniqueID(),
                    AppData.Companion.getFormations().get(AppData.Companion.getSelectedFormationIndex()).getUniqueID())) {
                for (Stats stats : AppData.Companion.getHeroCatalog()) {
                    if (Intrinsics.areEqual(detail.getHeroName(), stats.title)) {
                        AppData.Companion.getPickSlots().get(slot).number = stats.points;
                        AppData.Companion.getPickSlots().get(slot).name = stats.title;
                        AppData.Companion.getPickSlots().get(slot).description = stats.note;
                        // slot moves on once per matched hero; if matches outnumber the seeded
                        // slots, get(slot) throws IndexOutOfBoundsException.
                        slot++;
                    }
                }
            }
        }
        AppData.Companion.getDeckAdapter().notifyDataSetChanged();
        new AppData().updateTraitBonuses();
        new AppData().updatePickAddButton();
        ((TextView) AppData.Companion.getMainActivityContext().findViewById(ViewIds.tvDeckFormationName))
                .setText(AppData.Companion.getFormations().get(AppData.Companion.getSelectedFormationIndex()).getName() + " - ");
        // The name field is cleared so the save popup opens empty next time.
        View popupView = FormationSavePopup.Companion.getView();
        ((EditText) popupView.findViewById(ViewIds.edFormationName)).setText("");
        AppData.Companion.getFormationPopup().dismiss();
    }
}
