/*
 * Routes a view click to one of seven handlers, chosen by an integer id that is fixed at
 * construction. Each handler is given two captured objects whose types depend on that id. Each
 * case casts first and second to the types it expects, so a listener built with a mismatched id
 * and argument pair throws ClassCastException only when it is clicked. Some cases forward the
 * captured values and the clicked view to static helpers on fragment or controller classes. Others
 * record an action trail and navigate, or invoke an optional callback directly.
 */
package ui.actions;

import android.view.View;

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.data.models.local.payment.RecentPayment;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.channels.users.recent.RecentlyDepartedSpeakersFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.search.UniversalSearchFragment;
import com.lanvitia.app.R;
import com.lanvitia.payments.ui.RecentPaymentsFragment;
import com.lanvitia.rooms.creation.ui.SelectUsersFragment;
import com.lanvitia.rooms.creation.ui.SelectUsersFragment$buildPagingController$1;

import app.di2.ProfileState2;

import app.feed.items.UserSuggestionBaseModel;

import app.models.PagingItem;
import app.models.RecentSpeaker;
import app.models.UserItem;

import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationExtensions;

import app.functions.l_2;

public final class SwitchClickListener implements View.OnClickListener {
    public final int id;
    /**
     * Cast in onClick according to id: id 1 expects a ProfileFragment here, and id 3 expects an
     * l_2 that may be null.
     */
    public final Object first;
    /**
     * Second captured value, also cast according to id: for example, a ProfileState2 for id 1 and
     * a RecentSpeaker for id 4.
     */
    public final Object second;

    /**
     * Argument order differs from field order, because id comes last. Nothing is checked here, so
     * wrong types surface only when onClick runs.
     */
    public SwitchClickListener(Object first, Object second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // The id picks which click handler runs with the two captured values.
        switch (this.id) {
            // Forwards the fragment, the user item and the clicked view to the fragment's
            // controller helper.
            case 0:
                RecentlyDepartedSpeakersFragment.UserController.intercept$lambda1(
                        (RecentlyDepartedSpeakersFragment) this.first, (UserItem) this.second, view);
                return;
            case 1:
                ProfileFragment profileFragment = (ProfileFragment) this.first;
                ProfileState2 profileState = (ProfileState2) this.second;
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                // Both null checks throw before any logging or navigation, so a null fragment or
                // state leaves no partial effect.
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(profileState, "$state");
                ActionTrailRecorder recorder = profileFragment.getActionTrailRecorder();
                SourceLocation location = SourceLocation.PROFILE;
                ProfileSetupActions profileSetupActions = profileState.profileSetupActions;
                // Setup actions may be absent. In that case the trail is still recorded, with a
                // null logging context, rather than skipped.
                recorder.record(location, profileSetupActions != null ? profileSetupActions.loggingContext : null);
                // Recording comes before navigation, so the trail entry is already written even if
                // navigation throws.
                NavigationExtensions.navigate(profileFragment, R.id.profileSetupFragment, null, null, 14);
                return;
            case 2:
                UniversalSearchFragment.PagingController.buildModel$lambda4$lambda2(
                        (UniversalSearchFragment) this.first, (PagingItem) this.second, view);
                return;
            // Only the replay item is null-checked. A null listener turns the click into a no-op
            // instead of an error.
            case 3:
                l_2 listener = (l_2) this.first;
                SimpleReplay simpleReplay = (SimpleReplay) this.second;
                Intrinsics.checkNotNullParameter(simpleReplay, "$item");
                if (listener != null) {
                    listener.invoke(simpleReplay);
                    return;
                }
                return;
            case 4:
                UserSuggestionBaseModel userSuggestionBaseModel = (UserSuggestionBaseModel) this.first;
                RecentSpeaker recentSpeaker = (RecentSpeaker) this.second;
                Intrinsics.checkNotNullParameter(userSuggestionBaseModel, "this$0");
                Intrinsics.checkNotNullParameter(recentSpeaker, "$userItem");
                // The callback is read from the model at click time, so a callback assigned after
                // this listener was built is still used. If it is null, the click does nothing.
                l_2 onItemClick = userSuggestionBaseModel.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(recentSpeaker);
                    return;
                }
                return;
            // Here first is the payment and second is the fragment, the reverse of the
            // fragment-first order in cases 0 and 2.
            case 5:
                RecentPaymentsFragment.RecentPaymentItemController.buildModel$lambda1$listener$1$lambda0(
                        (RecentPayment) this.first, (RecentPaymentsFragment) this.second, view);
                return;
            // Every id outside 0 to 5, including negative ones, lands here and is treated as a row
            // click. It then depends on the casts matching.
            default:
                SelectUsersFragment$buildPagingController$1.onRowClick(
                        (SelectUsersFragment) this.first, (z4.SelectableItem) this.second, view);
                return;
        }
    }
}
