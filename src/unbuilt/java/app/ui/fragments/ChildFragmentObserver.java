/*
 * On each fragment attach, consumes the fragment's tag from the host's pending set; only when the
 * tag was present does the fragment's lifecycle receive the host's observer through a, so each tag
 * matches once.
 */
package app.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import app.collections.CollectionCasts;

public final class ChildFragmentObserver implements FragmentOnAttachListener {

    public final ChildFragmentHost host;

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        ChildFragmentHost fragmentHost = this.host;
        if (CollectionCasts.asMutable(fragmentHost.childTags).remove(fragment.getTag())) {
            fragment.getLifecycle().a(fragmentHost.lifecycleObserver);
        }
    }

    public ChildFragmentObserver(ChildFragmentHost host) {
        this.host = host;
    }
}
