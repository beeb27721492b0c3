/*
 * Turns a click into one action picked by kind. Each case casts target to the type that case
 * expects, so the creator must pair each kind with the matching target type, or the click throws
 * ClassCastException. Kinds 0 to 14 have their own cases, and any other value, including negative
 * ones, falls to the default branch. Cases navigate, dismiss a sheet, dispatch to a fragment
 * helper, or run an optional callback. Callback cases do nothing when the callback is null.
 */
package com.lanvitia.android.ui.hallway;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import appsettings.AppModule;

import clubhouse.evnebex.ui.EvneBexAvatarModel;

import com.lanvitia.android.ui.profile.reports.ReportProfileFragment;
import com.lanvitia.android.ui.profile.settings.DeactivateFragment;
import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;
import com.lanvitia.app.R;
import com.lanvitia.backchannel.inbox.BackchannelInboxFragment;
import com.lanvitia.chat.ui.RoomChatFragment;
import com.lanvitia.lib.feed_ui.viewholder.ReplaySuggestionsModel;
import com.lanvitia.rooms.creation.ui.SelectGameFragment;
import com.lanvitia.dralerex.creation.recurrence.TimeOfDayPickerSheet;
import com.lanvitia.dralerex.image_preview.ui.ImagePreviewFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.ui.EvneBexListFragment;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navigation.ClubNavigator;

import app.ui.banner.ShareHelper;

import app.topics.ui.TopicSearchItemBase;

// Click listener shared by several screens: kind selects the handler, target is the object it acts on.
public final class HallwayClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 14 select a named case, and everything else selects the
     * TopicSearchItemBase case.
     */
    public final int kind;
    /**
     * Must have the type that the case for kind casts to; a mismatch fails only when the view is
     * clicked.
     */
    public final Object target;

    public HallwayClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            // Navigates by the "invites" route string through the fragment's navigation view
            // model.
            case 0:
                ((HallwayTabFragment) this.target).getNavigationViewModel().navigate("invites", HallwayTabFragment$onViewCreated$1$1.INSTANCE);
                return;
            case 1:
                ReportProfileFragment reportProfileFragment = (ReportProfileFragment) this.target;
                // Shares the text of the contact string resource, resolved through the fragment's
                // resources.
                ShareHelper.INSTANCE.share(reportProfileFragment, reportProfileFragment.getString(R.string.clubhouse_contact));
                return;
            case 2:
                DeactivateFragment deactivateFragment = (DeactivateFragment) this.target;
                ClubNavigator.navigateBack(deactivateFragment);
                return;
            case 3:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                settingsFragment.openLink(R.string.clubhouse_privacy_policy);
                return;
            case 4:
                InternalSettingsFragment internalSettingsFragment = (InternalSettingsFragment) this.target;
                ClubNavigator.navigate(internalSettingsFragment, R.id.playgroundFragment, null, null, 14);
                return;
            case 5:
                BackchannelInboxFragment.onInboxClick((BackchannelInboxFragment) this.target);
                return;
            case 6:
                RoomChatFragment.requestPermission((RoomChatFragment) this.target);
                return;
            case 7:
                ReplaySuggestionsModel replaySuggestionsModel = (ReplaySuggestionsModel) this.target;
                Function0<Unit> onViewAllClick = replaySuggestionsModel.onViewAllClick;
                // A null onViewAllClick makes the click a no-op.
                if (onViewAllClick != null) {
                    onViewAllClick.invoke();
                    return;
                }
                return;
            case 8:
                SelectGameFragment selectGameFragment = (SelectGameFragment) this.target;
                ClubNavigator.navigateBack(selectGameFragment);
                return;
            case 9:
                TimeOfDayPickerSheet timeOfDayPickerSheet = (TimeOfDayPickerSheet) this.target;
                // The hour always comes from the time picker, whatever picks the minute.
                int hour = timeOfDayPickerSheet.getBinding().timePicker.getHour();
                // When a minute picker is present, its index is scaled by five, so index 7 gives
                // minute 35. Without it, the time picker's own minute is used. The index must stay
                // within 0 to 11 for the minute to stay within 0 to 55.
                NumberPicker numberPicker = timeOfDayPickerSheet.minutePicker;
                // The minute picker steps in 5-minute increments.
                int minute = numberPicker != null ? numberPicker.getValue() * 5 : timeOfDayPickerSheet.getBinding().timePicker.getMinute();
                Function1<? super LocalTime, Unit> onTimeSelected = timeOfDayPickerSheet.onTimeSelected;
                if (onTimeSelected != null) {
                    // LocalTime.of throws DateTimeException if the hour is outside 0 to 23 or the
                    // minute is outside 0 to 59.
                    LocalTime time = LocalTime.of(hour, minute);
                    onTimeSelected.invoke(time);
                }
                // The sheet closes even when no listener is set; allowing state loss keeps this
                // from throwing after the state has been saved.
                timeOfDayPickerSheet.dismissAllowingStateLoss();
                return;
            case 10:
                ((ImagePreviewFragment) this.target).dismiss();
                return;
            case 11:
                SettingsEvneBexFragment.handleClickOnClubName((SettingsEvneBexFragment) this.target);
                return;
            case 12:
                EvneBexListFragment.observeStateForRefresh((EvneBexListFragment) this.target);
                return;
            case 13:
                // requireContext throws IllegalStateException if the wall fragment is not attached
                // when the click arrives.
                Context context = ((EvneBexWallFragment) this.target).requireContext();
                AppModule.openAppSettings(context);
                return;
            case 14:
                EvneBexAvatarModel evneBexAvatarModel = (EvneBexAvatarModel) this.target;
                Function0<Unit> callback = evneBexAvatarModel.callback;
                // With no callback set, the avatar click does nothing.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                // Reached by every kind that is not 0 to 14; a null onItemClick is ignored.
                TopicSearchItemBase topicSearchItemBase = (TopicSearchItemBase) this.target;
                Function0<Unit> onItemClick = topicSearchItemBase.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke();
                    return;
                }
                return;
        }
    }
}
