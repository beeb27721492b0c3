/*
 * Binds the event_option layout: a club icon and name plus an event time and title, all under a
 * ConstraintLayout root. bind checks five ids in order and, on the first miss, exits through one
 * shared error path. inflate creates the layout unattached and binds it.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EventOptionBinding implements ViewBinding {
    public final ImageView clubIcon;
    public final TextView clubName;
    public final TextView eventTime;
    public final TextView eventTitle;
    public final ConstraintLayout rootView;

    public EventOptionBinding(ConstraintLayout rootView, ImageView clubIcon, TextView clubName, TextView eventTime, TextView eventTitle) {
        this.rootView = rootView;
        this.clubIcon = clubIcon;
        this.clubName = clubName;
        this.eventTime = eventTime;
        this.eventTitle = eventTitle;
    }

    public static EventOptionBinding bind(View rootView) {
        int id = R.id.club_icon;
        ImageView clubIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (clubIcon != null) {
            id = R.id.club_name;
            TextView clubName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clubName != null) {
                // event_icon must be present or bind throws, yet it is not passed to the
                // constructor, so the binding exposes no field for it.
                id = R.id.event_icon;
                ImageView eventIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (eventIcon != null) {
                    id = R.id.event_time;
                    TextView eventTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (eventTime != null) {
                        id = R.id.event_title;
                        TextView eventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (eventTitle != null) {
                            // Four children are stored, and the root is cast to ConstraintLayout
                            // without a check.
                            return new EventOptionBinding((ConstraintLayout) rootView, clubIcon, clubName, eventTime, eventTitle);
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup. For example, a layout without event_time gives a
        // message naming event_time, even if event_title is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static EventOptionBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToRoot false, so the caller attaches getRoot() itself.
        View view = inflater.inflate(R.layout.event_option, null, false);
        return bind(view);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
