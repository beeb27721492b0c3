package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import g2.a_2;

import rd.c_2;

/**
 * The back button id comes from another library's R class, while the rest come from the app's.
 */
public final class FragmentSetChannelTitleBinding implements a_2 {
    public final GlyphImageView backButton;
    public final EditText input;

    public FragmentSetChannelTitleBinding(GlyphImageView backButton, EditText input) {
        this.backButton = backButton;
        this.input = input;
    }

    public static FragmentSetChannelTitleBinding bind(View rootView) {
        int id = R.id.back;
        GlyphImageView backButton = (GlyphImageView) c_2.z(rootView, id);
        if (backButton != null) {
            id = com.lanvitia.app.R.id.input;
            EditText input = (EditText) c_2.z(rootView, id);
            if (input != null) {
                id = com.lanvitia.app.R.id.toolbar;
                // The toolbar must be present for bind to succeed, although the binding does not
                // keep it.
                Toolbar toolbar = (Toolbar) c_2.z(rootView, id);
                if (toolbar != null) {
                    // A root that is not a ConstraintLayout throws ClassCastException here.
                    ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                    return new FragmentSetChannelTitleBinding(backButton, input);
                }
            }
        }
        // id names the first view that was not found, whichever R class it came from.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentSetChannelTitleBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.lanvitia.app.R.layout.fragment_set_channel_title, null, false);
        return bind(view);
    }
}
