/*
 * Dispatches clicks on the event creation screens by type. The first two cases act on
 * AddEditEventFragment and the rest on EventHostClubFragment, so fragment must be of the matching
 * class or the cast throws.
 */
package com.lanvitia.android.ui.events.creation;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lanvitia.android.extensions.FragmentExtensionsKt;

import h20.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class EventFragmentClickListener implements View.OnClickListener {
  /**
   * Fixed at construction, so one instance always runs the same branch.
   */
  public final int type;

  public final Fragment fragment;

  public EventFragmentClickListener(Fragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  // 0: confirm event deletion, 1: open host club selection, otherwise: close the host club sheet
  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0: {
        AddEditEventFragment addEditEventFragment = (AddEditEventFragment)this.fragment;
        k_2<Object>[] delegatedProperties = AddEditEventFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
        AddEditEventFragment$showDeleteEventConfirmation$1 showDeleteEventConfirmation = new AddEditEventFragment$showDeleteEventConfirmation$1(addEditEventFragment);
        // requireContext throws IllegalStateException if the fragment is detached.
        // showDeleteEventConfirmation configures the builder before show, so the dialog appears
        // with its content already set.
        AlertDialog.Builder builder = new AlertDialog.Builder(addEditEventFragment.requireContext());
        showDeleteEventConfirmation.invoke(builder);
        builder.show();
        return;
      }
      case 1: {
        AddEditEventFragment addEditEventFragment = (AddEditEventFragment)this.fragment;
        k_2<Object>[] delegatedProperties = AddEditEventFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
        // Passes the same static INSTANCE on every click, so no per-click action object is
        // created.
        FragmentExtensionsKt.runAction(addEditEventFragment, AddEditEventFragment$initHostClub$1$1.INSTANCE);
        return;
      }
      default: {
        EventHostClubFragment eventHostClubFragment = (EventHostClubFragment)this.fragment;
        k_2<Object>[] delegatedProperties = EventHostClubFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(eventHostClubFragment, "this$0");
        // Closes the host club sheet itself; this branch does nothing else.
        eventHostClubFragment.dismiss();
        return;
      }
    } 
  }
}
