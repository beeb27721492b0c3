/*
 * Serializable holder for the Android download link of an announcement.
 */
package com.instabug.survey.announcements.models;

import java.io.Serializable;

public class DownloadLinks implements Serializable {

    public String android;

}
