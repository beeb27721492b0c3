/*
 * Holds typed references to the views of the switch setting row layout, so callers read fields
 * instead of looking up IDs. inflate builds the layout with no parent and hands it to bind, which
 * looks up each required child in turn and builds the binding only if every one is found; getRoot
 * then returns the outer LinearLayout.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitia.app.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SwitchSettingRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwitchMaterial settingSwitch;

  public final TextView switchDescription;

  public final LinearLayout switchRowContainer;

  public final TextView switchTitle;

  /**
   * Arguments map by position: textView becomes switchDescription and titleView becomes
   * switchTitle.
   */
  public SwitchSettingRowBinding(LinearLayout rootView, SwitchMaterial switchMaterial, TextView textView,
      LinearLayout linearLayout, TextView titleView) {
    this.rootView = rootView;
    this.settingSwitch = switchMaterial;
    this.switchDescription = textView;
    this.switchRowContainer = linearLayout;
    this.switchTitle = titleView;
  }

  public static SwitchSettingRowBinding bind(View view) {
    // id always holds the child currently being looked up, so a null lookup makes the exception
    // name that exact ID.
    int id = R.id.setting_switch;
    SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.setting_switch);
    // Lookups are nested and stop at the first missing child, so with several missing only the
    // earliest in the order setting_switch, switch_description, switch_row_container, switch_title
    // is reported.
    if (switchMaterial != null) {
      id = R.id.switch_description;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.switch_description);
      if (textView != null) {
        id = R.id.switch_row_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.switch_row_container);
        if (linearLayout != null) {
          id = R.id.switch_title;
          TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.switch_title);
          if (titleView != null) {
            // the root view must be a LinearLayout
            LinearLayout rootLayout = (LinearLayout) view;
            // The cast throws ClassCastException if the given view is not a LinearLayout.
            return new SwitchSettingRowBinding((LinearLayout) view, switchMaterial, textView, linearLayout, titleView);
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
    // readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static SwitchSettingRowBinding inflate(LayoutInflater layoutInflater) {
    // A null parent with attachToRoot false returns the layout's own root detached, so the caller
    // must add getRoot() to a container itself.
    return bind(layoutInflater.inflate(R.layout.switch_setting_row, null, false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
