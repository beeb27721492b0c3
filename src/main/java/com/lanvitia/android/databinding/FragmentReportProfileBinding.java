/*
 * Binds the views of the fragment_report_profile layout to typed fields. inflate builds the layout
 * without a parent and hands its root to bind. bind looks up twelve children in a fixed order
 * inside nested null checks; eleven are stored, and content_container only has to exist. A missing
 * child ends the chain and the method throws with the id last placed in i, so only the first
 * missing view is reported even if several are absent.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentReportProfileBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  private final LinearLayout rootView;



    public final AvatarView avatar;


    /**
     * A TextView, not a Button; bind attaches no listeners to it or any other view.
     */
    public final TextView cancel;


    public final TextView channelRole;


    public final TextView helpfulLinks;


    public final TextView name;


    public final TextView reportChannel;


    public final TextView reportCommunityGuidelines;


    public final TextView reportGetHelp;


    public final TextView reportProfile;


    public final TextView username;


    public final TextView whyReport;

    /**
     * Ten TextView parameters in a row make positional mistakes easy: swapping two still compiles
     * but fills, say, username with the why_report view. Keep the order matching the call in bind.
     */
    public FragmentReportProfileBinding(LinearLayout rootView, 
            AvatarView avatarView,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            TextView textView9,
            TextView textView10) {
    this.rootView = rootView;
        this.avatar = avatarView;
        this.cancel = textView;
        this.channelRole = textView2;
        this.helpfulLinks = textView3;
        this.name = textView4;
        this.reportChannel = textView5;
        this.reportCommunityGuidelines = textView6;
        this.reportGetHelp = textView7;
        this.reportProfile = textView8;
        this.username = textView9;
        this.whyReport = textView10;
    }

    public static FragmentReportProfileBinding bind(View view) {
        // i is overwritten before every lookup, so on failure it names the view that was just
        // missing; with avatar, cancel and channel_role present but content_container absent, the
        // message names content_container.
        int i = R.id.avatar;
        // Each lookup casts its result, so a view with a matching id but a different class throws
        // ClassCastException here instead of returning null.
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarView != null) {
            i = R.id.cancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
            if (textView != null) {
                i = com.lanvitia.app.R.id.channel_role;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.channel_role);
                if (textView2 != null) {
                    // Because this lookup is fourth in the chain, a layout lacking
                    // content_container fails before any later TextView is looked up.
                    i = com.lanvitia.app.R.id.content_container;
                    // only checked for presence
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.content_container);
                    if (scrollView != null) {
                        i = com.lanvitia.app.R.id.helpful_links;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.helpful_links);
                        if (textView3 != null) {
                            i = com.lanvitia.app.R.id.name;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.name);
                            if (textView4 != null) {
                                i = com.lanvitia.app.R.id.report_channel;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.report_channel);
                                if (textView5 != null) {
                                    i = com.lanvitia.app.R.id.report_community_guidelines;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.report_community_guidelines);
                                    if (textView6 != null) {
                                        i = com.lanvitia.app.R.id.report_get_help;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.report_get_help);
                                        if (textView7 != null) {
                                            i = com.lanvitia.app.R.id.report_profile;
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.report_profile);
                                            if (textView8 != null) {
                                                i = com.lanvitia.app.R.id.username;
                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.username);
                                                if (textView9 != null) {
                                                    i = com.lanvitia.app.R.id.why_report;
                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.why_report);
                                                    if (textView10 != null) {
                                                        LinearLayout linearLayout = (LinearLayout) view;

                                                        // The root cast to LinearLayout comes only after all
                                                        // twelve lookups succeed, so a wrong root type
                                                        // throws ClassCastException rather than the
                                                        // missing-view error.
                                                        return new FragmentReportProfileBinding((LinearLayout) view, avatarView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentReportProfileBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the root unattached, so layout attributes
        // on the root are not resolved against a parent, and the caller must add it to a
        // hierarchy.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_report_profile, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }
}
