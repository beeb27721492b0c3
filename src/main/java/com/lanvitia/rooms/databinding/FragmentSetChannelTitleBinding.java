/*
 * Binds the fragment_set_channel_title layout. bind requires a GlyphImageView back button, an
 * EditText input and a Toolbar under a ConstraintLayout root, but stores only the back button and
 * the input. inflate creates the layout unattached and binds it.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentSetChannelTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final GlyphImageView backButton;
    public final EditText input;

    public FragmentSetChannelTitleBinding(ConstraintLayout rootView, GlyphImageView backButton, EditText input) {
    this.rootView = rootView;
        this.backButton = backButton;
        this.input = input;
    }

    public static FragmentSetChannelTitleBinding bind(View rootView) {
        // R here is the imported com.instabug.all.R, so the back id comes from that class. The
        // input and toolbar ids and the layout name come from the fully qualified app R.
        int id = R.id.back;
        GlyphImageView backButton = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = com.lanvitia.app.R.id.input;
            EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (input != null) {
                id = com.lanvitia.app.R.id.toolbar;
                // The toolbar must exist or bind throws, but no field holds it.
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                    return new FragmentSetChannelTitleBinding((ConstraintLayout) rootView, backButton, input);
                }
            }
        }
        // The message names whichever of back, input or toolbar was not found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentSetChannelTitleBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.lanvitia.app.R.layout.fragment_set_channel_title, null, false);
        return bind(view);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
