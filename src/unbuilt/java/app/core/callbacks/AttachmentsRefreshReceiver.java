/*
 * Broadcast receiver that logs under the "IBG-BR" tag and, on each broadcast, asks the reporting
 * presenter (the fragment's c field) to refresh attachments.
 */
package app.core.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.instabug.bug.view.reporting.x_2;

import logging.DebugLog;

public final class AttachmentsRefreshReceiver extends BroadcastReceiver {
    public final x_2 fragment;

    public AttachmentsRefreshReceiver(x_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DebugLog.log("IBG-BR", "Refreshing Attachments");
        // Nothing is refreshed once the fragment has no activity or no presenter, though the log
        // line above is still written.
        if (fragment.getActivity() != null) {
            if (fragment.c != null) {
                ((ReportingView) fragment.c).refreshAttachments();
            }
        }
    }
}
