/*
 * Binds the social_club_explanatory_list_item layout, a LinearLayout root with two TextViews.
 * Their ids, explain_dralerex and social_club_ok, are stored in fields with different names.
 * Callers either inflate a fresh copy or bind an existing view, both paths end in the same bind
 * logic, and getRoot returns the LinearLayout stored at construction.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EvneBexExplanatoryListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView explainEvneDor;

  @NonNull
  public final TextView evneBexOk;

  public EvneBexExplanatoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView explainEvneDor, @NonNull TextView evneBexOk) {
    this.rootView = rootView;
    this.explainEvneDor = explainEvneDor;
    this.evneBexOk = evneBexOk;
  }

  /**
   * Looks up explain_dralerex, then social_club_ok. A missing view aborts with an exception
   * naming its id.
   */
  @NonNull
  public static EvneBexExplanatoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explain_dralerex;
      TextView explainEvneDor = ViewBindings.findChildViewById(rootView, id);
      if (explainEvneDor == null) {
        break missingId;
      }

      id = R.id.social_club_ok;
      TextView evneBexOk = ViewBindings.findChildViewById(rootView, id);
      if (evneBexOk == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a LinearLayout
      // fails with ClassCastException.
      return new EvneBexExplanatoryListItemBinding((LinearLayout) rootView, explainEvneDor,
          evneBexOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexExplanatoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached and
    // LayoutInflater ignores its layout_ attributes, so whoever adds it to a parent must supply
    // layout params.
    View root = inflater.inflate(R.layout.social_club_explanatory_list_item, null, false);
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
