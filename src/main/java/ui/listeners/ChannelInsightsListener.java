/*
 * Declares a single callback that receives a ChannelInsightsFragment.
 */
package ui.listeners;

import com.lanvitia.android.ui.channels.insights.ChannelInsightsFragment;

public interface ChannelInsightsListener {

    void onShowInsights(ChannelInsightsFragment fragment);

}
