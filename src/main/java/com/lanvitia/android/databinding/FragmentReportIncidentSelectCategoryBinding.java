/*
 * Wraps the report-incident category layout, whose root is a LinearLayout, and exposes its avatar,
 * back glyph, name text, epoxy list of report reasons and prompt text. bind walks avatar, back,
 * content_container, name, report_reasons_list and what_is_wrong in that order. The
 * NestedScrollView under content_container must exist but is not kept, and the first missing id
 * raises a NullPointerException naming it. inflate inflates the layout detached and passes its
 * root to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentReportIncidentSelectCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;


    public final AvatarView avatarView;

    public final GlyphImageView backButton;

    public final TextView nameText;

    public final ClubhouseEpoxyRecyclerView reportReasonsList;

    /**
     * Bound from the what_is_wrong id.
     */
    public final TextView whatWentWrongText;

    /**
     * Views are passed by position in lookup order. The two TextViews, name then what_is_wrong,
     * share a type, so swapping them still compiles.
     */
    public FragmentReportIncidentSelectCategoryBinding(LinearLayout rootView, AvatarView avatarView2, GlyphImageView glyphImageView, TextView textView, ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView, TextView textView2) {
    this.rootView = rootView;
        this.avatarView = avatarView2;
        this.backButton = glyphImageView;
        this.nameText = textView;
        this.reportReasonsList = clubhouseEpoxyRecyclerView;
        this.whatWentWrongText = textView2;
    }

    public static FragmentReportIncidentSelectCategoryBinding bind(View view) {
        // id tracks the id being checked, so a null result leaves it naming the missing child for
        // the exception below.
        int id = R.id.avatar;
        AvatarView avatarView2 = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarView2 != null) {
            id = R.id.back;
            GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (glyphImageView != null) {
                id = com.lanvitia.app.R.id.content_container;
                // Only the presence of the scroll container is required; the reference is
                // discarded.
                if (((NestedScrollView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.content_container)) != null) {
                    id = com.lanvitia.app.R.id.name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.name);
                    if (textView != null) {
                        id = com.lanvitia.app.R.id.report_reasons_list;
                        ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.report_reasons_list);
                        if (clubhouseEpoxyRecyclerView != null) {
                            id = com.lanvitia.app.R.id.what_is_wrong;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.what_is_wrong);
                            if (textView2 != null) {
                                // The root view must be a LinearLayout.
                                LinearLayout rootLayout = (LinearLayout) view;
                                return new FragmentReportIncidentSelectCategoryBinding((LinearLayout) view, avatarView2, glyphImageView, textView, clubhouseEpoxyRecyclerView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // For example, if avatar and back are found but no child has the content_container id, id
        // holds that id and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentReportIncidentSelectCategoryBinding inflate(LayoutInflater inflater) {
        // The null parent and false attach flag leave the returned root unattached, for the caller
        // to add to a container.
        return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_report_incident_select_category, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
