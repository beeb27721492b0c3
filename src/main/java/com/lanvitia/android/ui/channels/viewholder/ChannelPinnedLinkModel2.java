/*
 * Epoxy model for a pinned link row, built over ChannelPinnedLinkModel and drawn from the
 * channel_pinned_link_item layout. equals and hashCode both cover the pinned link and its click
 * listener on top of the superclass state, which lets Epoxy diff rows. The holder-typed callbacks
 * hand off to the base class, and the pre-bind, post-bind, attach and visibility hooks do no work.
 */
package com.lanvitia.android.ui.channels.viewholder;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.channel.PinnedLink;

import app.feed.TextHashUtils;

import java.util.Objects;

/**
 * The subclass is final and adds only generated plumbing to the base.
 */
public final class ChannelPinnedLinkModel2 extends ChannelPinnedLinkModel implements GeneratedModel {
   @Override
   public final void unbind(ChannelPinnedLinkModel.ChannelPinnedLinkHolder holder) {
      // Unbinding is left wholly to the base model.
      super.unbind(holder);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ChannelPinnedLinkModel2)) {
         return false;
      }
      // Base-model equality is required before the two fields are compared.
      if (!super.equals(o)) {
         return false;
      }
      ChannelPinnedLinkModel2 other = (ChannelPinnedLinkModel2) o;
      Objects.requireNonNull(other);
      PinnedLink pinnedLink = this.pinnedLink;
      // This is a null-safe comparison: two null links are equal, and a single null makes the
      // models differ.
      if (pinnedLink != null ? !pinnedLink.equals(other.pinnedLink) : other.pinnedLink != null) {
         return false;
      }
      View.OnClickListener clickListener = this.clickListener;
      // The listener is compared with its own equals, so swapping in a new listener instance can
      // make the models unequal.
      if (clickListener != null ? !clickListener.equals(other.clickListener) : other.clickListener != null) {
         return false;
      }
      // Unlike some sibling models there is no presence-only attribute here, so the two fields
      // above decide.
      return true;
   }

   @Override
   public final int hashCode() {
      // Two fields fold in as (acc + hash) * 31, with null as 0. Example: base 1, pinnedLink hash
      // 5, no listener gives (1 + 5) * 31 = 186, then 186 * 31 = 5766.
      int base = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
      PinnedLink pinnedLink = this.pinnedLink;
      int withPinnedLink = (base + (pinnedLink != null ? pinnedLink.hashCode() : 0)) * 31;
      View.OnClickListener clickListener = this.clickListener;
      // A model that is equal in both fields and in the base gets the same hash, which keeps it in
      // line with equals.
      return (withPinnedLink + (clickListener != null ? clickListener.hashCode() : 0)) * 31;
   }

   @Override
   public final String toString() {
      // The click listener is printed under the label linkClickListener, and the base model's
      // string follows the braces.
      return new StringBuilder("ChannelPinnedLink_{pinnedLink=").append(pinnedLink).append(", linkClickListener=")
            .append(clickListener).append("}").append(super.toString()).toString();
   }

   @Override
   public final void onVisibilityStateChanged(int visibilityState, ChannelPinnedLinkModel.ChannelPinnedLinkHolder holder) {
      // Visibility changes go to the base model along with the typed holder.
      super.onVisibilityStateChanged(visibilityState, holder);
   }

   @Override
   public final ChannelPinnedLinkModel.ChannelPinnedLinkHolder createNewHolder(ViewParent parent) {
      // A fresh holder is created for each new view Epoxy binds.
      return new ChannelPinnedLinkModel.ChannelPinnedLinkHolder();
   }

   @Override
   public final void onViewAttachedToWindow(ChannelPinnedLinkModel.ChannelPinnedLinkHolder holder) {
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object o, int i) {
      // The holder is only cast to its type; nothing else happens before binding.
      ChannelPinnedLinkModel.ChannelPinnedLinkHolder linkHolder = (ChannelPinnedLinkModel.ChannelPinnedLinkHolder) o;
   }

   @Override
   public final void handlePostBind(Object o, int i) {
      ChannelPinnedLinkModel.ChannelPinnedLinkHolder linkHolder = (ChannelPinnedLinkModel.ChannelPinnedLinkHolder) o;
   }

   @Override
   public final int getDefaultLayout() {
      // Epoxy inflates this layout resource for the row by default.
      return com.lanvitia.app.R.layout.channel_pinned_link_item;
   }

   @Override
   public final EpoxyModel id(long id) {
      // Returns this instance so that calls can be chained.
      super.id(id);
      return this;
   }

   @Override
   public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChannelPinnedLinkModel.ChannelPinnedLinkHolder holder) {
   }
}
