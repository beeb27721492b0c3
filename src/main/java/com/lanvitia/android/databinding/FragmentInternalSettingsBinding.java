/*
 * Binds the internal settings screen to typed fields. The screen is a LinearLayout root holding a
 * toolbar, a debug switch with its divider, and a column of text entries. inflate builds the
 * layout without a parent and calls bind. bind runs fourteen lookups, each nested in the success
 * of the one before. On full success it returns a binding with twelve child fields plus the root;
 * otherwise it throws an exception naming the first id not found. The debug_settings card and the
 * toolbar must exist but are not stored.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentInternalSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView apiOverride;

  public final GlyphImageView back;

  public final SwitchMaterial clipGenerationDebug;

  /**
   * This field is held as a plain View, so bind accepts a view of any type under
   * clip_generation_debug_divider without a cast.
   */
  public final View clipGenerationDebugDivider;

  public final TextView experimentationOverride;

  public final TextView featureFlagOverrides;

  public final TextView forceContactSync;

  public final TextView pelvatiaExamples;

  public final TextView onboarding;

  public final TextView playground;

  public final TextView toolbarTitle;

  public final TextView wipeNux;

  /**
   * Nine of the twelve children are TextView. Passing two of them in swapped positions still
   * compiles and silently binds the wrong entries, so keep the order bind uses.
   */
  public FragmentInternalSettingsBinding(LinearLayout rootView, TextView apiOverride, GlyphImageView back,
      SwitchMaterial clipGenerationDebug, View clipGenerationDebugDivider,
      TextView experimentationOverride, TextView featureFlagOverrides, TextView forceContactSync,
      TextView pelvatiaExamples, TextView onboarding, TextView playground, TextView toolbarTitle,
      TextView wipeNux) {
    this.rootView = rootView;
    this.apiOverride = apiOverride;
    this.back = back;
    this.clipGenerationDebug = clipGenerationDebug;
    this.clipGenerationDebugDivider = clipGenerationDebugDivider;
    this.experimentationOverride = experimentationOverride;
    this.featureFlagOverrides = featureFlagOverrides;
    this.forceContactSync = forceContactSync;
    this.pelvatiaExamples = pelvatiaExamples;
    this.onboarding = onboarding;
    this.playground = playground;
    this.toolbarTitle = toolbarTitle;
    this.wipeNux = wipeNux;
  }

  public static FragmentInternalSettingsBinding bind(View view) {
    // id is reassigned before each lookup, so after a failure it holds the missing view's id. For
    // example, if force_contact_sync is absent, the chain stops there, pelvatia_examples and the
    // later ids are never looked up, and the message names force_contact_sync.
    int id;
    id = R.id.api_override;
    TextView apiOverride = (TextView) ViewBindings.findChildViewById(view, id);
    if (apiOverride != null) {
      // back uses com.instabug.all.R while the rest use com.lanvitia.app.R. The lookup succeeds
      // only if that constant equals the id used in the layout.
      id = com.instabug.all.R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(view, id);
      if (back != null) {
        id = R.id.clip_generation_debug;
        // A view under clip_generation_debug that is not a SwitchMaterial throws
        // ClassCastException here instead of the missing-view exception.
        SwitchMaterial clipGenerationDebug = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
        if (clipGenerationDebug != null) {
          id = R.id.clip_generation_debug_divider;
          View clipGenerationDebugDivider = ViewBindings.findChildViewById(view, id);
          if (clipGenerationDebugDivider != null) {
            // The debug_settings card must be present for bind to succeed, but it is not passed to
            // the constructor.
            id = R.id.debug_settings;
            CardView debugSettings = (CardView) ViewBindings.findChildViewById(view, id);
            if (debugSettings != null) {
              id = R.id.experimentation_override;
              TextView experimentationOverride = (TextView) ViewBindings.findChildViewById(view, id);
              if (experimentationOverride != null) {
                id = R.id.feature_flag_overrides;
                TextView featureFlagOverrides = (TextView) ViewBindings.findChildViewById(view, id);
                if (featureFlagOverrides != null) {
                  id = R.id.force_contact_sync;
                  TextView forceContactSync = (TextView) ViewBindings.findChildViewById(view, id);
                  if (forceContactSync != null) {
                    id = R.id.pelvatia_examples;
                    TextView pelvatiaExamples = (TextView) ViewBindings.findChildViewById(view, id);
                    if (pelvatiaExamples != null) {
                      id = R.id.onboarding;
                      TextView onboarding = (TextView) ViewBindings.findChildViewById(view, id);
                      if (onboarding != null) {
                        id = R.id.playground;
                        TextView playground = (TextView) ViewBindings.findChildViewById(view, id);
                        if (playground != null) {
                          id = R.id.toolbar;
                          // The toolbar is likewise required and not stored; its type comes from
                          // the appcompat Toolbar import.
                          Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                          if (toolbar != null) {
                            id = R.id.toolbar_title;
                            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (toolbarTitle != null) {
                              id = R.id.wipe_nux;
                              TextView wipeNux = (TextView) ViewBindings.findChildViewById(view, id);
                              if (wipeNux != null) {
                                // the root view must be a LinearLayout
                                LinearLayout root = (LinearLayout) view;
                                // This line is reached only when all fourteen lookups return
                                // non-null. The root cast here throws ClassCastException if the
                                // layout root is not a LinearLayout.
                                return new FragmentInternalSettingsBinding((LinearLayout) view, apiOverride, back, clipGenerationDebug, clipGenerationDebugDivider, experimentationOverride, featureFlagOverrides, forceContactSync, pelvatiaExamples, onboarding, playground, toolbarTitle, wipeNux);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The exception is a NullPointerException that carries the resource name of the failing id, so
    // callers can see which view in fragment_internal_settings was absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentInternalSettingsBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and carries no parent-derived layout
    // params.
    View root = inflater.inflate(R.layout.fragment_internal_settings, null, false);
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
