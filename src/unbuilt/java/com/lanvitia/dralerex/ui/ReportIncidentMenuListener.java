/*
 * Popup menu handler on the wall screen that reacts only to the report-room item. For that item,
 * it takes a screenshot of the fragment, wraps it with the channel in incident report details and
 * shows the report category selection screen with those details as arguments.
 */
package com.lanvitia.dralerex.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.data.models.local.channel.Channel;
import com.lanvitia.android.data.models.local.report.IncidentReportDetails;
import com.lanvitia.android.di.FragmentKeyKt;
import com.lanvitia.android.di.FragmentName;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs;
import com.lanvitia.app.R;

public final class ReportIncidentMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final EvneBexWallFragment fragment;
    public final Channel channel;

    public ReportIncidentMenuListener(EvneBexWallFragment evneBexWallFragment, Channel channel) {
        this.fragment = evneBexWallFragment;
        this.channel = channel;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EvneBexWallFragment evneBexWallFragment = this.fragment;
        Channel channel = this.channel;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.report_room_title) {
            // The screenshot is taken at click time, before the report screen is shown, so it
            // captures the wall as it looked at that moment.
            IncidentReportDetails create = IncidentReportDetails.Companion.create(channel, FragmentExtensionsKt.takeScreenshot(evneBexWallFragment));
            FragmentKeyKt.showFragment(evneBexWallFragment, FragmentName.REPORT_INCIDENT_SELECT_CATEGORY, new ReportIncidentSelectCategoryArgs(create), 4);
        }
        // Returns true for every item, including those it ignores, so each click is reported as
        // handled.
        return true;
    }
}
