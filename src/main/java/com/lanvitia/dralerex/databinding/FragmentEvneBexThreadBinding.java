/*
 * Binds the club thread fragment: a message list, a composer footer, a close icon, a touch
 * interceptor, spacing and shadow views, plus a nested binding for the highlighted target message.
 * bind requires ten children, including a bottom menu and a toolbar that it checks but does not
 * keep. The target message view is found like the others and then passed to
 * EvneBexMessageBinding.bind, so that nested layout is resolved inside this call. inflate supplies
 * an unattached tree, and getRoot returns its ConstraintLayout root.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.EvneBexChatBottomMenu;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the club thread screen. targetMessage is itself a nested EvneBexMessageBinding,
 * not a plain view.
 */
public final class FragmentEvneBexThreadBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView close;

  public final EvneDorWallComposer composerFooter;

  /**
   * This is a plain View, stored without a cast; only its presence is checked.
   */
  public final View messageHighlightTouchInterceptor;

  public final ClubhouseEpoxyRecyclerView messages;

  public final View spacing;

  public final EvneBexMessageBinding targetMessage;

  public final View topShadow;

  public FragmentEvneBexThreadBinding(ConstraintLayout rootView, final GlyphImageView close,
      final EvneDorWallComposer composerFooter, final View messageHighlightTouchInterceptor,
      final ClubhouseEpoxyRecyclerView messages, final View spacing,
      final EvneBexMessageBinding targetMessage, final View topShadow) {
    this.rootView = rootView;
    this.close = close;
    this.composerFooter = composerFooter;
    this.messageHighlightTouchInterceptor = messageHighlightTouchInterceptor;
    this.messages = messages;
    this.spacing = spacing;
    this.targetMessage = targetMessage;
    this.topShadow = topShadow;
  }

  public static FragmentEvneBexThreadBinding bind(final View view) {
    int id;
    // The bottom menu is checked first and must exist, though no field keeps it. A missing menu
    // makes the error name bottom_menu before any other id is tried.
    final EvneBexChatBottomMenu bottomMenu;
    id = R.id.bottom_menu;
    bottomMenu = (EvneBexChatBottomMenu) ViewBindings.findChildViewById(view, id);
    if (bottomMenu != null) {
      final GlyphImageView close;
      // Only close is read from the fully qualified second R class; every other id here uses the
      // imported R.
      id = com.instabug.all.R.id.close;
      close = (GlyphImageView) ViewBindings.findChildViewById(view, id);
      if (close != null) {
        final EvneDorWallComposer composerFooter;
        id = R.id.composer_footer;
        composerFooter = (EvneDorWallComposer) ViewBindings.findChildViewById(view, id);
        if (composerFooter != null) {
          final View messageHighlightTouchInterceptor;
          id = R.id.message_highlight_touch_interceptor;
          messageHighlightTouchInterceptor = ViewBindings.findChildViewById(view, id);
          if (messageHighlightTouchInterceptor != null) {
            final ClubhouseEpoxyRecyclerView messages;
            id = R.id.messages;
            messages = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
            if (messages != null) {
              final View spacing;
              id = R.id.spacing;
              spacing = ViewBindings.findChildViewById(view, id);
              if (spacing != null) {
                final View targetMessage;
                id = R.id.target_message;
                targetMessage = ViewBindings.findChildViewById(view, id);
                if (targetMessage != null) {
                  // The nested bind runs as soon as target_message is found, before the toolbar
                  // and top shadow are checked. Its own lookups therefore happen even when a later
                  // check here fails.
                  final EvneBexMessageBinding targetMessageView = EvneBexMessageBinding.bind(targetMessage);
                  final Toolbar toolbar;
                  id = R.id.toolbar;
                  toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                  if (toolbar != null) {
                    final View topShadow;
                    id = R.id.top_shadow;
                    topShadow = ViewBindings.findChildViewById(view, id);
                    if (topShadow != null) {
                      final ConstraintLayout rootView = (ConstraintLayout) view;
                      // targetMessageView, not the raw targetMessage view, goes into the
                      // constructor; bottomMenu and toolbar are dropped.
                      return new FragmentEvneBexThreadBinding((ConstraintLayout) view, close, composerFooter, messageHighlightTouchInterceptor, messages, spacing, targetMessageView, topShadow);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the lookup that returned null. getResourceName throws
    // Resources.NotFoundException for an id these resources lack.
    final String resourceName = view.getResources().getResourceName(id);
    final String missingId = "Missing required view with ID: ".concat(resourceName);
    throw new NullPointerException(missingId);
  }

  public static FragmentEvneBexThreadBinding inflate(final LayoutInflater layoutInflater) {
    // The tree is inflated without a parent and not attached, so callers add getRoot() to their
    // own container.
    return bind(layoutInflater.inflate(R.layout.fragment_social_club_thread, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
