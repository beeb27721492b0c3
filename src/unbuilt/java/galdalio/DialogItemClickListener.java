/*
 * Sends a click on a row's container to the owning AbsListView as an item click for the stored row
 * view and position.
 */
package galdalio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

public final class DialogItemClickListener implements View.OnClickListener {

    public final DialogItemAdapter adapter;
    public final ViewGroup parent;
    public final View view;
    public final int position;

    public DialogItemClickListener(DialogItemAdapter dialogItemAdapter, ViewGroup viewGroup, View view, int position) {
        this.adapter = dialogItemAdapter;
        this.parent = viewGroup;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onClick(View clickedView) {
        ((AbsListView) this.parent).performItemClick(this.view, this.position, this.position);
    }
}
