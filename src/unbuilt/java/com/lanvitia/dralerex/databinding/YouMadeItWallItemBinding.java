package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import app.accessibility.f_2;

import i2.a_2;

/**
 * Keeps only body and title, but bind still requires started_arrow_icon and a ConstraintLayout
 * root.
 */
public final class YouMadeItWallItemBinding implements a_2 {
  public final TextView body;

  public final TextView title;

  public YouMadeItWallItemBinding(TextView body, TextView title) {
    this.body = body;
    this.title = title;
  }

  public static YouMadeItWallItemBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the whole tree handed to bind is this layout
    // alone.
    View root = inflater.inflate(R.layout.you_made_it_wall_item, null, false);
    return bind(root);
  }

  /**
   * A missing view throws NullPointerException naming its resource. The first absent ID wins.
   */
  public static YouMadeItWallItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TextView body = (TextView) f_2.h(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.started_arrow_icon;
      ImageView startedArrowIcon = (ImageView) f_2.h(rootView, id);
      if (startedArrowIcon == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) f_2.h(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new YouMadeItWallItemBinding(body, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
