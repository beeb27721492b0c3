/*
 * Serializable holder for an announcement's optional download links.
 */
package com.instabug.survey.announcements.models;

import java.io.Serializable;

public class AnnouncementConfig implements Serializable {

    public DownloadLinks downloadLinks;
}
