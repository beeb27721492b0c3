/*
 * Handles a tap on a wall banner, choosing an action from its numeric icon and its name. Icon 1
 * opens the invite flow with a source location picked from the name. Icon 2 either shows the
 * notification settings sheet or updates notification settings and requests permission. Any other
 * icon is only logged. Every branch then tells the view model the banner was tapped and sends an
 * analytics event.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.remote.response.BannerItem;
import com.lanvitia.android.data.models.remote.response.BannerName;
import com.lanvitia.permission.util.PermissionUtil;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment;

import analytics.AnalyticsClient;
import app.logging2.Logger;
import util.Lists;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerItem banner;
    public final EvneBexWallFragment fragment;
    public final long evneBexId;

    public BannerClickListener(BannerItem bannerItem, EvneBexWallFragment evneBexWallFragment, long evneBexId) {
        this.banner = bannerItem;
        this.fragment = evneBexWallFragment;
        this.evneBexId = evneBexId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BannerItem banner = this.banner;
        EvneBexWallFragment this_meldaVexBanner = this.fragment;
        long evneBexId = this.evneBexId;
        SourceLocation sourceLocation = SourceLocation.INVITE_BANNER_NEW_INVITE;
        // -1 marks "no mapping": it is kept when the name is null and matches none of the cases
        // below, so it falls through to the defaults.
        int mappedName = -1;
        if (banner.icon != null && banner.icon.intValue() == 1) {
            BannerName bannerName = banner.name;
            if (bannerName != null) {
                mappedName = EvneBexWallEpoxyExtensionsKt.WhenMappings.$SwitchMap$com$clubhouse$android$data$models$remote$response$BannerName[bannerName.ordinal()];
            }
            // Mapped value 2 gives new-member and 3 gives reminder. Value 1 and any unmatched
            // value, including -1, keep the new-invite default.
            if (mappedName != 1) {
                if (mappedName != 2) {
                    if (mappedName == 3) {
                        sourceLocation = SourceLocation.INVITE_BANNER_REMINDER;
                    }
                } else {
                    sourceLocation = SourceLocation.INVITE_BANNER_NEW_MEMBER;
                }
            }
            this_meldaVexBanner.getViewModel().process(new EvneBexWallViewModel.OpenInvite(sourceLocation));
        } else if (banner.icon != null && banner.icon.intValue() == 2) {
            BannerName bannerName2 = banner.name;
            if (bannerName2 != null) {
                mappedName = EvneBexWallEpoxyExtensionsKt.WhenMappings.$SwitchMap$com$clubhouse$android$data$models$remote$response$BannerName[bannerName2.ordinal()];
            }
            // Mapped value 4 shows the settings sheet for this id; any other value, including -1,
            // takes the update path.
            if (mappedName == 4) {
                NotificationSettingsEvneBexFragment.Companion.newInstance(NotificationSettingsEvneBexFragment.COMPANION, evneBexId)
                        .show(this_meldaVexBanner.getChildFragmentManager(), (String) null);
            } else {
                BannerName bannerName3 = banner.name;
                // A null name makes the rest of the icon-2 branch a no-op; only the common steps
                // after it run.
                if (bannerName3 != null) {
                    String value = bannerName3.value;
                    // Only this one banner name scopes the update to this id; every other name
                    // sends an empty list.
                    List notificationIds = bannerName3 == BannerName.ENABLE_HOUSE_AND_SYSTEM_NOTIFICATIONS ? Lists.listOf(Long.valueOf(evneBexId)) : EmptyList.INSTANCE;
                    this_meldaVexBanner.getViewModel().process(new EvneBexWallViewModel.UpdateNotificationSettings(notificationIds, value));
                    // Issued after the settings update has already been handed to the view model.
                    PermissionUtil.INSTANCE.requestPermission(this_meldaVexBanner, EvneBexWallEpoxyExtensionsKt$meldaVexBanner$1$1$1$1.INSTANCE);
                }
            }
        } else {
            Logger.INSTANCE.log("Not supported banner type: " + banner.icon);
        }
        // Runs for every branch, the unsupported one included.
        this_meldaVexBanner.getViewModel().process(EvneBexWallViewModel.BannerTapped.INSTANCE);
        ActionTrailRecorder actionTrailRecorder = this_meldaVexBanner.getActionTrailRecorder();
        BannerName bannerName4 = banner.name;
        // Falls back to an empty string when the name or its value is null, so the event never
        // carries a null name.
        String nameValue = "";
        if (bannerName4 != null) {
            nameValue = bannerName4.value;
            if (nameValue == null) {
                nameValue = "";
            }
        }
        AnalyticsClient client = actionTrailRecorder.client;
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("name", nameValue);
        // The id is sent in its decimal string form.
        pairs[1] = new Pair<>("social_club_id", String.valueOf(evneBexId));
        client.logEvent("SOCIAL_CLUB_MEMBER_ACTION_PROMPT_TAPPED", kotlin.collections.b_2.M0(pairs));
    }
}
