/*
 * Binds the invite screen layout to typed fields so callers can reach its views without repeated
 * lookups. inflate builds the layout with no parent and hands the root to bind. bind looks up each
 * required id in a fixed order, wraps the three included layouts in their own bindings, and passes
 * the results to the constructor. The first id it cannot find stops the lookup, and bind throws a
 * NullPointerException naming that id, so bind returns a binding only after every lookup has
 * succeeded. getRoot returns the ConstraintLayout that bind was given.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.android.ui.text.SearchEditText;
import com.lanvitia.app.R;
import com.lanvitia.dralerex.ui.viewholder.InvitesTabHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentInviteEvneBexBinding implements ViewBinding {
  /**
   * The view passed to bind, held privately and exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final GlyphImageView collapse;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout fullScreenLoading;

  @NonNull
  public final TextView invitesCount;

  @NonNull
  public final ImageView invitesIcon;

  /**
   * Holds the binding of the included pending-item layout rather than the raw view; that binding
   * wraps the view found under R.id.pending.
   */
  @NonNull
  public final ViewEvneBexAddMemberPendingItemBinding pending;

  @NonNull
  public final TextView pendingInvitesDesc;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final AppBarLayout searchBar;

  @NonNull
  public final ViewEvneBexAddMemberShareInvitesLayoutBinding shareInvites;

  @NonNull
  public final InvitesTabHeader tabHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topShadow;

  @NonNull
  public final ClubhouseEpoxyRecyclerView userList;

  @NonNull
  public final ViewEvneBexAddMemberWaitlistItemBinding waitlist;

  /**
   * Stores each argument as given and checks nothing itself, since the non-null guarantees come
   * from bind. A direct caller must supply real views in exactly this parameter order.
   */
  public FragmentInviteEvneBexBinding(ConstraintLayout rootView, @NonNull View bottomShadow,
      @NonNull GlyphImageView collapse, @NonNull TextView emptyView,
      @NonNull FrameLayout fullScreenLoading, @NonNull TextView invitesCount,
      @NonNull ImageView invitesIcon, @NonNull ViewEvneBexAddMemberPendingItemBinding pending,
      @NonNull TextView pendingInvitesDesc, @NonNull SearchEditText search,
      @NonNull AppBarLayout searchBar,
      @NonNull ViewEvneBexAddMemberShareInvitesLayoutBinding shareInvites,
      @NonNull InvitesTabHeader tabHeader, @NonNull TextView title, @NonNull View topShadow,
      @NonNull ClubhouseEpoxyRecyclerView userList,
      @NonNull ViewEvneBexAddMemberWaitlistItemBinding waitlist) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.collapse = collapse;
    this.emptyView = emptyView;
    this.fullScreenLoading = fullScreenLoading;
    this.invitesCount = invitesCount;
    this.invitesIcon = invitesIcon;
    this.pending = pending;
    this.pendingInvitesDesc = pendingInvitesDesc;
    this.search = search;
    this.searchBar = searchBar;
    this.shareInvites = shareInvites;
    this.tabHeader = tabHeader;
    this.title = title;
    this.topShadow = topShadow;
    this.userList = userList;
    this.waitlist = waitlist;
  }

  @NonNull
  public static FragmentInviteEvneBexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's XML layout params are not applied and
    // the view is not added to any hierarchy, so the caller must attach getRoot() itself.
    View root = inflater.inflate(R.layout.fragment_invite_social_club, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentInviteEvneBexBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed, which the code after the block turns into the error message.
    int id;
    // Each failed lookup breaks out of this block, and the block's last statement returns, so the
    // code after it runs only on failure. Example: if bottom_shadow is found but collapse is not,
    // id holds R.id.collapse when the break runs, and the exception reads Missing required view
    // with ID: followed by that id's full resource name.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.collapse;
      // The cast assumes the view under this id is a GlyphImageView; a view of another type throws
      // ClassCastException instead of the missing-view error.
      GlyphImageView collapse = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      // The collapsing toolbar and the coordinator layout are only checked for presence. They are
      // not passed to the constructor, so the binding has no field for either.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coord_layout;
      CoordinatorLayout coordLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.full_screen_loading;
      FrameLayout fullScreenLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }

      id = R.id.invites_count;
      TextView invitesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invitesCount == null) {
        break missingId;
      }

      id = R.id.invites_icon;
      ImageView invitesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (invitesIcon == null) {
        break missingId;
      }

      id = R.id.pending;
      // An included layout is found as a plain View and then wrapped by its own binding's bind.
      // Anything that nested bind throws propagates from that call and does not go through the
      // missingId path.
      View pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }
      ViewEvneBexAddMemberPendingItemBinding binding_pending = ViewEvneBexAddMemberPendingItemBinding.bind(pending);

      id = R.id.pending_invites_desc;
      TextView pendingInvitesDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pendingInvitesDesc == null) {
        break missingId;
      }

      id = R.id.search;
      SearchEditText search = (SearchEditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // search_bar, and title further down, are read from a different R class than the other ids,
      // so these lookups succeed only if the layout's views carry those same integer values.
      id = com.instabug.all.R.id.search_bar;
      AppBarLayout searchBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.share_invites;
      View shareInvites = ViewBindings.findChildViewById(rootView, id);
      if (shareInvites == null) {
        break missingId;
      }
      ViewEvneBexAddMemberShareInvitesLayoutBinding binding_shareInvites = ViewEvneBexAddMemberShareInvitesLayoutBinding.bind(shareInvites);

      id = R.id.tab_header;
      InvitesTabHeader tabHeader = (InvitesTabHeader) ViewBindings.findChildViewById(rootView, id);
      if (tabHeader == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.user_list;
      ClubhouseEpoxyRecyclerView userList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      id = R.id.waitlist;
      View waitlist = ViewBindings.findChildViewById(rootView, id);
      if (waitlist == null) {
        break missingId;
      }
      ViewEvneBexAddMemberWaitlistItemBinding binding_waitlist = ViewEvneBexAddMemberWaitlistItemBinding.bind(waitlist);

      ConstraintLayout root = (ConstraintLayout) rootView;
      // Casting rootView requires the root to be a ConstraintLayout, and this is checked only
      // after all the children have been found.
      return new FragmentInviteEvneBexBinding((ConstraintLayout) rootView, bottomShadow,
          collapse, emptyView, fullScreenLoading, invitesCount, invitesIcon, binding_pending,
          pendingInvitesDesc, search, searchBar, binding_shareInvites, tabHeader, title, topShadow,
          userList, binding_waitlist);
    }
    // getResourceName returns the package:type/entry form, so the message can name the missing id
    // although bind holds only its integer. An id with no resource name makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received; when the binding came from inflate, this is the
    // newly inflated view that is not yet attached.
    return rootView;
  }
}
