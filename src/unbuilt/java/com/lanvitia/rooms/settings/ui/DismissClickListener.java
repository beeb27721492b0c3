/*
 * Handles a click by passing the fragment to NavigationUtils.popBackStack. It is cast to
 * PinnedLinkCheckFragment when variant is 0 and to SelectLanguageFragment for any other value.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;

import id.NavigationUtils;

public final class DismissClickListener implements View.OnClickListener {
    // Selects which fragment type this shared listener serves.
    public final int variant;
    /**
     * Must match variant: a fragment of the other type makes the cast in onClick throw
     * ClassCastException.
     */
    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                {
                    PinnedLinkCheckFragment fragment = (PinnedLinkCheckFragment) this.fragment;
                    NavigationUtils.popBackStack(fragment);
                    return;
                }
            // Every non-zero variant, not only 1, lands here.
            default:
                {
                    SelectLanguageFragment fragment = (SelectLanguageFragment) this.fragment;
                    NavigationUtils.popBackStack(fragment);
                    return;
                }
        }
    }

    public DismissClickListener(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
