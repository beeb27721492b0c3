/*
 * View click listener that serves seven branches through one class: kind picks the branch, and
 * receiver and argument, both held as Object, are cast to the types that branch expects. Some
 * branches forward the click to a callback or handler on the receiver, and others navigate or
 * dispatch a view-model action. A listener built with a kind that does not match its receiver and
 * argument throws ClassCastException when clicked.
 */
package app.action3;

import android.view.View;

import com.lanvitia.android.data.models.local.EventInProfile;
import com.lanvitia.android.data.models.local.payment.RecentPayment;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.ui.events.HalfEventArgs;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.search.UniversalSearchFragment;
import com.lanvitia.app.R;
import com.lanvitia.payments.ui.RecentPaymentsFragment;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel;
import app.feed.items.UserSuggestionBaseModel;
import app.models.PagingItem;
import app.models.RecentSpeaker;
import kotlin.jvm.internal.Intrinsics;
import users.SelectableUser;
import navigation.ClubNavigator;
import app.ui.rows.SwitchSettingRowModel;
import app.util3.FragmentArgsUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object receiver;
    /**
     * Its type depends on kind: for example, a ProfileState for kind 0, a SimpleReplay for kind 2
     * and a SelectableUser for the default branch.
     */
    public final Object argument;

    public MultiActionClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 5 are matched explicitly; every other value takes the default branch, which
        // expects an InviteEvneBexFragment and a SelectableUser.
        switch (this.kind) {
            case 0:
                ProfileFragment profileFragment = (ProfileFragment) this.receiver;
                ProfileState profileState = (ProfileState) this.argument;
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(profileState, "$state");
                // The event's id and source from the profile state go into HalfEventArgs, which is
                // bundled and used to open R.id.halfEventDialog.
                EventInProfile eventInProfile = profileState.event;
                ClubNavigator.navigate(profileFragment, R.id.halfEventDialog, FragmentArgsUtils.toBundle(new HalfEventArgs(null, Integer.valueOf(eventInProfile.id), null, null, null, null, eventInProfile.source, 61)), null, 12);
                return;
            case 1:
                // Forwards the click, including the clicked view, to the search fragment's row
                // handler.
                UniversalSearchFragment.PagingController.onUserRowClick((UniversalSearchFragment) this.receiver, (PagingItem) this.argument, view);
                return;
            case 2:
                q30.l_2 function1 = (q30.l_2) this.receiver;
                SimpleReplay simpleReplay = (SimpleReplay) this.argument;
                // Only the replay item is null-checked; a null receiver callback is allowed and
                // makes the click do nothing.
                Intrinsics.checkNotNullParameter(simpleReplay, "$item");
                if (function1 != null) {
                    function1.invoke(simpleReplay);
                    return;
                }
                return;
            case 3:
                UserSuggestionBaseModel userSuggestionBaseModel = (UserSuggestionBaseModel) this.receiver;
                RecentSpeaker recentSpeaker = (RecentSpeaker) this.argument;
                Intrinsics.checkNotNullParameter(userSuggestionBaseModel, "this$0");
                Intrinsics.checkNotNullParameter(recentSpeaker, "$userItem");
                // The callback is read from the suggestion model and may be unset, in which case
                // the click is ignored.
                q30.l_2 function12 = userSuggestionBaseModel.onUserClick;
                if (function12 != null) {
                    function12.invoke(recentSpeaker);
                    return;
                }
                return;
            case 4:
                // Same forwarding pattern as kind 1, here for a recent payment row.
                RecentPaymentsFragment.RecentPaymentItemController.onRecentPaymentClick((RecentPaymentsFragment) this.receiver, (RecentPayment) this.argument, view);
                return;
            case 5:
                SwitchSettingRowModel switchSettingRowModel = (SwitchSettingRowModel) this.receiver;
                SwitchSettingRowModel.SwitchHolder switchHolder = (SwitchSettingRowModel.SwitchHolder) this.argument;
                Intrinsics.checkNotNullParameter(switchSettingRowModel, "this$0");
                Intrinsics.checkNotNullParameter(switchHolder, "$holder");
                // The callback receives the opposite of the switch's current checked state; for
                // example, if the switch is unchecked, invoke gets Boolean true.
                q30.l_2 function13 = switchSettingRowModel.checkedChangeListener;
                if (function13 != null) {
                    function13.invoke(Boolean.valueOf(!switchHolder.getBinding().switchView.isChecked()));
                    return;
                }
                return;
            default:
                InviteEvneBexFragment inviteEvneBexFragment = (InviteEvneBexFragment) this.receiver;
                SelectableUser selectableUser = (SelectableUser) this.argument;
                InviteEvneBexFragment.Companion companion2 = InviteEvneBexFragment.Companion;
                Intrinsics.checkNotNullParameter(inviteEvneBexFragment, "this$0");
                Intrinsics.checkNotNullParameter(selectableUser, "$invitedUser");
                // Dispatches a RemindUser action carrying the selected user to the invite
                // fragment's view model.
                inviteEvneBexFragment.getViewModel().dispatch(new InviteEvneBexViewModel.RemindUser(selectableUser));
                return;
        }
    }
}
