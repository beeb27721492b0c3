/*
 * Binds a tooltip layout that is a single LinearLayout. No child views are looked up, so bind only
 * checks and casts the root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitia.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TooltipReplaysIntroductionBinding implements ViewBinding {
  private final LinearLayout rootView;

    public TooltipReplaysIntroductionBinding(LinearLayout rootView, LinearLayout linearLayout) {
    this.rootView = rootView;
    }

    public static TooltipReplaysIntroductionBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A view that is not a
        // LinearLayout fails on the cast below.
        Objects.requireNonNull(view, "rootView");
        return new TooltipReplaysIntroductionBinding((LinearLayout) view, (LinearLayout) view);
    }

    public static TooltipReplaysIntroductionBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.tooltip_replays_introduction, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
