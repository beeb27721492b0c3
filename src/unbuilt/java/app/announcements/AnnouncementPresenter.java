/*
 * Presenter that, given an announcement, queues a UI task for it, saves the display time in shared
 * preferences and, if its view is still alive, runs a show action through a task chain; it also
 * sets the header title from a theme color.
 */
package app.announcements;

import android.content.SharedPreferences;

import androidx.fragment.app.p_2;

import com.instabug.library.util.TimeUtils;
import com.instabug.survey.ui.o_2;

import app.cache.AnnouncementsCache;
import app.chain.TaskChain;
import app.concurrent.BackgroundExecutor;
import app.display.ShowAnnouncementAction;
import app.events.UiTask;
import app.flow.Flow2;
import app.mvp.ViewPresenter;
import app.theme.ThemeColors;

import java.lang.ref.WeakReference;

public final class AnnouncementPresenter extends ViewPresenter {


    public final void refreshHeader(boolean showText) {
        int res;
        // The view is held weakly, so it may already be gone; both a missing view and a missing
        // context end the call early.
        AnnouncementView _view = (AnnouncementView) ((WeakReference) viewReference).get();
        if (_view == null || _view.getViewContext() == null) return;
        p_2 activity = (p_2) _view.getViewContext();
        if (activity != null) {
            res = ThemeColors.resolve(activity, o_2.SECONDARY);
            _view.setTitleRes(res);
        }
    }

    /**
     * Shows the given announcement and records when it was shown.
     *
     * @param announcement announcement
     */
    public final void onAnnouncementReceived(final com.instabug.survey.announcements.models.a_2 announcement) {
        AnnouncementView _view;
        // Queued before the timestamp write and view lookup, so it is dispatched even when the
        // view has been released.
        BackgroundExecutor.execute(new UiTask(announcement, 3));
        // Store the time the last announcement was shown.
        if (AnnouncementsCache.get() != null) {
            AnnouncementsCache cache = AnnouncementsCache.get();
            long currentTimeMillis = TimeUtils.currentTimeMillis();
            SharedPreferences.Editor editor = cache.editor;
            if (editor != null) {
                // apply writes asynchronously; the time is stored whether or not the view is still
                // alive afterwards.
                editor.putLong("last_announcement_time", currentTimeMillis);
                cache.editor.apply();
            }
        }

        _view = (AnnouncementView) ((WeakReference) viewReference).get();
        if (_view != null) {
            if (_view.getViewContext() != null) {
                ShowAnnouncementAction task = new ShowAnnouncementAction(announcement, _view);
                TaskChain chain = TaskChain.create();
                chain.then(new Flow2(task));
                chain.start();
            }
        }
    }

    public AnnouncementPresenter(AnnouncementView view) {
        super(view);
    }
}
