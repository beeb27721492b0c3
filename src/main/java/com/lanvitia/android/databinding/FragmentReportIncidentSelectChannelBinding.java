/*
 * Binds the views of the fragment_report_incident_select_channel layout to typed fields. inflate
 * creates the layout with no parent and passes its root to bind. bind looks up seven children in a
 * fixed nested order; six are stored, and the content_container scroll view only has to exist. Any
 * null lookup drops out of the nesting to one throw that names the id last recorded in i.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentReportIncidentSelectChannelBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and reachable only through getRoot.
   */
  private final LinearLayout rootView;



    public final AvatarView avatar;


    public final GlyphImageView back;


    public final ClubhouseEpoxyRecyclerView channelsList;


    public final TextView name;


    public final TextView weCouldntFindAnyRooms;


    public final TextView whatIsWrong;

    /**
     * Arguments are assigned in position order, and the three TextViews share a type, so swapping
     * them still compiles but wires the wrong views.
     */
    public FragmentReportIncidentSelectChannelBinding(LinearLayout rootView, 
            AvatarView avatarView,
            GlyphImageView glyphImageView,
            ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView,
            TextView textView,
            TextView textView2,
            TextView textView3) {
    this.rootView = rootView;
        this.avatar = avatarView;
        this.back = glyphImageView;
        this.channelsList = clubhouseEpoxyRecyclerView;
        this.name = textView;
        this.weCouldntFindAnyRooms = textView2;
        this.whatIsWrong = textView3;
    }

    public static FragmentReportIncidentSelectChannelBinding bind(View view) {
        // Tracks the id being looked up and keeps it when a lookup fails; with avatar and back
        // present but channels_list absent, the message names channels_list.
        int i = R.id.avatar;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarView != null) {
            i = R.id.back;
            GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (glyphImageView != null) {
                i = com.lanvitia.app.R.id.channels_list;
                ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.channels_list);
                if (clubhouseEpoxyRecyclerView != null) {
                    // A layout without content_container therefore fails bind even though no field
                    // holds that view.
                    i = com.lanvitia.app.R.id.content_container;
                    // only checked for presence
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.content_container);
                    if (scrollView != null) {
                        i = com.lanvitia.app.R.id.name;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.name);
                        if (textView != null) {
                            i = com.lanvitia.app.R.id.we_couldnt_find_any_rooms;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.we_couldnt_find_any_rooms);
                            if (textView2 != null) {
                                i = com.lanvitia.app.R.id.what_is_wrong;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.what_is_wrong);
                                if (textView3 != null) {
                                    LinearLayout linearLayout = (LinearLayout) view;

                                    // The root is cast to LinearLayout only after every lookup has
                                    // succeeded, so a wrong root type surfaces as
                                    // ClassCastException, not as the missing-view error.
                                    return new FragmentReportIncidentSelectChannelBinding((LinearLayout) view, avatarView, glyphImageView, clubhouseEpoxyRecyclerView, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentReportIncidentSelectChannelBinding inflate(LayoutInflater layoutInflater) {
        // The returned binding's root is not attached to any parent; the caller adds it to the
        // view hierarchy.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_report_incident_select_channel, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
