/*
 * Click listener that forwards a click on a row's container to the parent list's performItemClick,
 * using the row view and position captured at bind time. Routing the click this way fires the
 * list's own item-click listener.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.util.Objects;

public final class ItemClickListener implements View.OnClickListener {

    public final GaldaLioAdapter adapter;

    public final ViewGroup parent;

    public final View itemView;
    public final int position;

    public ItemClickListener(GaldaLioAdapter galdaLioAdapter, ViewGroup viewGroup, View view, int i) {
        this.adapter = galdaLioAdapter;
        this.parent = viewGroup;
        this.itemView = view;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        GaldaLioAdapter galdaLioAdapter = this.adapter;
        // The cast below holds because the adapter creates this listener only when the parent is
        // an AbsListView.
        ViewGroup viewGroup = this.parent;
        View clickedView = this.itemView;
        // The position is passed as both position and id, which matches the adapter's getItemId.
        int i = this.position;
        // Throws NullPointerException if the listener was built without an adapter.
        Objects.requireNonNull(galdaLioAdapter);
        ((AbsListView) viewGroup).performItemClick(clickedView, i, i);
    }
}
