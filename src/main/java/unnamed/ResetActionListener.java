package unnamed;

import android.view.View;

import app.formation.AppData;

/**
 * 0 clears the search results and rebuilds heroRepoList from getHeroes(), 1 closes the hero
 * picker; other values throw.
 */
public final class ResetActionListener implements View.OnClickListener {
    public static final ResetActionListener RECALCULATE = new ResetActionListener(0);
    public static final ResetActionListener DISMISS_POPUP = new ResetActionListener(1);

    public ResetActionListener(int i) {
        this.actionId = i;
    }

    public final int actionId;

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        if (i == 0) {
            AppData.AppState.getHeroSearchResults().clear();
            AppData.heroRepoList = m.f.a.a(AppData.AppState.getHeroes());
            AppData.AppState.getHeroListAdapter().a_4.a();
            return;
        } else if (i != 1) {
            throw null;
        }
        AppData.AppState.getHeroPickerPopup().dismiss();
    }
}
