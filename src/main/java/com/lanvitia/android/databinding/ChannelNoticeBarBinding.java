/*
 * Binds the channel_notice_bar layout: inflate creates the detached view tree, and bind finds the
 * one required notice text child and returns a binding over the FrameLayout root, or throws a
 * NullPointerException naming the missing id.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChannelNoticeBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView noticeText;

  public ChannelNoticeBarBinding(@NonNull FrameLayout rootView, @NonNull TextView noticeText) {
    this.rootView = rootView;
    this.noticeText = noticeText;
  }

  @NonNull
  public static ChannelNoticeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_notice_bar, null, false));
  }

  @NonNull
  public static ChannelNoticeBarBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    // Returning from inside the labeled block is the only success path; breaking out of it falls
    // through to the throw below, with id naming the view that was not found.
    missingId: {
      id = R.id.notice_text;
      TextView noticeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ChannelNoticeBarBinding((FrameLayout) rootView, noticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
