/*
 * Click listener with two shared actions: RECALCULATE rebuilds the hero list from the hero catalog
 * and refreshes the hero adapter, and DISMISS_POPUP closes the pick popup; any other id reaches
 * throw null.
 */
package unnamed;

import android.view.View;

import app.formation.AppData;
import kotlin.collections.CollectionsKt;

public final class ResetActionListener implements View.OnClickListener {
    public static final ResetActionListener RECALCULATE = new ResetActionListener(0);
    public static final ResetActionListener DISMISS_POPUP = new ResetActionListener(1);

    public ResetActionListener(int i) {
        this.actionId = i;
    }

    public final int actionId;

    @Override
    public final void onClick(View view) {
        if (this.actionId == 0) {
            AppData.Companion.getHeroRepoList().clear();
            // toMutableList makes a new list, so adding to or removing from the hero list later
            // does not change the catalog.
            AppData.Companion.setHeroRepoList(CollectionsKt.toMutableList(AppData.Companion.getHeroCatalog()));
            AppData.Companion.getHeroAdapter().notifyDataSetChanged();
            return;
        } else if (this.actionId != 1) {
            throw null;
        }
        AppData.Companion.getPickPopup().dismiss();
    }
}
