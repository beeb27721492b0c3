/*
 * Binds the club onboarding fragment: a footer container with main and skip buttons, a close icon,
 * and a FragmentContainerView for nested screens, all under a ConstraintLayout root. bind checks
 * five ids in order and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. inflate supplies an unattached tree to bind,
 * and getRoot returns its root.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEvneBexOnboardingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is found below the root by id, so it is a child container rather than rootView, although
   * both are ConstraintLayouts.
   */
  public final ConstraintLayout buttonFooter;

  public final GlyphImageView close;

  /**
   * bind only checks that this host view exists; placing fragments into it is left to the caller.
   */
  public final FragmentContainerView fragmentContainer;

  public final MaterialButton mainButton;

  public final MaterialButton skipButton;

  public FragmentEvneBexOnboardingBinding(ConstraintLayout rootView, final ConstraintLayout buttonFooter,
      final GlyphImageView close, final FragmentContainerView fragmentContainer,
      final MaterialButton mainButton, final MaterialButton skipButton) {
    this.rootView = rootView;
    this.buttonFooter = buttonFooter;
    this.close = close;
    this.fragmentContainer = fragmentContainer;
    this.mainButton = mainButton;
    this.skipButton = skipButton;
  }

  /**
   * For example, if button_footer and close are found but fragment_container is missing, id is
   * R.id.fragment_container and neither button is looked up.
   */
  public static FragmentEvneBexOnboardingBinding bind(final View view) {
    int id;
    final ConstraintLayout buttonFooter;
    id = R.id.button_footer;
    buttonFooter = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
    if (buttonFooter != null) {
      final GlyphImageView close;
      // Only the close id comes from com.instabug.all.R. The others come from com.lanvitia.app.R.
      id = com.instabug.all.R.id.close;
      close = (GlyphImageView) ViewBindings.findChildViewById(view, id);
      if (close != null) {
        final FragmentContainerView fragmentContainer;
        id = R.id.fragment_container;
        fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainer != null) {
          final MaterialButton mainButton;
          id = R.id.main_button;
          mainButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
          if (mainButton != null) {
            final MaterialButton skipButton;
            id = R.id.skip_button;
            skipButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (skipButton != null) {
              final ConstraintLayout rootView = (ConstraintLayout) view;
              // The root cast throws ClassCastException if the view is not a ConstraintLayout,
              // after all five children were found.
              return new FragmentEvneBexOnboardingBinding((ConstraintLayout) view, buttonFooter, close, fragmentContainer, mainButton, skipButton);
            }
          }
        }
      }
    }
    // getResourceName gives the full resource name of the failing id, and it throws
    // Resources.NotFoundException for an id these resources lack.
    final String resourceName = view.getResources().getResourceName(id);
    final String missingId = "Missing required view with ID: ".concat(resourceName);
    throw new NullPointerException(missingId);
  }

  public static FragmentEvneBexOnboardingBinding inflate(final LayoutInflater layoutInflater) {
    // The layout is inflated with no parent and not attached, so the caller must add getRoot() to
    // a container.
    return bind(layoutInflater.inflate(R.layout.fragment_social_club_onboarding, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
