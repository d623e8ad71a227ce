/*
 * Click listener that casts its target to DeckViewHolder and calls showPopup with the stored
 * index; kinds 0, 1 and 2 all make that call, and any other kind reaches throw null, which raises
 * a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.formation.ui.DeckViewHolder;

public final class ForwardingClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;
    public final int kind;

    @Override
    public final void onClick(View p) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    throw null;
                }
                ((DeckViewHolder) this.target).showPopup(this.index);
                return;
            }
            ((DeckViewHolder) this.target).showPopup(this.index);
            return;
        }
        ((DeckViewHolder) this.target).showPopup(this.index);
    }

    public ForwardingClickListener(int kind, int index, Object target) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }
}
