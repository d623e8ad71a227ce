/*
 * Handles the two buttons of the formation save popup. Mode 0 checks the entered name and the
 * picked heroes, then creates or overwrites a stored formation along with one detail record per
 * filled pick slot. Mode 1 clears the name field and closes the popup. Both shared listeners read
 * the same name field from the popup view held by FormationSavePopup, so that view must exist
 * before any click.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.sort.ViewIds;
import app.formation.AppData;
import app.formation.FormationBoxes;
import game.character.Character;
import app.popup.FormationSavePopup;

import com.elletix.autochessplus.Model.Formation;
import com.elletix.autochessplus.Model.FormationDetail;

import data.store.entity.info.FormationDetail_;
import data.store.entity.info.Formation_;

import io.objectbox.query.QueryBuilder;

import java.util.Calendar;
import java.util.UUID;

public final class DeckSaveClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; only 0 and 1 are handled, matching the two shared instances
     * below.
     */
    public final int mode;
    public DeckSaveClickListener(int _mode)
    {
        this.mode = _mode;
    }

    public static final DeckSaveClickListener saveListener = new DeckSaveClickListener(0);
    public static final DeckSaveClickListener cancelListener = new DeckSaveClickListener(1);

    @Override
    public final void onClick(View v)
    {
        // Set when the entered name equals a formation whose type is "original"; such names may
        // not be saved.
        boolean originalName = false;
        switch (this.mode)
        {
            // save the picked heroes as a formation under the entered name
            case 0:
                // Counts filled pick slots, where a slot with number 0 is empty; for slot numbers
                // 5, 0, 3 this gives 2.
                int heroCount = 0;
                // Slot position written into each detail record; it advances over empty slots too.
                int i = 0;
                for (Character ch : AppData.Companion.getPickSlots())
                    if (ch.number != 0)
                        heroCount++;

                for (Formation fr : AppData.Companion.getFormations())
                    if (((EditText) FormationSavePopup.Companion.getView().findViewById(ViewIds.edFormationName))
                            .getText().toString().equals(fr.getName()) && "original".equals(fr.getType()))
                        originalName = true;

                // Checks run in this order: an empty name keeps the popup open, no heroes closes
                // it, and an original name keeps it open so the user can rename.
                if (((EditText) FormationSavePopup.Companion.getView().findViewById(ViewIds.edFormationName)).getText().toString().length() == 0)
                    Toast.makeText(AppData.Companion.getMainActivityContext(), "Please Insert any name!", Toast.LENGTH_SHORT).show();
                else if (heroCount == 0)
                {
                    Toast.makeText(AppData.Companion.getMainActivityContext(), "Please Pick any Hero to Deck!", Toast.LENGTH_SHORT).show();
                    AppData.Companion.getSavePopup().dismiss();
                }
                else if (originalName)
                {
                    Toast.makeText(AppData.Companion.getMainActivityContext(), "Cannot using auto chess original name formation!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    QueryBuilder<Formation> query = FormationBoxes.Companion.getFormationBox().query();
                    query.equal(Formation_.name, ((EditText) FormationSavePopup.Companion.
                            getView().findViewById(ViewIds.edFormationName)).getText().toString());
                    // An existing formation with the same name is reused, so saving under that
                    // name overwrites it and keeps its unique ID.
                    Formation formation = query.build().findFirst();
                    boolean isExist = true;
                    if (formation == null)
                    {
                        isExist = false;
                        String uuid = UUID.randomUUID().toString();
                        // A new formation gets a random UUID as unique ID, plus the hero count and
                        // the current time.
                        formation = new Formation().create(((EditText) FormationSavePopup.Companion.
                            getView().findViewById(ViewIds.edFormationName)).getText().toString(), uuid, heroCount, Calendar.getInstance().getTime());
                    }

                    // The text notes are reset to empty on every save, including an overwrite.
                    formation.setAdvantage("");
                    formation.setDisadvantage("");
                    formation.setEarly("");
                    formation.setMid("");
                    formation.setLate("");
                    formation.setTotalHero(heroCount);
                    // The formation is stored before its details, which link to it only through
                    // its unique ID.
                    FormationBoxes.Companion.getFormationBox().put(formation);
                    if (isExist)
                    {
                        // drop the old hero slots of the overwritten formation
                        QueryBuilder<FormationDetail> detailQuery = FormationBoxes.Companion.getFormationDetailBox().query();
                        detailQuery.equal(FormationDetail_.uniqueID, formation.getUniqueID());
                        // Removing the old details before inserting the new ones keeps an
                        // overwritten formation from mixing old and new slots.
                        detailQuery.build().remove();
                    }
                    for (Character ch : AppData.Companion.getPickSlots())
                    {
                        if (ch.number != 0)
                            FormationBoxes.Companion.getFormationDetailBox().put(new FormationDetail().create(0, formation.getUniqueID(), i, false, ch.name));

                        // With slot numbers 5, 0, 3 the details get positions 0 and 2, so each
                        // hero keeps its slot position.
                        i++;
                    }
                    Toast.makeText(AppData.Companion.getMainActivityContext(), "Deck Saved :D", Toast.LENGTH_LONG).show();
                    ((TextView)AppData.Companion.getMainActivityContext().findViewById(ViewIds.tvDeckFormationName)).setText(((EditText) FormationSavePopup.Companion.getView().findViewById(ViewIds.edFormationName)).getText() + " - ");
                    // The formation list is reloaded before the adapter is told to redraw, so the
                    // new or overwritten entry shows up.
                    new AppData().refreshFormations();
                    AppData.Companion.getFormationListAdapter().notifyDataSetChanged();
                    ((EditText) FormationSavePopup.Companion.getView().findViewById(ViewIds.edFormationName)).setText("");
                    AppData.Companion.getSavePopup().dismiss();
                }
                break;
            // cancel: clear the name and close the popup
            case 1:
                ((EditText) FormationSavePopup.Companion.getView().findViewById(ViewIds.edFormationName)).setText("");
                AppData.Companion.getSavePopup().dismiss();
                break;
            default:
                throw null;
        }
    }
}
