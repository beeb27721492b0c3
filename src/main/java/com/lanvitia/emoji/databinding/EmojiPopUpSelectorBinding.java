/*
 * Binds the emoji popup selector, a FrameLayout that holds a container, a scrolling row of emoji,
 * and a more button. bind requires four ids to be present, but it keeps only the emoji list and
 * the more button as fields. Any missing id stops construction with a NullPointerException that
 * names that id.
 */
package com.lanvitia.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EmojiPopUpSelectorBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LinearLayout emojiList;

  public final GlyphImageView more;

  public EmojiPopUpSelectorBinding(FrameLayout rootView,
      LinearLayout emojiList, GlyphImageView more) {
    this.rootView = rootView;
    this.emojiList = emojiList;
    this.more = more;
  }

  public static EmojiPopUpSelectorBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.emoji_pop_up_selector, null, false));
  }

  public static EmojiPopUpSelectorBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // content is resolved with the library R class imported here, while the other three ids come
      // from the app R. The layout must use that library id's value for this view.
      id = R.id.content;
      // The cast also needs this view to be a ConstraintLayout, although the binding never stores
      // it.
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.emoji_list;
      LinearLayout emojiList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiList == null) {
        break missingId;
      }

      // The horizontal scroll container must be present, but only emojiList, which sits inside it,
      // is kept.
      id = com.lanvitia.app.R.id.emoji_list_container;
      HorizontalScrollView emojiListContainer =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (emojiListContainer == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.more;
      GlyphImageView more = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The root cast comes last, so all four children must exist before a wrong root type is
      // detected.
      return new EmojiPopUpSelectorBinding((FrameLayout) rootView, emojiList, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
