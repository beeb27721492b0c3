/*
 * Click listener tied to one wall fragment; a click fetches that fragment's child fragment
 * manager, which requires the fragment to be attached.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

public final class ShowChildFragmentClickListener implements View.OnClickListener {
    public final EvneBexWallFragment fragment;

    public ShowChildFragmentClickListener(EvneBexWallFragment this_createProposalViewHolder, long evneBexId) {
        this.fragment = this_createProposalViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getChildFragmentManager();
    }
}
