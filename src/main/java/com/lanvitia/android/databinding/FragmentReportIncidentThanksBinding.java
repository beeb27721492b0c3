/*
 * Binds the views of the fragment_report_incident_thanks layout to typed fields. inflate builds
 * the layout with no parent and passes its root to bind. bind looks up seven children in sequence;
 * six become fields, and the thank_you_icon emoji view only has to exist. A null lookup at any
 * step falls through to one throw naming the id recorded in i.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji.widget.EmojiTextView;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentReportIncidentThanksBinding implements ViewBinding {
  private final LinearLayout rootView;



    /**
     * Looked up as an ImageView; bind sets no listeners on this or any other view.
     */
    public final ImageView close;


    public final TextView helpfulLinks;


    public final TextView reportCommunityGuidelines;


    public final TextView reportGetHelp;


    public final TextView reportedBody;


    public final TextView reportedTitle;

    /**
     * The five TextView parameters are positional and share a type, so the argument order in bind
     * decides which field gets which view.
     */
    public FragmentReportIncidentThanksBinding(LinearLayout rootView, 
            ImageView imageView,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5) {
    this.rootView = rootView;
        this.close = imageView;
        this.helpfulLinks = textView;
        this.reportCommunityGuidelines = textView2;
        this.reportGetHelp = textView3;
        this.reportedBody = textView4;
        this.reportedTitle = textView5;
    }

    public static FragmentReportIncidentThanksBinding bind(View view) {
        // i follows the lookup in progress; for a layout missing only reported_title, i holds that
        // id when the throw runs.
        int i = R.id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (imageView != null) {
            i = com.lanvitia.app.R.id.helpful_links;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.helpful_links);
            if (textView != null) {
                i = com.lanvitia.app.R.id.report_community_guidelines;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.report_community_guidelines);
                if (textView2 != null) {
                    i = com.lanvitia.app.R.id.report_get_help;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.report_get_help);
                    if (textView3 != null) {
                        i = com.lanvitia.app.R.id.reported_body;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.reported_body);
                        if (textView4 != null) {
                            i = com.lanvitia.app.R.id.reported_title;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.reported_title);
                            if (textView5 != null) {
                                // This is the last lookup in the chain, so a missing
                                // thank_you_icon is reported only when every other view has
                                // already been found.
                                i = com.lanvitia.app.R.id.thank_you_icon;
                                // only checked for presence
                                EmojiTextView emojiTextView = (EmojiTextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.thank_you_icon);
                                if (emojiTextView != null) {
                                    LinearLayout linearLayout = (LinearLayout) view;

                                    // The root is cast to LinearLayout only once all seven lookups
                                    // succeed.
                                    return new FragmentReportIncidentThanksBinding((LinearLayout) view, imageView, textView, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentReportIncidentThanksBinding inflate(LayoutInflater layoutInflater) {
        // The root is returned unattached because the parent is null; the caller must add it to a
        // hierarchy.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_report_incident_thanks, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
