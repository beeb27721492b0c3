/*
 * Handles a tap on a wall banner by branching on the banner's numeric type and dispatching a
 * view-model action for it. Type 1 sends an invite action whose source location depends on the
 * banner name. Type 2 either opens notification settings or updates notifications and asks for
 * notification permission. Any other type is only logged. After every branch, including
 * unsupported types, the banner is cleared and the tap is recorded with its name and club id.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.remote.response.BannerItem;
import com.lanvitia.android.data.models.remote.response.BannerName;
import com.lanvitia.permission.util.PermissionUtil;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment;
import id.NavigationUtils;
import app.logging2.Logger;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class EvneBexBannerClickListener implements View.OnClickListener {
    public final BannerItem banner;
    public final EvneBexWallFragment fragment;
    public final long evneBexId;

    public EvneBexBannerClickListener(BannerItem bannerItem, EvneBexWallFragment evneBexWallFragment, long evneBexId) {
        this.banner = bannerItem;
        this.fragment = evneBexWallFragment;
        this.evneBexId = evneBexId;
    }

    @Override
    public final void onClick(View view) {
        BannerName bannerName;
        BannerItem bannerItem = this.banner;
        EvneBexWallFragment evneBexWallFragment = this.fragment;
        long evneBexId = this.evneBexId;
        SourceLocation sourceLocation = SourceLocation.INVITE_BANNER_NEW_INVITE;
        Integer type = bannerItem.type;
        // A null type takes the unsupported path, because both checks short-circuit on null.
        if (type == null || type.intValue() != 1) {
            if (type == null || type.intValue() != 2) {
                Logger.instance.log("Not supported banner type: " + bannerItem + ".icon");
            } else {
                BannerName bannerName2 = bannerItem.name;
                // A null name maps to -1, so it never matches the settings case below.
                int i = bannerName2 == null ? -1 : EvneBexWallEpoxyExtensionsKt.WhenMappings.$SwitchMap$com$clubhouse$android$data$models$remote$response$BannerName[bannerName2.ordinal()];
                // Mapped value 4 opens the notification settings sheet for this club id on the
                // child fragment manager, instead of dispatching an update.
                if (i == 4) {
                    NotificationSettingsEvneBexFragment.Factory.newInstance(NotificationSettingsEvneBexFragment.factory, evneBexId).show(evneBexWallFragment.getChildFragmentManager(), null);
                } else if ((bannerName = bannerItem.name) != null) {
                    String value = bannerName.value;
                    // Only the house-and-system-notifications name sends this club's id; every
                    // other name sends an empty id list.
                    List clubIds = bannerName == BannerName.ENABLE_HOUSE_AND_SYSTEM_NOTIFICATIONS ? NavigationUtils.listOf(Long.valueOf(evneBexId)) : EmptyList.c;
                    evneBexWallFragment.getViewModel().dispatch(new EvneBexWallViewModel.UpdateNotifications(clubIds, value));
                    PermissionUtil.instance.withNotificationsPermission(evneBexWallFragment, EvneBexWallEpoxyExtensionsKt$meldaVexBanner$1$1$1$1.instance);
                }
            }
        } else {
            BannerName bannerName3 = bannerItem.name;
            int i2 = bannerName3 == null ? -1 : EvneBexWallEpoxyExtensionsKt.WhenMappings.$SwitchMap$com$clubhouse$android$data$models$remote$response$BannerName[bannerName3.ordinal()];
            // Mapped values 1, 2 and 3 pick the new-invite, new-member and reminder locations.
            // Anything else, including -1 for a null name, falls back to new-invite.
            evneBexWallFragment.getViewModel().dispatch(new EvneBexWallViewModel.InviteButtonClicked(i2 != 1 ? i2 != 2 ? i2 != 3 ? sourceLocation : SourceLocation.INVITE_BANNER_REMINDER : SourceLocation.INVITE_BANNER_NEW_MEMBER : SourceLocation.INVITE_BANNER_NEW_INVITE));
        }
        // Runs for every banner type, so even an unsupported banner is cleared after a tap.
        evneBexWallFragment.getViewModel().dispatch(EvneBexWallViewModel.ClearBanner.INSTANCE);
        ActionTrailRecorder actionTrailRecorder = evneBexWallFragment.getActionTrailRecorder();
        BannerName bannerName4 = bannerItem.name;
        // A missing name is logged as an empty string, so the event parameter is never null.
        String nameValue = bannerName4 == null ? null : bannerName4.value;
        if (nameValue == null) {
            nameValue = "";
        }
        actionTrailRecorder.uploader.logAction("SOCIAL_CLUB_MEMBER_ACTION_PROMPT_TAPPED", kotlin.collections.b_2.y0(new Pair("name", nameValue), new Pair("social_club_id", Long.valueOf(evneBexId))));
    }
}
