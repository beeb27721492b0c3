/*
 * Epoxy model for the channel header row, built over ChannelHeaderModelBase and drawn from the
 * channel_header layout. Every holder-typed override casts its argument to
 * ChannelHeaderModelHolder and hands it to the base, so any other holder type fails with
 * ClassCastException. equals and hashCode cover the same fields, so equal models hash alike:
 * header state, the three click listeners, and only the presence of doNotHashAttribute. Epoxy can
 * then use them to tell changed rows apart.
 */
package com.lanvitia.android.ui.channels.viewholder;

import android.view.View;
import android.view.ViewParent;

import l4.ChannelHeaderState;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import epoxyholders.BaseEpoxyHolder;

import app.feed.TextHashUtils;

import java.util.Objects;

/**
 * Declared final with typed bridges, so Epoxy's untyped callbacks all reach the base class's typed
 * handlers.
 */
public final class ChannelHeaderModel extends ChannelHeaderModelBase implements GeneratedModel {
   @Override
   public final void unbind(Object o) {
      // The untyped unbind narrows its argument to the header holder before delegating.
      super.unbind((ChannelHeaderModelBase.ChannelHeaderModelHolder) o);
   }

   @Override
   public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
      super.onVisibilityStateChanged(visibilityState, (ChannelHeaderModelBase.ChannelHeaderModelHolder) holder);
   }

   @Override
   public final void unbind(EpoxyHolder holder) {
      super.unbind((ChannelHeaderModelBase.ChannelHeaderModelHolder) holder);
   }

   @Override
   public final void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder holder) {
      super.onVisibilityStateChanged(visibilityState, (ChannelHeaderModelBase.ChannelHeaderModelHolder) holder);
   }

   @Override
   public final void unbind(BaseEpoxyHolder holder) {
      super.unbind((ChannelHeaderModelBase.ChannelHeaderModelHolder) holder);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ChannelHeaderModel)) {
         return false;
      }
      // The superclass check runs first, so base-model differences reject the match before any
      // field is compared.
      if (!super.equals(o)) {
         return false;
      }
      ChannelHeaderModel other = (ChannelHeaderModel) o;
      Objects.requireNonNull(other);
      ChannelHeaderState state = this.state;
      // Each field is null-safe: both null counts as equal, and exactly one null counts as
      // different.
      if (state != null ? !state.equals(other.state) : other.state != null) {
         return false;
      }
      View.OnClickListener clubClickListener = this.clubClickListener;
      // Listeners are compared with their own equals, so a new listener instance can make an
      // otherwise identical model unequal.
      if (clubClickListener != null ? !clubClickListener.equals(other.clubClickListener) : other.clubClickListener != null) {
         return false;
      }
      View.OnClickListener optionClickListener = this.optionClickListener;
      if (optionClickListener != null ? !optionClickListener.equals(other.optionClickListener) : other.optionClickListener != null) {
         return false;
      }
      View.OnClickListener onInsightsClickListener = this.onInsightsClickListener;
      if (onInsightsClickListener != null ? !onInsightsClickListener.equals(other.onInsightsClickListener) : other.onInsightsClickListener != null) {
         return false;
      }
      // This attribute is compared only by presence.
      return (doNotHashAttribute == null ? 1 : 0) == (other.doNotHashAttribute == null ? 1 : 0);
   }

   @Override
   public final int hashCode() {
      // Each field folds in as (acc + hash) * 31, with null as 0, and the doNotHashAttribute
      // presence bit is added last. Example: base 1, state hash 2, all listeners null, attribute
      // present: 93, 2883, 89373, then 89373 * 31 + 1 = 2770564.
      int base = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
      ChannelHeaderState state = this.state;
      int withState = (base + (state != null ? state.hashCode() : 0)) * 31;
      View.OnClickListener clubClickListener = this.clubClickListener;
      int withClub = (withState + (clubClickListener != null ? clubClickListener.hashCode() : 0)) * 31;
      View.OnClickListener optionClickListener = this.optionClickListener;
      int withOption = (withClub + (optionClickListener != null ? optionClickListener.hashCode() : 0)) * 31;
      View.OnClickListener onInsightsClickListener = this.onInsightsClickListener;
      // The presence bit matches what equals compares, which keeps the hashes of equal models
      // equal. Int arithmetic wraps on overflow.
      return (withOption + (onInsightsClickListener != null ? onInsightsClickListener.hashCode() : 0)) * 31 + (doNotHashAttribute != null ? 1 : 0);
   }

   @Override
   public final String toString() {
      // doNotHashAttribute is left out here, and the base model's string is appended after the
      // braces.
      return new StringBuilder("ChannelHeader_{state=").append(state).append(", clubClickListener=")
            .append(clubClickListener).append(", optionClickListener=").append(optionClickListener).append(", onInsightsClickListener=").append(onInsightsClickListener)
            .append("}").append(super.toString()).toString();
   }

   @Override
   public final void onVisibilityStateChanged(int visibilityState, Object o) {
      super.onVisibilityStateChanged(visibilityState, (ChannelHeaderModelBase.ChannelHeaderModelHolder) o);
   }

   @Override
   public final EpoxyHolder createNewHolder(ViewParent parent) {
      // Each call yields a fresh, unbound holder for Epoxy to attach views to.
      return new ChannelHeaderModelBase.ChannelHeaderModelHolder();
   }

   @Override
   public final void onViewAttachedToWindow(EpoxyHolder holder) {
      // The cast only checks the holder type; nothing else happens on attach.
      ChannelHeaderModelBase.ChannelHeaderModelHolder headerHolder = (ChannelHeaderModelBase.ChannelHeaderModelHolder) holder;
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object o, int i) {
      // Only the holder type is checked before binding.
      ChannelHeaderModelBase.ChannelHeaderModelHolder headerHolder = (ChannelHeaderModelBase.ChannelHeaderModelHolder) o;
   }

   @Override
   public final void handlePostBind(Object o, int i) {
      ChannelHeaderModelBase.ChannelHeaderModelHolder headerHolder = (ChannelHeaderModelBase.ChannelHeaderModelHolder) o;
   }

   @Override
   public final int getDefaultLayout() {
      // This is the layout Epoxy inflates for this model when no other layout is set.
      return com.lanvitia.app.R.layout.channel_header;
   }

   @Override
   public final EpoxyModel id(long id) {
      // Returns this same instance so that calls can be chained.
      super.id(id);
      return this;
   }

   @Override
   public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object o) {
      // This hook only casts the holder.
      ChannelHeaderModelBase.ChannelHeaderModelHolder headerHolder = (ChannelHeaderModelBase.ChannelHeaderModelHolder) o;
   }
}
