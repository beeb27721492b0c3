/*
 * Runs one of five UI-side jobs chosen by taskType and casts target to the type that job expects.
 * Type 0 prunes stored UI traces. Types 1 and 2 end a loading state on a comment screen or a
 * channel list. Type 3 shows an announcement. Every other value shrinks a TextView's text to fit
 * two lines.
 */
package app.events;

import android.widget.TextView;

import app.presence.PresenceClickHandler;

import uitraces.UiTraceStore;

import app.service.ServiceLocator;

import database.DatabaseManager;
import database.Database;

import comments.AddCommentView;
import comments.AddCommentPresenter;

import channels.ChannelResponseView;
import channels.ChannelState;

import announcements.AnnouncementDisplay;

public final class UiTask implements Runnable {
    public final Object target;
    public final int taskType;

    public UiTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                UiTraceStore preferenceStore = ServiceLocator.getPreferenceStore();
                if (preferenceStore != null) {
                    DatabaseManager databaseManager = preferenceStore.databaseManager;
                    if (databaseManager != null) {
                        Database database = databaseManager.openDatabase();
                        // Setting both drop durations to -1 on every row makes the following
                        // delete match all traces, so it removes every trace that has no
                        // apm_ui_loading row; the delete relies on this update running first.
                        database.execSQL("UPDATE apm_ui_traces SET small_drops_duration = -1, large_drop_duration = -1");
                        // acquire and release the database lock
                        synchronized (database) {
                        }
                        DatabaseManager databaseManager2 = preferenceStore.databaseManager;
                        if (databaseManager2 != null) {
                            Database database2 = databaseManager2.openDatabase();
                            database2.execSQL("DELETE FROM apm_ui_traces WHERE (small_drops_duration = -1 OR large_drop_duration = -1) AND id NOT IN (SELECT ui_trace_id FROM apm_ui_loading ) ");
                            synchronized (database2) {
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                AddCommentView addCommentView = ((AddCommentPresenter) this.target).view;
                // A null view means there is no screen to update, so the task does nothing.
                if (addCommentView != null) {
                    addCommentView.hideProgress();
                    ((AddCommentPresenter) this.target).view.finishScreen();
                    return;
                }
                return;
            case 2:
                ChannelResponseView response = ((ChannelState) ((PresenceClickHandler) this.target).channelState).response;
                // Without a response view the channel list is left alone.
                if (response != null) {
                    response.hideLoading();
                    ((ChannelState) ((PresenceClickHandler) this.target).channelState).response.updateList();
                    return;
                }
                return;
            case 3:
                AnnouncementDisplay.show((com.instabug.survey.announcements.models.a_2) this.target);
                return;
            default:
                // More than two lines drops the text to 16sp and exactly two lines to 17sp, both
                // with 1.1x line spacing and at most two lines; one line or none is left as is, so
                // a three-line label gets the smaller size.
                if (((TextView) this.target).getLineCount() > 2) {
                    ((TextView) this.target).setTextSize(2, 16.0f);
                    ((TextView) this.target).setLineSpacing(1.0f, 1.1f);
                    ((TextView) this.target).setMaxLines(2);
                    return;
                } else if (((TextView) this.target).getLineCount() > 1) {
                    ((TextView) this.target).setTextSize(2, 17.0f);
                    ((TextView) this.target).setLineSpacing(1.0f, 1.1f);
                    ((TextView) this.target).setMaxLines(2);
                    return;
                } else {
                    return;
                }
        }
    }
}
