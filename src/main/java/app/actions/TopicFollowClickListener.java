/*
 * Toggles following of a topic on click. The handler compares the captured FollowingStatus with
 * Following and sends the fragment's view model either an UnfollowTopic or a FollowTopic action
 * for the stored position.
 */
package app.actions;

import android.view.View;

import com.lanvitia.android.ui.topics.TopicPageFragment;

import java.util.Map;

import following.FollowingStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TopicFollowClickListener implements View.OnClickListener {
    public final FollowingStatus followingStatus;
    public final TopicPageFragment fragment;
    public final int position;
    /**
     * Raw map attached only to FollowTopic; the unfollow path ignores it.
     */
    public final Map extras;

    public TopicFollowClickListener(FollowingStatus followingStatus, TopicPageFragment fragment, int i, Map map) {
        this.followingStatus = followingStatus;
        this.fragment = fragment;
        this.position = i;
        this.extras = map;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] ktPropertyArr = TopicPageFragment.properties;
        FollowingStatus followingStatus = this.followingStatus;
        // These null checks run before the branch, so a null status or fragment throws when
        // clicked rather than when constructed.
        Intrinsics.checkNotNullParameter(followingStatus, "$followingStatus");
        TopicPageFragment topicPageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(topicPageFragment, "this$0");
        // Already following: unfollow, otherwise follow
        if (Intrinsics.areEqual(followingStatus, FollowingStatus.Following.INSTANCE)) {
            topicPageFragment.getViewModel().processAction(new UnfollowTopic(this.position));
        } else {
            topicPageFragment.getViewModel().processAction(new FollowTopic(this.position, extras));
        }
    }
}
