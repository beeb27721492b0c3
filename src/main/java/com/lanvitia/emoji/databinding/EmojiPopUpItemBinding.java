/*
 * Binds a popup emoji item whose layout root is itself an EmojiTextView, so there are no child
 * views to look up.
 */
package com.lanvitia.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class EmojiPopUpItemBinding implements ViewBinding {
  public final EmojiTextView rootView;

  public EmojiPopUpItemBinding(EmojiTextView rootView) {
    this.rootView = rootView;
  }

  public static EmojiPopUpItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.emoji_pop_up_item, null, false));
  }

  public static EmojiPopUpItemBinding bind(View rootView) {
    // Casting a null reference would succeed, so this explicit check is what stops a binding from
    // being built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new EmojiPopUpItemBinding((EmojiTextView) rootView);
  }

  @Override
  public EmojiTextView getRoot() {
    return rootView;
  }
}
