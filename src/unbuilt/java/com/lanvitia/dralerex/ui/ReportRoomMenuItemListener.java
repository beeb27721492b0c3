/*
 * Overflow menu listener for the wall fragment. Choosing the report item saves a screenshot and
 * navigates to incident category selection, passing report details built from the channel and the
 * screenshot.
 */
package com.lanvitia.dralerex.ui;

import android.net.Uri;
import android.view.MenuItem;

import com.lanvitia.android.data.models.local.channel.Channel;
import com.lanvitia.android.data.models.local.report.IncidentReportDetails;
import com.lanvitia.android.di.FragmentKeyKt;
import com.lanvitia.android.di.FragmentName;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs;
import com.lanvitia.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ReportRoomMenuItemListener implements androidx.appcompat.widget.o0_2.b_2 {

    public final EvneBexWallFragment fragment;

    /**
     * The channel the report concerns; it is combined with the screenshot Uri in
     * IncidentReportDetails.create.
     */
    public final Channel channel;

    public ReportRoomMenuItemListener(EvneBexWallFragment fragment, Channel channel) {
        this.fragment = fragment;
        this.channel = channel;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EvneBexWallFragment this_showOverflowMenu = this.fragment;
        Channel channel = this.channel;
        Intrinsics.checkNotNullParameter(this_showOverflowMenu, "$this_showOverflowMenu");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        // Only the report_room_title item leads to an action; any other item id falls through to
        // the return below.
        if (menuItem.getItemId() == R.id.report_room_title) {
            // The screenshot is saved first, so that its Uri can go into the report details.
            Uri saveScreenshot = FragmentExtensionsKt.saveScreenshot(this_showOverflowMenu);
            FragmentKeyKt.navigate(this_showOverflowMenu, FragmentName.REPORT_INCIDENT_SELECT_CATEGORY, new ReportIncidentSelectCategoryArgs(IncidentReportDetails.Companion.create(channel, saveScreenshot)), 4);
        }
        // Returning true marks every menu click as handled, including ids other than
        // report_room_title.
        return true;
    }
}
