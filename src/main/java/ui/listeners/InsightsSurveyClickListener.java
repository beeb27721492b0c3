/*
 * Stateless click handler, shared through INSTANCE, that passes the insights_survey string
 * resource to ShareHelper.openUrl together with the clicked view's context.
 */
package ui.listeners;

import android.content.Context;
import android.view.View;

import com.lanvitia.app.R;

import app.ui.banner.ShareHelper;

public final class InsightsSurveyClickListener implements View.OnClickListener {
    public static final InsightsSurveyClickListener INSTANCE = new InsightsSurveyClickListener();

    @Override
    public final void onClick(View it) {
        ShareHelper shareHelper = ShareHelper.INSTANCE;
        Context context = it.getContext();
        shareHelper.openUrl(context, it.getContext().getString(R.string.insights_survey));
    }
}
