/*
 * Attach listener that, when the captured TopicsComposerFragment is attached, sets its
 * selectionListener to onDismissedWithTopics. Other fragments that attach to the same manager are
 * ignored.
 */
package app.channel.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.lanvitia.topics.ui.TopicsComposerFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TopicsComposerFragmentCallbacks implements FragmentOnAttachListener {

    public final TopicsComposerFragment topicsComposerFragment;
    /**
     * A raw Function1, so the type of the value it receives is not checked here.
     */
    public final Function1 onDismissedWithTopics;

    public TopicsComposerFragmentCallbacks(TopicsComposerFragment topicsComposerFragment,
                                           Function1 onDismissedWithTopics) {
        this.topicsComposerFragment = topicsComposerFragment;
        this.onDismissedWithTopics = onDismissedWithTopics;
    }

    @Override
    public final void onAttachFragment(FragmentManager fm, Fragment f) {
        // Fragment.equals is identity-based, so only this exact instance matches; a recreated
        // fragment is a new object and does not match.
        if (Intrinsics.areEqual(this.topicsComposerFragment, f)) {
            this.topicsComposerFragment.selectionListener = this.onDismissedWithTopics;
        }
    }
}
