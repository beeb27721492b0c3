/*
 * Routes a click to one of many screens' handlers. The int type, fixed at construction, picks a
 * switch branch; that branch casts target to the class it expects and then dispatches to it. Most
 * branches send an action object to a view model's q method, dismiss a dialog, call a stored
 * callback, or pass the target to a static method of its class. Types 0 to 22 each have their own
 * branch, and every other value falls to the default branch. Type and target are never checked
 * against each other at construction, so a mismatched pair shows up as ClassCastException on the
 * first click.
 */
package com.lanvitia.android.ui.setup.twitter;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvitia.android.channels.mvi.ChannelViewModel;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.backchannel.CreateChatArgs;
import com.lanvitia.android.user.model.User;
import com.lanvitia.app.R;
import com.lanvitia.backchannel.create.BackchannelCreateChatFragment;
import com.lanvitia.backchannel.inbox.BackchannelInboxFragment;
import com.lanvitia.backchannel.members.BackchannelChatMembersFragment;
import com.lanvitia.chat.ui.RoomChatFragment;
import com.lanvitia.lib.feed_ui.viewholder.HallwayEventsView;
import com.lanvitia.rooms.clips.ShareChannelClipDialogFragment;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetFragment;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetViewModel;
import com.lanvitia.rooms.sharing.ShareChannelComposerFragment;
import com.lanvitia.rooms.sharing.ShareChannelComposerViewModel;
import com.lanvitia.dralerex.creation.recurrence.CalendarPickerSheet;
import com.lanvitia.dralerex.description.EditEvneBexDescriptionFragment;
import com.lanvitia.dralerex.members.EvneBexMembersBlockedListFragment;
import com.lanvitia.dralerex.members.EvneBexMembersListFragment;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupViewModel;
import com.lanvitia.dralerex.ui.EvneBexListFragment;
import com.lanvitia.dralerex.ui.viewholder.ReactionPillItem;
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallMessage;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.x;
import com.google.common.collect.ImmutableSet;
import com.instabug.library.core.ui.InstabugBaseFragment;

import callbacks.ClickCallbackHolder;

import app.channel.action.EventVariants;
import app.channel.action.NoArgActionF;

import coroutines.CoroutineScopes;

import createchat.CreateChatAction;

import functions.Function0;

import holders.MultiViewHolder;

import intrinsics.Intrinsics;

import java.util.Objects;

import lang.Unit;

import reflection.KProperty;

import trackselection.TrackSelectionParameters;

