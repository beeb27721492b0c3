/*
 * Binds the action-sheet layout: a NestedScrollView root that contains a title, a description, a
 * recycler list of actions, a loading indicator and a grab handle. bind requires all five
 * children, binds the grab handle with BottomSheetGrabHandleBinding, and keeps typed fields for
 * the other four. inflate creates the layout detached and binds it.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentActionSheetBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the action list and the other children are looked up inside
   * this scrolling container.
   */
  private final NestedScrollView rootView;


    public final ClubhouseEpoxyRecyclerView actionList;

    public final TextView actionSheetDescription;

    public final TextView actionSheetTitle;

    public final ProgressBar loadingIndicator;

    public FragmentActionSheetBinding(NestedScrollView rootView, ClubhouseEpoxyRecyclerView actionList, TextView actionSheetDescription, TextView actionSheetTitle, ProgressBar loadingIndicator) {
    this.rootView = rootView;
        this.actionList = actionList;
        this.actionSheetDescription = actionSheetDescription;
        this.actionSheetTitle = actionSheetTitle;
        this.loadingIndicator = loadingIndicator;
    }

    public static FragmentActionSheetBinding bind(View view) {
        // The lookup order decides which id the failure names: action_list,
        // action_sheet_description, action_sheet_title, grab_handle, loading_indicator.
        int i = R.id.action_list;
        ClubhouseEpoxyRecyclerView actionList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.action_list);
        if (actionList != null) {
            i = R.id.action_sheet_description;
            TextView actionSheetDescription = (TextView) ViewBindings.findChildViewById(view, R.id.action_sheet_description);
            if (actionSheetDescription != null) {
                i = R.id.action_sheet_title;
                TextView actionSheetTitle = (TextView) ViewBindings.findChildViewById(view, R.id.action_sheet_title);
                if (actionSheetTitle != null) {
                    i = R.id.grab_handle;
                    View grabHandle = ViewBindings.findChildViewById(view, R.id.grab_handle);
                    if (grabHandle != null) {
                        // No field keeps this nested binding, so only the presence of grab_handle
                        // and the nested bind itself matter here, and both happen before
                        // loading_indicator is looked up.
                        BottomSheetGrabHandleBinding.bind(grabHandle);
                        i = R.id.loading_indicator;
                        ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_indicator);
                        if (loadingIndicator != null) {
                            NestedScrollView nestedScrollView = (NestedScrollView) view;
                            // The root must be a NestedScrollView, or this cast throws.
                            return new FragmentActionSheetBinding((NestedScrollView) view, actionList, actionSheetDescription, actionSheetTitle, loadingIndicator);
                        }
                    }
                }
            }
        }
        // getResourceName(i) turns the failing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentActionSheetBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the sheet unattached until the caller
        // places getRoot().
        return bind(layoutInflater.inflate(R.layout.fragment_action_sheet, (ViewGroup) null, false));
    }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
