/*
 * Holds typed references to the views of the action_sheet_item layout: a ConstraintLayout root
 * with a title, an explanation, an action icon and a selected icon. bind looks up each child by id
 * and fails as soon as one is absent. inflate builds the layout without a parent and then binds
 * it.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActionSheetItemBinding implements ViewBinding {
    public final TextView actionTitle;
    public final ImageView selectedIcon;
    public final ConstraintLayout rootView;
    public final TextView actionExplanation;
    public final ImageView actionIcon;

    public ActionSheetItemBinding(ConstraintLayout rootView, TextView actionExplanation, ImageView actionIcon, TextView actionTitle, ImageView selectedIcon) {
        this.rootView = rootView;
        this.actionExplanation = actionExplanation;
        this.actionIcon = actionIcon;
        this.actionTitle = actionTitle;
        this.selectedIcon = selectedIcon;
    }

    public static ActionSheetItemBinding bind(View view) {
        // i always holds the id being looked up, so the thrown message names the id that was
        // missing; if action_title is absent, for example, i is action_title when the nesting
        // falls through.
        int i = R.id.action_explanation;
        TextView actionExplanation = (TextView) ViewBindings.findChildViewById(view, R.id.action_explanation);
        if (actionExplanation != null) {
            i = R.id.action_icon;
            ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.action_icon);
            if (actionIcon != null) {
                i = R.id.action_title;
                TextView actionTitle = (TextView) ViewBindings.findChildViewById(view, R.id.action_title);
                if (actionTitle != null) {
                    i = R.id.selected_icon;
                    ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.selected_icon);
                    if (selectedIcon != null) {
                        // The root itself is cast, so bind throws a ClassCastException if the view
                        // passed in is not a ConstraintLayout.
                        return new ActionSheetItemBinding((ConstraintLayout) view, actionExplanation, actionIcon, actionTitle, selectedIcon);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActionSheetItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false returns a detached view, so the
        // caller must add getRoot() to a parent.
        return bind(layoutInflater.inflate(R.layout.action_sheet_item, (ViewGroup) null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
