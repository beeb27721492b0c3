/*
 * Fragment-attach listener that installs a topics-selected callback on one specific topics
 * composer fragment when that fragment attaches to the manager this listener is registered on.
 */
package app.channel.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.lanvitia.topics.ui.TopicsComposerFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TopicsComposerLifecycleCallback implements FragmentOnAttachListener {
    /**
     * Given to the composer as its topics-selected handler once the match below succeeds.
     */
    public final Function1 onDismissed;
    public final TopicsComposerFragment topicsComposerFragment;

    public TopicsComposerLifecycleCallback(TopicsComposerFragment topicsComposerFragment, Function1 function1) {
        this.topicsComposerFragment = topicsComposerFragment;
        this.onDismissed = function1;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        TopicsComposerFragment topicsComposerFragment = this.topicsComposerFragment;
        Function1 function1 = this.onDismissed;
        Intrinsics.checkNotNullParameter(topicsComposerFragment, "$topicsComposerFragment");
        Intrinsics.checkNotNullParameter(function1, "$onDismissedWithTopics");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The manager reports every attached fragment here; matching by equality with the captured
        // instance ensures only that composer gets the callback and all other fragments are
        // skipped.
        if (Intrinsics.areEqual(topicsComposerFragment, fragment)) {
            topicsComposerFragment.setOnTopicsSelected(function1);
        }
    }
}
