/*
 * Keeps the channel fragment and one channel so a tap on that channel's row can act on it.
 */
package com.lanvitia.android.ui.profile.reports;

import android.view.View;

import com.lanvitia.android.data.models.local.IncidentChannel;

/** Click handler for an incident channel row. */
public final class ChannelClickListener implements View.OnClickListener {
  public final ReportIncidentSelectChannelFragment fragment;

  public final IncidentChannel channel;

  public ChannelClickListener(ReportIncidentSelectChannelFragment fragment,
      IncidentChannel channel) {
    this.fragment = fragment;
    this.channel = channel;
  }

  @Override
  public final void onClick(View view) {
    // Each tap hands xm.d_2.E0 the fragment's view model plus a new object built from the channel
    // and then the fragment.
    xm.d_2.E0(fragment.getViewModel(), new ReportIncidentSelectChannelFragment$buildChannelsModels$1$2$2$1$1(channel, fragment));
  }
}
