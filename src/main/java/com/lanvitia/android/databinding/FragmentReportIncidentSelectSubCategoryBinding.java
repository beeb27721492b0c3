/*
 * Binds the views of the fragment_report_incident_select_sub_category layout to typed fields.
 * inflate creates the layout without a parent and hands its root to bind. bind checks nine child
 * ids one after another inside nested null checks. Eight of the found views go to the constructor,
 * and content_container only has to exist. The first null lookup ends the chain and the method
 * throws with the id held in i.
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

public final class FragmentReportIncidentSelectSubCategoryBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot.
   */
  private final LinearLayout rootView;



    public final AvatarView avatar;


    public final GlyphImageView back;


    public final TextView name;


    public final TextView pleaseSelectASpecific;


    public final ClubhouseEpoxyRecyclerView reportReasonsList;


    /**
     * Typed as plain View, so any view type carrying the reporting_divider id satisfies bind
     * without a cast.
     */
    public final View reportingDivider;


    public final TextView reportingReason;


    public final TextView whatKindOf;

    /**
     * Wiring is positional: four TextView parameters share a type, so their order must match the
     * call in bind or fields get the wrong views.
     */
    public FragmentReportIncidentSelectSubCategoryBinding(LinearLayout rootView, 
            AvatarView avatarView,
            GlyphImageView glyphImageView,
            TextView textView,
            TextView textView2,
            ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView,
            View view,
            TextView textView3,
            TextView textView4) {
    this.rootView = rootView;
        this.avatar = avatarView;
        this.back = glyphImageView;
        this.name = textView;
        this.pleaseSelectASpecific = textView2;
        this.reportReasonsList = clubhouseEpoxyRecyclerView;
        this.reportingDivider = view;
        this.reportingReason = textView3;
        this.whatKindOf = textView4;
    }

    public static FragmentReportIncidentSelectSubCategoryBinding bind(View view) {
        // Holds the id of the lookup in progress; if avatar, back and content_container are found
        // but name is missing, i equals the name id when control reaches the throw.
        int i = R.id.avatar;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarView != null) {
            i = R.id.back;
            GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (glyphImageView != null) {
                // A layout lacking content_container fails here even though the binding never
                // exposes that view.
                i = com.lanvitia.app.R.id.content_container;
                // only checked for presence
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.content_container);
                if (scrollView != null) {
                    i = com.lanvitia.app.R.id.name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.name);
                    if (textView != null) {
                        i = com.lanvitia.app.R.id.please_select_a_specific;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.please_select_a_specific);
                        if (textView2 != null) {
                            i = com.lanvitia.app.R.id.report_reasons_list;
                            ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.report_reasons_list);
                            if (clubhouseEpoxyRecyclerView != null) {
                                i = com.lanvitia.app.R.id.reporting_divider;
                                // No cast here, so this lookup cannot fail on type, only on
                                // absence.
                                View viewFindChildViewById = ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.reporting_divider);
                                if (viewFindChildViewById != null) {
                                    i = com.lanvitia.app.R.id.reporting_reason;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.reporting_reason);
                                    if (textView3 != null) {
                                        i = com.lanvitia.app.R.id.what_kind_of;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.what_kind_of);
                                        if (textView4 != null) {
                                            LinearLayout linearLayout = (LinearLayout) view;

                                            // The root cast to LinearLayout runs only after all
                                            // nine lookups pass; a different root type throws
                                            // ClassCastException instead of the missing-view
                                            // error.
                                            return new FragmentReportIncidentSelectSubCategoryBinding((LinearLayout) view, avatarView, glyphImageView, textView, textView2, clubhouseEpoxyRecyclerView, viewFindChildViewById, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id in i to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentReportIncidentSelectSubCategoryBinding inflate(LayoutInflater layoutInflater) {
        // The null parent means the root comes back unattached, and the caller must add it to a
        // hierarchy.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_report_incident_select_sub_category, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
