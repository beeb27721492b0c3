/*
 * View binding for the bottom_sheet_button_bar layout. inflate creates the layout and passes it to
 * bind. bind finds the button and the loading progress bar under the root and keeps them in final
 * fields, together with the root cast to ConstraintLayout.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetButtonBarBinding implements ViewBinding {
    public final Button button;
    public final ProgressBar loadingBar;
    public final ConstraintLayout rootView;

    public BottomSheetButtonBarBinding(ConstraintLayout rootView, Button button, ProgressBar loadingBar) {
        this.rootView = rootView;
        this.button = button;
        this.loadingBar = loadingBar;
    }

    public static BottomSheetButtonBarBinding bind(View rootView) {
        // id is overwritten before each lookup, so when a lookup returns null it still holds the
        // failing id, and the error message reports it.
        int id = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.loading;
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingBar != null) {
                return new BottomSheetButtonBarBinding((ConstraintLayout) rootView, button, loadingBar);
            }
        }
        // Reached only when a lookup fails, so bind never returns null. getResourceName expands
        // the integer id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BottomSheetButtonBarBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must add
        // getRoot() to a hierarchy itself.
        View view = inflater.inflate(R.layout.bottom_sheet_button_bar, null, false);
        return bind(view);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
