/*
 * Click listener for the confirm button: it sets each announcement's answer to its second option
 * and hands the list to the fragment's presenter. Nothing happens when the announcement list, its
 * announcements or the presenter is null.
 */
package app.survey;

import android.content.DialogInterface;

import com.instabug.survey.announcements.models.Announcement;
import com.instabug.survey.announcements.models.AnnouncementList;
import com.instabug.survey.announcements.ui.fragment.versionupdate.VersionUpdateFragment;

import java.util.ArrayList;
import java.util.List;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final VersionUpdateFragment fragment;

    public ConfirmClickListener(VersionUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AnnouncementList announcementList = fragment.announcementList;
        if (announcementList != null) {
            ArrayList<Announcement> announcements = announcementList.announcements;
            if(announcements != null && fragment.presenter != null) {
                // Each announcement is answered with its second option
                for(Announcement announcement : announcements) {
                    List<String> options = announcement.options;
                    if(options != null) {
                        // get(1) needs at least two options. An announcement with null options
                        // keeps its current answer.
                        announcement.answer = options.get(1);
                    }
                }

                // Called once, after every announcement has been updated, with the same list
                // object that was changed.
                fragment.presenter.updateAnnouncement(fragment.announcementList);
            }
        }
    }
}
