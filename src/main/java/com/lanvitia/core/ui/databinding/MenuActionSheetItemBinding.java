package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitia.app.R;

/**
 * Binding for menu_action_sheet_item: one row of a menu sheet, an icon and its title.
 */
public final class MenuActionSheetItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView actionIcon;

  public final TextView title;

  public MenuActionSheetItemBinding(LinearLayout rootView, ImageView actionIcon, TextView title) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.title = title;
  }

  public static MenuActionSheetItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.menu_action_sheet_item, null, false));
  }

  public static MenuActionSheetItemBinding bind(View rootView) {
    ImageView actionIcon = ViewBindings.findChildViewById(rootView, R.id.action_icon);
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (actionIcon == null || title == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(actionIcon == null ? R.id.action_icon : R.id.title));
    }
    return new MenuActionSheetItemBinding((LinearLayout) rootView, actionIcon, title);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
