/*
 * Gives typed access to the parts of the view_expand_section_pill layout: a bottom background
 * view, a text, a progress bar and a card. bind looks up five children in a fixed order, keeps
 * four of them and throws a NullPointerException naming the first one missing. inflate creates the
 * layout detached and hands it to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * <p>This class hold a reference to the views defined in the layout file view_expand_section_pill.xml.
 * </p>
 */
public final class ViewExpandSectionPillBinding implements ViewBinding {
  /**
   * Unlike the view fields, the root is private and reached only through getRoot.
   */
  private final ConstraintLayout rootView;

    public final View bottomBackground;

    public final TextView cta;

    public final ProgressBar loadingIndicator;

    public final CardView pill;

    /**
     * The constructor stores what it is given without checks; only bind ensures each view is
     * non-null.
     */
    public ViewExpandSectionPillBinding(ConstraintLayout rootView, View bottomBackground, TextView cta, ProgressBar loadingIndicator,
        CardView pill) {
    this.rootView = rootView;
        this.bottomBackground = bottomBackground;
        this.cta = cta;
        this.loadingIndicator = loadingIndicator;
        this.pill = pill;
    }

    public static ViewExpandSectionPillBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.bottom_background;
            // bottom_background is taken as a plain View, so any view type in the layout satisfies
            // it.
            View bottomBackground = ViewBindings.findChildViewById(view, R.id.bottom_background);
            if (bottomBackground == null) {
                break missingId;
            }

            id = R.id.cta;
            TextView cta = (TextView) ViewBindings.findChildViewById(view, R.id.cta);
            if (cta == null) {
                break missingId;
            }

            // The guideline must exist for bind to succeed, but the binding does not keep it.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_indicator);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.pill;
            CardView pill = (CardView) ViewBindings.findChildViewById(view, R.id.pill);
            if (pill == null) {
                break missingId;
            }

            // Fails early if the root view has an unexpected type.
            ConstraintLayout root = (ConstraintLayout) view;
            // Reaching here means all five lookups succeeded, so every field of the new binding is
            // non-null.
            return new ViewExpandSectionPillBinding((ConstraintLayout) view, bottomBackground, cta, loadingIndicator, pill);
        }
        // Reached only by a break, when id still holds the id of the lookup that returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewExpandSectionPillBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.view_expand_section_pill, null, false);
        return bind(root);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
