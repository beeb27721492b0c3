/*
 * Binds an emoji sheet section header, a ConstraintLayout with one title text view. inflate uses
 * the app layout id and hands the root to bind. bind finds the title through the library R id and
 * builds the holder.
 */
package com.lanvitia.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EmojiSheetSectionHeaderBinding implements ViewBinding {
  /**
   * This field is private, unlike the root fields in the sibling bindings, so outside code reaches
   * the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView title;

  public EmojiSheetSectionHeaderBinding(ConstraintLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  public static EmojiSheetSectionHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.emoji_sheet_section_header, null, false));
  }

  public static EmojiSheetSectionHeaderBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The bare R here is the imported library class, so the title in the layout must use that
      // library title id.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      // If the title is found but the root is not a ConstraintLayout, this line throws
      // ClassCastException rather than the missing-view error.
      return new EmojiSheetSectionHeaderBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
