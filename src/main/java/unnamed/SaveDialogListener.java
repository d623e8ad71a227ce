package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elletix.autochessplus.Model.Formation;
import com.elletix.autochessplus.Model.FormationDetail;

import app.sort.ViewIds;
import game.character.Character;
import game.character.Stats;
import app.formation.AppData;
import app.popup.FormationSavePopup;

/**
 * Dialog button handler: 0 loads the selected formation into the deck, 1 does nothing, and other
 * values throw.
 */
public final class SaveDialogListener implements DialogInterface.OnClickListener {
    public static final SaveDialogListener CONFIRM = new SaveDialogListener(0);
    public static final SaveDialogListener CANCEL = new SaveDialogListener(1);

    public SaveDialogListener(int i) {
        this.actionId = i;
    }

    public final int actionId;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int actionId = this.actionId;
        if (actionId != 0) {
            if (actionId != 1) {
                throw null;
            }
            return;
        }
        boolean dataLoaded = AppData.dataLoaded;
        AppData.pickSlots.clear();
        new AppData().initSlots();
        // slot advances once per matched hero, so deck slots fill in the order the details are
        // listed.
        int slot = 0;
        for (FormationDetail detail : AppData.AppState.getFormationDetails()) {
            if (m.i.b.d.a((Object) detail.getFormationKey(),
                    (Object) ((Formation) AppData.AppState.getFormations().get(AppData.AppState.getSelectedIndex())).getKey())) {
                for (Stats stats : AppData.AppState.getHeroes()) {
                    // Heroes are matched by name against stats.title; a detail with no matching
                    // hero fills no slot.
                    if (m.i.b.d.a((Object) detail.getHeroName(), (Object) stats.title)) {
                        ((Character) AppData.AppState.getDeckSlots().get(slot)).number = stats.points;
                        ((Character) AppData.AppState.getDeckSlots().get(slot)).setName(stats.title);
                        ((Character) AppData.AppState.getDeckSlots().get(slot)).description = stats.note;
                        slot++;
                    }
                }
            }
        }
        // The adapter is refreshed once, after all slots are written.
        AppData.AppState.getDeckAdapter().a_4.a();
        new AppData().updateDeck();
        ((TextView) AppData.AppState.getActivity().findViewById(ViewIds.tvDeckFormationName))
                .setText(((Formation) AppData.AppState.getFormations().get(AppData.AppState.getSelectedIndex())).getName() + " - ");
        View popupView = FormationSavePopup.INSTANCE.getViewPopupSave();
        ((EditText) popupView.findViewById(ViewIds.edFormationName)).setText("");
        AppData.AppState.getFormationDialog().dismiss();
    }
}
