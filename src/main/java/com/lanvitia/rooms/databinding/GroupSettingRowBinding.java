/*
 * Binds a group setting row that has a LinearLayout root. bind finds the icon, result and title
 * views in that order and either returns them as one binding or throws, naming the first one that
 * is missing. inflate supplies the root from the layout without attaching it to a parent.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class GroupSettingRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GlyphImageView settingIcon;

  @NonNull
  public final TextView settingResult;

  @NonNull
  public final TextView settingTitle;

  /**
   * Stores the given views as they are; bind is the only place that checks them.
   */
  public GroupSettingRowBinding(@NonNull LinearLayout rootView,
      @NonNull GlyphImageView settingIcon, @NonNull TextView settingResult,
      @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.settingIcon = settingIcon;
    this.settingResult = settingResult;
    this.settingTitle = settingTitle;
  }

  @NonNull
  public static GroupSettingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.group_setting_row, null, false));
  }

  @NonNull
  public static GroupSettingRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_icon;
      // findChildViewById is generic, so the type comes from this assignment: a view of another
      // class under this ID raises ClassCastException here.
      GlyphImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_result;
      TextView settingResult = ViewBindings.findChildViewById(rootView, id);
      if (settingResult == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // Unlike most bindings in this package, the root is cast to LinearLayout, and any other root
      // type throws ClassCastException.
      return new GroupSettingRowBinding((LinearLayout) rootView, settingIcon, settingResult,
          settingTitle);
    }
    // If setting_result is missing, for example, id still holds that ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
