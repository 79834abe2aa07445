/*
 * Click listener bound to one list position; each click emits that stored index on the adapter's
 * click subject.
 */
package app.base;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final BaseListAdapter owner;
    public final int index;

    public ItemClickListener(BaseListAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        owner.clickSubject.emit(this.index);
    }
}
