/*
 * Holds the views of the chat screen, whose root must be a ConstraintLayout. inflate creates the
 * layout detached and passes its root to bind, which checks thirteen children in a fixed nested
 * order. The binding is built only when every one of them is found. One of the thirteen is a
 * Barrier that is required but not stored, so twelve views reach public fields. The root's type is
 * checked only after all children are found.
 */
package com.lanvitia.backchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.lanvitia.backchannel.ui.FadingEdgeCarousel;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentBackchannelChatBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * Typed as the backchannel FadingEdgeCarousel, so the cast in bind fails if the avatars id
     * names another view type.
     */
    public final FadingEdgeCarousel avatars;

    public final GlyphImageView back;

    public final Button blockButton;

    /**
     * A LinearLayout separate from blockButton. Both must be present in the layout for bind to
     * succeed.
     */
    public final LinearLayout blockRequest;

    public final ClubhouseEpoxyRecyclerView chatList;

    public final EditText composer;

    public final FrameLayout roomLoading;

    /**
     * Typed as TextView, so bind accepts any TextView subclass under the send id.
     */
    public final TextView send;

    public final Button startRoom;

    public final TextView title;

    public final Toolbar toolbar;

    public final ImageView waveButton;

    /**
     * Public and unchecked: the arguments are stored as given, so only bind guarantees that none
     * of them is null.
     */
    public FragmentBackchannelChatBinding(ConstraintLayout rootView, FadingEdgeCarousel fadingEdgeCarousel, GlyphImageView glyphImageView, Button button, LinearLayout linearLayout, ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView, EditText editText, FrameLayout frameLayout, TextView textView, Button button2, TextView textView2, Toolbar toolbar2, ImageView imageView) {
    this.rootView = rootView;
        this.avatars = fadingEdgeCarousel;
        this.back = glyphImageView;
        this.blockButton = button;
        this.blockRequest = linearLayout;
        this.chatList = clubhouseEpoxyRecyclerView;
        this.composer = editText;
        this.roomLoading = frameLayout;
        this.send = textView;
        this.startRoom = button2;
        this.title = textView2;
        this.toolbar = toolbar2;
        this.waveButton = imageView;
    }

    /**
     * Inflates without a parent and binds at once, so a layout lacking any required child throws
     * here instead of returning.
     */
    public static FragmentBackchannelChatBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_backchannel_chat, null, false));
    }

    /**
     * i tracks the id being looked up. For example, if avatars, back, block_button and
     * block_request are found but button_barrier is not, i holds button_barrier and the message
     * names it. The nesting stops at the first failure, so later children are never looked up.
     */
    public static FragmentBackchannelChatBinding bind(View view) {
        // Tracks the id of the view being looked up, for the error message.
        int i = R.id.avatars;
        FadingEdgeCarousel fadingEdgeCarousel = (FadingEdgeCarousel) ViewBindings.findChildViewById(view, R.id.avatars);
        if (fadingEdgeCarousel != null) {
            i = com.instabug.all.R.id.back;
            GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.back);
            if (glyphImageView != null) {
                i = R.id.block_button;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.block_button);
                if (button != null) {
                    i = R.id.block_request;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.block_request);
                    if (linearLayout != null) {
                        i = R.id.button_barrier;
                        // The barrier only gates success; its reference is discarded after the
                        // null check.
                        if (((Barrier) ViewBindings.findChildViewById(view, R.id.button_barrier)) != null) {
                            i = R.id.chat_list;
                            ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.chat_list);
                            if (clubhouseEpoxyRecyclerView != null) {
                                i = R.id.composer;
                                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.composer);
                                if (editText != null) {
                                    i = R.id.room_loading;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.room_loading);
                                    if (frameLayout != null) {
                                        // Some ids come from a second R class. Each lookup passes
                                        // the same id that it stores in i, so the message stays
                                        // accurate whichever class supplies the id.
                                        i = com.instabug.all.R.id.send;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.send);
                                        if (textView != null) {
                                            i = R.id.start_room;
                                            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.start_room);
                                            if (button2 != null) {
                                                i = com.instabug.all.R.id.title;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.title);
                                                if (textView2 != null) {
                                                    i = R.id.toolbar;
                                                    Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar2 != null) {
                                                        i = R.id.wave_button;
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.wave_button);
                                                        if (imageView != null) {
                                                            // The cast checks that the root view has the expected type.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                            // The argument order must match the constructor
                                                            // parameters, since several share a type (two
                                                            // Buttons, two TextViews) and a swap would still
                                                            // compile.
                                                            return new FragmentBackchannelChatBinding((ConstraintLayout) view, fadingEdgeCarousel, glyphImageView, button, linearLayout, clubhouseEpoxyRecyclerView, editText, frameLayout, textView, button2, textView2, toolbar2, imageView);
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
        // getResourceName reads i through the root's resources. It runs before any check of the
        // root's type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  /**
   * Returns the ConstraintLayout type, so callers need no cast to use layout-specific methods.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
