/*
 * Binds the room chat screen's layout to typed fields. bind looks up each required child by id in
 * a fixed order and throws at the first one missing; inflate creates the layout with no parent and
 * then binds it. The result exposes the composer, header views, message list and controls as
 * public fields, with the constraint layout reachable through getRoot.
 */
package com.lanvitia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvitia.android.channels.views.IndicatorView;
import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.lanvitia.rooms.common.ui.InRoomButtonBar;

import androidx.viewbinding.ViewBindings;

public final class FragmentRoomChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public final
   * fields.
   */
  private final ConstraintLayout rootView;

    public final EditText composer;
    public final AvatarView currentSpeakerAvatar;
    public final GlyphImageView iconMute;
    public final InRoomButtonBar inRoomButtonBar;
    public final IndicatorView indicatorView;
    /**
     * A second ConstraintLayout nested under the root, separate from rootView.
     */
    public final ConstraintLayout inputContainer;
    public final ProgressBar loading;
    public final TextView roomChatHeader;
    public final ClubhouseEpoxyRecyclerView roomChatMessages;
    public final CardView roomHeader;
    public final TextView sendButton;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Arguments are positional and must follow the order used by the call in bind. Several are
     * TextViews, so two swapped there would still compile but wire the wrong views.
     */
    public FragmentRoomChatBinding(ConstraintLayout rootView, EditText editText, AvatarView avatarView, GlyphImageView glyphImageView, InRoomButtonBar inRoomButtonBar, IndicatorView indicatorView, ConstraintLayout constraintLayout2, ProgressBar progressBar, TextView textView, ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView, CardView cardView, TextView textView2, TextView textView3, TextView textView4) {
    this.rootView = rootView;
        this.composer = editText;
        this.currentSpeakerAvatar = avatarView;
        this.iconMute = glyphImageView;
        this.inRoomButtonBar = inRoomButtonBar;
        this.indicatorView = indicatorView;
        this.inputContainer = constraintLayout2;
        this.loading = progressBar;
        this.roomChatHeader = textView;
        this.roomChatMessages = clubhouseEpoxyRecyclerView;
        this.roomHeader = cardView;
        this.sendButton = textView2;
        this.subtitle = textView3;
        this.title = textView4;
    }

    /**
     * Throws NullPointerException naming the first missing id. A view of the wrong class under an
     * id fails with ClassCastException instead.
     */
    public static FragmentRoomChatBinding bind(View view) {
        // i always holds the id of the lookup in progress, so a null result is reported by that
        // id. For example, a layout with composer and current_speaker_avatar but no icon_mute
        // fails with i set to R.id.icon_mute.
        int i = R.id.bottom_barrier;
        // The barrier must exist for the bind to succeed, but it is not kept in a field.
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.bottom_barrier)) != null) {
            i = R.id.composer;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.composer);
            if (editText != null) {
                i = R.id.current_speaker_avatar;
                AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.current_speaker_avatar);
                if (avatarView != null) {
                    i = R.id.icon_mute;
                    GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.icon_mute);
                    if (glyphImageView != null) {
                        i = R.id.in_room_button_bar;
                        InRoomButtonBar inRoomButtonBar = (InRoomButtonBar) ViewBindings.findChildViewById(view, R.id.in_room_button_bar);
                        if (inRoomButtonBar != null) {
                            i = R.id.indicator_view;
                            IndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(view, R.id.indicator_view);
                            if (indicatorView != null) {
                                i = R.id.input_container;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.input_container);
                                if (constraintLayout != null) {
                                    i = R.id.loading;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                                    if (progressBar != null) {
                                        i = R.id.room_chat_header;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.room_chat_header);
                                        if (textView != null) {
                                            i = R.id.room_chat_messages;
                                            ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.room_chat_messages);
                                            if (clubhouseEpoxyRecyclerView != null) {
                                                i = R.id.room_header;
                                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.room_header);
                                                if (cardView != null) {
                                                    i = R.id.send_button;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.send_button);
                                                    if (textView2 != null) {
                                                        i = R.id.subtitle;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                                        if (textView3 != null) {
                                                            // The title id is read from a library package's R
                                                            // class, not from the app's own R.
                                                            i = com.instabug.all.R.id.title;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.title);
                                                            // Reached only after all fourteen lookups succeed.
                                                            // Thirteen of the found views are kept; the barrier
                                                            // is the one dropped.
                                                            if (textView4 != null) {
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                // The root passed in is the bound view itself cast
                                                                // to ConstraintLayout, so the layout's top element
                                                                // must be one.
                                                                return new FragmentRoomChatBinding((ConstraintLayout) view, editText, avatarView, glyphImageView, inRoomButtonBar, indicatorView, constraintLayout, progressBar, textView, clubhouseEpoxyRecyclerView, cardView, textView2, textView3, textView4);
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
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, leaving the root detached for the caller
     * to add. Without a parent, the root element's layout attributes are not applied.
     */
    public static FragmentRoomChatBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_room_chat, (ViewGroup) null, false));
    }

  /**
   * Returns the same root on every call; the binding holds no other state.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
