/*
 * Long-click listener for one list position, emitting its index on the adapter's long-click
 * subject.
 */
package app.base;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final BaseListAdapter owner;
    public final int index;

    public ItemLongClickListener(BaseListAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public boolean onLongClick(View view) {
        owner.longClickSubject.emit(this.index);
        // Returning true consumes the long click, so no regular click follows.
        return true;
    }
}
