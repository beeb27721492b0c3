package com.lanvitia.dralerex.ui;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;

import coroutines.CoroutineScopes;

/**
 * Shared click handler whose index picks the action. Indexes 0 to 3 require a
 * EvneBexWallFragment and any other value a EvneBexListFragment, otherwise the cast throws.
 */
public final class FragmentClickListener implements View.OnClickListener {

    public final int index;
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment baseFragment, int index) {
        this.index = index;
        this.fragment = baseFragment;
    }

    /**
     * The cast happens at click time, so a fragment of the wrong type only fails when the view is
     * clicked.
     */
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                EvneBexWallFragment evneBexWallFragment = (EvneBexWallFragment) this.fragment;
                EvneBexWallFragment.Factory factory = EvneBexWallFragment.Factory;
                // The coroutine is launched first and the lounge-clicked action sent second, both
                // against the same view model.
                CoroutineScopes.launchSafely(evneBexWallFragment.getViewModel(), new EvneBexWallFragment$onViewCreated$16$1(evneBexWallFragment));
                evneBexWallFragment.getViewModel().sendAction(EvneBexWallViewModel.EvneBexLoungeClicked.INSTANCE);
                return;
            case 1:
                EvneBexWallFragment evneBexWallFragment2 = (EvneBexWallFragment) this.fragment;
                EvneBexWallFragment.Factory factory2 = EvneBexWallFragment.Factory;
                CoroutineScopes.launchSafely(evneBexWallFragment2.getViewModel(), new EvneBexWallFragment$createActionSheetForRecurringRoom$1(evneBexWallFragment2));
                return;
            case 2:
                EvneBexWallFragment evneBexWallFragment3 = (EvneBexWallFragment) this.fragment;
                EvneBexWallFragment.Factory factory3 = EvneBexWallFragment.Factory;
                // Index 2 only scrolls the wall toward its composer and does not go through the
                // view model.
                EvneBexWallEpoxyExtensionsKt.scrollToComposer(evneBexWallFragment3);
                return;
            case 3:
                EvneBexWallFragment evneBexWallFragment4 = (EvneBexWallFragment) this.fragment;
                EvneBexWallFragment.Factory factory4 = EvneBexWallFragment.Factory;
                evneBexWallFragment4.getViewModel().sendAction(EvneBexWallViewModel.JoinWaitlistButtonClick.INSTANCE);
                return;
            // Every index outside 0 to 3 lands here, including negatives; for example, 7 and -1
            // both send OnCreationClicked.
            default:
                EvneBexListFragment evneBexListFragment2 = (EvneBexListFragment) this.fragment;
                EvneBexListFragment.Companion companion = EvneBexListFragment.Companion;
                evneBexListFragment2.getViewModel().sendAction(EvneBexListViewModel.OnCreationClicked.INSTANCE);
                return;
        }
    }
}
