/*
 * View contract for announcements: sets a title resource and toggles visibility.
 */
package app.announcements;

import app.base.ContinuationCallback;

public interface AnnouncementView extends ContinuationCallback {

    void setTitleRes(int count);

    void setVisible(boolean visible);
}
