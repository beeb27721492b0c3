/*
 * Handles a tap on one option in NewSelectionFragment. It passes the fragment's view model and a
 * new NewSelectionFragment$handleSelection$1, built from the fragment and the tapped Selection, to
 * re.f_2.y.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import com.lanvitia.android.ui.selection.Selection;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final NewSelectionFragment fragment;
    /**
     * The option this listener stands for is fixed per instance, so each row needs its own
     * listener.
     */
    public final Selection item;

    public SelectionClickListener(NewSelectionFragment newSelectionFragment, Selection selection) {
        this.fragment = newSelectionFragment;
        this.item = selection;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewSelectionFragment newSelectionFragment = this.fragment;
        Selection selection = this.item;
        x30.k_2<Object>[] delegatedProperties = NewSelectionFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(newSelectionFragment, "this$0");
        // Both the fragment and the option are checked for null before anything is passed on.
        Intrinsics.checkNotNullParameter(selection, "$item");
        re.f_2.y(newSelectionFragment.getViewModel(), new NewSelectionFragment$handleSelection$1(newSelectionFragment, selection));
    }
}
