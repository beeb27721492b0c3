/*
 * Binds a CTA bar whose root is kept as a plain View. bind finds a bottom divider, the CTA button,
 * its description, a grab handle and a top divider, and wraps the handle and both dividers in
 * their own nested bindings. The bottom divider must be present and is bound, but only the top
 * divider's binding is kept. Only bind is offered, so callers pass in a root they have already
 * inflated.
 */
package com.lanvitia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.android.core.databinding.DividerLineBinding;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ChannelCtaBarBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so bind does no root cast and accepts any root that
   * holds the five children.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final TextView ctaDescription;

  @NonNull
  public final BottomSheetGrabHandleBinding grabHandle;

  @NonNull
  public final DividerLineBinding topLine;

  public ChannelCtaBarBinding(@NonNull View rootView, @NonNull MaterialButton ctaButton,
      @NonNull TextView ctaDescription, @NonNull BottomSheetGrabHandleBinding grabHandle,
      @NonNull DividerLineBinding topLine) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.ctaDescription = ctaDescription;
    this.grabHandle = grabHandle;
    this.topLine = topLine;
  }

  @NonNull
  public static ChannelCtaBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }
      // The returned binding is not kept. bottom_line is checked for presence and bound here, but
      // no field exposes it.
      DividerLineBinding.bind(bottomLine);

      id = R.id.cta_button;
      MaterialButton ctaButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.cta_description;
      TextView ctaDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ctaDescription == null) {
        break missingId;
      }

      id = R.id.grab_handle;
      View grabHandle = ViewBindings.findChildViewById(rootView, id);
      if (grabHandle == null) {
        break missingId;
      }
      BottomSheetGrabHandleBinding binding_grabHandle = BottomSheetGrabHandleBinding.bind(grabHandle);

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      DividerLineBinding binding_topLine = DividerLineBinding.bind(topLine);

      // rootView goes in uncast, as the same View that was searched.
      return new ChannelCtaBarBinding(rootView, ctaButton, ctaDescription, binding_grabHandle,
          binding_topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
