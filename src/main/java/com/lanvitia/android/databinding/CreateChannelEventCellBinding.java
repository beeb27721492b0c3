/*
 * Wraps a LinearLayout row that shows a club name, an event title and time, an inner event cell
 * and a button for starting a different room. bind checks each child in a fixed order and builds
 * the binding, or throws naming the first missing id. inflate creates the row without attaching it
 * and delegates to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class CreateChannelEventCellBinding implements ViewBinding {
    public final TextView clubName;
    public final LinearLayout eventCell;
    public final TextView eventTime;
    public final TextView eventTitle;
    public final LinearLayout rootView;
    public final Button startDifferentRoom;

    /**
     * The second LinearLayout argument is not stored, and bind passes the root in that slot.
     * eventCell takes the third argument, which is the view found under the event_cell id.
     */
    public CreateChannelEventCellBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2, TextView textView3, Button button) {
        this.rootView = linearLayout;
        this.clubName = textView;
        this.eventCell = linearLayout3;
        this.eventTime = textView2;
        this.eventTitle = textView3;
        this.startDifferentRoom = button;
    }

    public static CreateChannelEventCellBinding bind(View view) {
        int i = R.id.club_name;
        TextView textView = (TextView) view.findViewById(R.id.club_name);
        if (textView != null) {
            // The root itself is cast here, so a root that is not a LinearLayout fails with
            // ClassCastException before the later lookups run.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.event_cell;
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.event_cell);
            if (linearLayout2 != null) {
                i = R.id.event_time;
                TextView textView2 = (TextView) view.findViewById(R.id.event_time);
                if (textView2 != null) {
                    i = R.id.event_title;
                    TextView textView3 = (TextView) view.findViewById(R.id.event_title);
                    if (textView3 != null) {
                        i = R.id.start_different_room;
                        Button button = (Button) view.findViewById(R.id.start_different_room);
                        if (button != null) {
                            return new CreateChannelEventCellBinding(linearLayout, textView, linearLayout, linearLayout2, textView2, textView3, button);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i then holds that view's id. For example,
        // if the club name and event cell were found but the time was not, the message names
        // event_time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CreateChannelEventCellBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.create_channel_event_cell, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
