/*
 * Wraps the root LinearLayout of the chat_add_member layout. inflate creates the layout with no
 * parent and passes it to bind, which keeps only the root because no child views are looked up.
 */
package com.lanvitia.backchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ChatAddMemberBinding implements ViewBinding {
  private final LinearLayout rootView;


    /**
     * The inflated root is returned detached, so the caller must add it to a hierarchy.
     */
    public static ChatAddMemberBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.chat_add_member, null, false));
    }

    /**
     * A null view throws a NullPointerException with the message rootView, and a root that is not
     * a LinearLayout throws a ClassCastException.
     */
    public static ChatAddMemberBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // The cast checks that the root view has the expected type.
        LinearLayout linearLayout = (LinearLayout) view;
        return new ChatAddMemberBinding((LinearLayout) view);
    }

  private ChatAddMemberBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