// Click listener shared by several screens; the type selects the target and its action.
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; both fields are final, so a given listener always runs
     * the same branch.
     */
    public final int type;
    /**
     * Held as Object and cast in each branch: usually a fragment, but some branches expect a
     * ChannelViewModel, an AlertDialog or item classes such as ReactionPillItem.
     */
    public final Object target;

    /**
     * The object comes first and the type second, the reverse of the field order; the pair must
     * match the branch table in onClick.
     */
    public FragmentClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        switch (i) {
            case 0:
                ConnectTwitterDialogFragment connectTwitterDialogFragment = (ConnectTwitterDialogFragment) this.target;
                KProperty<Object>[] connectTwitterProperties = ConnectTwitterDialogFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(connectTwitterDialogFragment, "this$0");
                // A new coroutine body is created on each click with this fragment and launched in
                // the fragment's lifecycle scope, so the work is tied to that fragment's
                // lifecycle.
                CoroutineScopes.launch(LifecycleOwnerKt.getLifecycleScope(connectTwitterDialogFragment), null, null, new ConnectTwitterDialogFragment$onCreateDialog$3$1(connectTwitterDialogFragment, null), 3);
                return;
            case 1:
                BackchannelCreateChatFragment backchannelCreateChatFragment = (BackchannelCreateChatFragment) this.target;
                KProperty<Object>[] createChatProperties = BackchannelCreateChatFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(backchannelCreateChatFragment, "this$0");
                // Index 2 selects the args entry in the fragment's delegated property array, and
                // the chatData from those arguments is wrapped in a CreateChatAction for the view
                // model's q method. Reordering that array would break this lookup.
                backchannelCreateChatFragment.getViewModel().q(new CreateChatAction(((CreateChatArgs) backchannelCreateChatFragment.args.getValue(backchannelCreateChatFragment, BackchannelCreateChatFragment.delegatedProperties[2])).chatData));
                return;
            case 2:
                BackchannelInboxFragment backchannelInboxFragment = (BackchannelInboxFragment) this.target;
                KProperty<Object>[] inboxProperties = BackchannelInboxFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(backchannelInboxFragment, "this$0");
                // getActivity returns null once the fragment is detached, and the click is then
                // ignored instead of pressing back.
                ComponentActivity activity = backchannelInboxFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 3:
                BackchannelChatMembersFragment backchannelChatMembersFragment = (BackchannelChatMembersFragment) this.target;
                KProperty<Object>[] chatMembersProperties = BackchannelChatMembersFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(backchannelChatMembersFragment, "this$0");
                backchannelChatMembersFragment.dismiss();
                return;
            case 4:
                RoomChatFragment roomChatFragment = (RoomChatFragment) this.target;
                KProperty<Object>[] roomChatProperties = RoomChatFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(roomChatFragment, "this$0");
                // Goes to the view model from getChannelHostViewModel with the shared NoArgActionF
                // instance; no data from the click is passed.
                roomChatFragment.getChannelHostViewModel().q(NoArgActionF.INSTANCE);
                return;
            case 5:
                HallwayEventsView hallwayEventsView = (HallwayEventsView) this.target;
                Intrinsics.checkNotNullParameter(hallwayEventsView, "this$0");
                Function0<Unit> clickAction = hallwayEventsView.onClickAction;
                // onClickAction is optional, so with no action set the click does nothing.
                if (clickAction != null) {
                    clickAction.invoke();
                    return;
                }
                return;
            case 6:
                ShareChannelClipDialogFragment.handleClick((ShareChannelClipDialogFragment) this.target);
                return;
            case 7:
                // Here the target is a ChannelViewModel itself rather than a fragment, and the
                // click sends it EventVariants.INSTANCE.
                ChannelViewModel channelViewModel = (ChannelViewModel) this.target;
                Intrinsics.checkNotNullParameter(channelViewModel, "$channelViewMode");
                channelViewModel.q(EventVariants.INSTANCE);
                return;
            case 8:
                ShareChannelActionSheetFragment shareChannelActionSheetFragment = (ShareChannelActionSheetFragment) this.target;
                ShareChannelActionSheetFragment.Companion actionSheetCompanion = ShareChannelActionSheetFragment.companion;
                Intrinsics.checkNotNullParameter(shareChannelActionSheetFragment, "this$0");
                shareChannelActionSheetFragment.getViewModel().q(ShareChannelActionSheetViewModel.ShareExternalClicked.INSTANCE);
                return;
            case 9:
                ShareChannelComposerFragment shareChannelComposerFragment = (ShareChannelComposerFragment) this.target;
                ShareChannelComposerFragment.Companion composerCompanion = ShareChannelComposerFragment.companion;
                Intrinsics.checkNotNullParameter(shareChannelComposerFragment, "this$0");
                // The share is submitted before the keyboard is hidden, and both happen on every
                // click, whatever the view model does with the submit.
                shareChannelComposerFragment.getViewModel().q(ShareChannelComposerViewModel.SubmitShare.INSTANCE);
                FragmentExtensionsKt.hideKeyboard(shareChannelComposerFragment);
                return;
            case 10:
                CalendarPickerSheet calendarPickerSheet = (CalendarPickerSheet) this.target;
                CalendarPickerSheet.Companion calendarCompanion = CalendarPickerSheet.Companion;
                Intrinsics.checkNotNullParameter(calendarPickerSheet, "this$0");
                // dismissAllowingStateLoss lets the sheet close even after its state has been
                // saved, at the cost that the dismissal can be lost if that state is later
                // restored. Branches 11 to 13 close their fragments the same way.
                calendarPickerSheet.dismissAllowingStateLoss();
                return;
            case 11:
                EditEvneBexDescriptionFragment editEvneBexDescriptionFragment = (EditEvneBexDescriptionFragment) this.target;
                EditEvneBexDescriptionFragment.Companion descriptionCompanion = EditEvneBexDescriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(editEvneBexDescriptionFragment, "this$0");
                editEvneBexDescriptionFragment.dismissAllowingStateLoss();
                return;
            case 12:
                EvneBexMembersBlockedListFragment evneBexMembersBlockedListFragment = (EvneBexMembersBlockedListFragment) this.target;
                EvneBexMembersBlockedListFragment.Companion blockedListCompanion = EvneBexMembersBlockedListFragment.Companion;
                Intrinsics.checkNotNullParameter(evneBexMembersBlockedListFragment, "this$0");
                evneBexMembersBlockedListFragment.dismissAllowingStateLoss();
                return;
            case 13:
                EvneBexMembersListFragment evneBexMembersListFragment = (EvneBexMembersListFragment) this.target;
                EvneBexMembersListFragment.Factory membersListFactory = EvneBexMembersListFragment.Companion;
                Intrinsics.checkNotNullParameter(evneBexMembersListFragment, "this$0");
                evneBexMembersListFragment.dismissAllowingStateLoss();
                return;
            case 14:
                EvneBexRecurringRoomSetupFragment evneBexRecurringRoomSetupFragment = (EvneBexRecurringRoomSetupFragment) this.target;
                EvneBexRecurringRoomSetupFragment.Factory recurringRoomFactory = EvneBexRecurringRoomSetupFragment.Companion;
                Intrinsics.checkNotNullParameter(evneBexRecurringRoomSetupFragment, "this$0");
                // Each click sends the same ToggleRoomEnabledClicked instance, and this listener
                // keeps no state about the current setting.
                evneBexRecurringRoomSetupFragment.getViewModel().q(EvneBexRecurringRoomSetupViewModel.ToggleRoomEnabledClicked.INSTANCE);
                return;
            case 15:
                EvneBexListFragment.dispatchInitialLoad((EvneBexListFragment) this.target);
                return;
            case 16:
                ReactionPillItem reactionPillItem = (ReactionPillItem) this.target;
                Intrinsics.checkNotNullParameter(reactionPillItem, "this$0");
                // The bounce animation is loaded from the clicked view's own context and started
                // before the item's callback runs.
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.bounce));
                reactionPillItem.onClickListener.invoke();
                return;
            case 17:
                EvneBexWallMessage evneBexWallMessage = (EvneBexWallMessage) this.target;
                Intrinsics.checkNotNullParameter(evneBexWallMessage, "this$0");
                User user = evneBexWallMessage.user;
                // A message with no user ignores the click; otherwise the user object is passed to
                // onUserClick.
                if (user != null) {
                    evneBexWallMessage.onUserClick.invoke(user);
                    return;
                }
                return;
            case 18:
                AlertDialog alertDialog = (AlertDialog) this.target;
                // The target is the dialog itself, so this branch only closes it.
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
            case 19:
                StyledPlayerControlView.a((StyledPlayerControlView) this.target);
                return;
            case 20:
                // Adds track type 3 to the disabled track types, then closes the settings popup.
                StyledPlayerControlView.i_2 trackAdapter = (StyledPlayerControlView.i_2) this.target;
                // When no player is set, the click does nothing and the popup stays open.
                x player = trackAdapter.this$0$.m2;
                if (player != null) {
                    TrackSelectionParameters parameters = player.y();
                    x currentPlayer = trackAdapter.this$0$.m2;
                    // buildUpon starts from the current parameters, so every setting other than
                    // the disabled track types carries over into the new parameters.
                    TrackSelectionParameters.Builder parametersBuilder = parameters.buildUpon();
                    ImmutableSet.Builder disabledTypesBuilder = new ImmutableSet.Builder<>();
                    ImmutableSet<Integer> disabledTypes = parameters.disabledTrackTypes;
                    // A null disabled-type set fails here with NullPointerException before the
                    // builder is touched.
                    Objects.requireNonNull(disabledTypes);
                    int size = disabledTypesBuilder.b;
                    disabledTypesBuilder.c(disabledTypes.size() + size);
                    disabledTypesBuilder.b = disabledTypes.e(disabledTypesBuilder.a, disabledTypesBuilder.b);
                    disabledTypesBuilder.d(3);
                    // The result is an ImmutableSet, which holds each track type once, so a type 3
                    // that was already disabled is not doubled.
                    currentPlayer.M(parametersBuilder.setDisabledTrackTypes(disabledTypesBuilder.e()).build());
                    trackAdapter.this$0$.H2.dismiss();
                    return;
                }
                return;
            case 21:
                // The clicked view is passed along with the holder, unlike most branches, which
                // ignore it.
                MultiViewHolder.handleClick((MultiViewHolder) this.target, view);
                return;
            case 22:
                ClickCallbackHolder callbackHolder = (ClickCallbackHolder) this.target;
                int featuresRequestValue = com.instabug.featuresrequest.ui.custom.d_2.D1;
                // Calls the stored callback's onClick with no arguments, and the clicked view is
                // not forwarded.
                callbackHolder.callback.onClick();
                return;
            default:
                // Every type outside 0 to 22, including negative values, lands here, so the target
                // must then be an instance of the class cast to, or the click throws
                // ClassCastException.
                InstabugBaseFragment galdaLioFragment = (com.instabug.library.invocation.galdalio.l_2) this.target;
                int galdaLioValue = com.instabug.library.invocation.galdalio.l_2.H1;
                galdaLioFragment.M0();
                return;
        }
    }
}
