/*
 * Epoxy model for a speaker tile in a channel, built over ChannelSpeaker. The untyped and
 * base-typed holder callbacks cast to ChannelSpeakerHolder and hand off to the typed base methods,
 * so a holder of any other type throws ClassCastException. equals and hashCode cover the user, the
 * GIF and emoji reactions, the moderator and on-call flags, two Boolean flows and both listeners,
 * plus only the presence of doNotHashAttribute. Epoxy rebinds a tile whenever any of these differ.
 */
package com.lanvitia.android.ui.channels.viewholder;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.channel.UserInChannel;

import epoxyholders.BaseEpoxyHolder;

import app.feed.TextHashUtils;

import java.util.Objects;

import app.format.EmojiReaction;
import app.format.GifReaction;

/**
 * Declared final, so these bridges can't be overridden and every callback reaches the
 * ChannelSpeaker handlers.
 */
public final class ChannelSpeakerModel extends ChannelSpeaker implements GeneratedModel {
   @Override
   public final void unbind(Object o) {
      // The untyped unbind narrows to the speaker holder first.
      super.unbind((ChannelSpeaker.ChannelSpeakerHolder) o);
   }

   @Override
   public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
      // Generic Epoxy holders are cast down before visibility state goes to the base.
      super.onVisibilityStateChanged(visibilityState, (ChannelSpeaker.ChannelSpeakerHolder) holder);
   }

   @Override
   public final void unbind(EpoxyHolder holder) {
      super.unbind((ChannelSpeaker.ChannelSpeakerHolder) holder);
   }

   @Override
   public final void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder holder) {
      // The base-holder overload is routed to the same typed handler.
      super.onVisibilityStateChanged(visibilityState, (ChannelSpeaker.ChannelSpeakerHolder) holder);
   }

   @Override
   public final void unbind(BaseEpoxyHolder holder) {
      super.unbind((ChannelSpeaker.ChannelSpeakerHolder) holder);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ChannelSpeakerModel)) {
         return false;
      }
      // Any difference in base-model state rejects equality before the speaker fields are checked.
      if (!super.equals(o)) {
         return false;
      }
      ChannelSpeakerModel other = (ChannelSpeakerModel) o;
      Objects.requireNonNull(other);
      UserInChannel user = this.user;
      // Object fields use null-safe equals: both null are equal, and exactly one null makes the
      // models differ.
      if (user != null ? !user.equals(other.user) : other.user != null) {
         return false;
      }
      GifReaction gifReaction = this.gifReaction;
      if (gifReaction != null ? !gifReaction.equals(other.gifReaction) : other.gifReaction != null) {
         return false;
      }
      EmojiReaction emojiReaction = this.emojiReaction;
      if (emojiReaction != null ? !emojiReaction.equals(other.emojiReaction) : other.emojiReaction != null) {
         return false;
      }
      // Booleans are compared directly, so toggling either the moderator flag or the on-call flag
      // changes equality.
      if (this.isModerator != other.isModerator) {
         return false;
      }
      if (isOnACall != other.isOnACall) {
         return false;
      }
      kotlinx.coroutines.flow.Flow<Boolean> speakerSignal = this.speakerSignal;
      // The two flows are compared with their own equals, in the same way as the other object
      // fields.
      if (speakerSignal != null ? !speakerSignal.equals(other.speakerSignal) : other.speakerSignal != null) {
         return false;
      }
      kotlinx.coroutines.flow.Flow<Boolean> muteSignal = this.muteSignal;
      if (muteSignal != null ? !muteSignal.equals(other.muteSignal) : other.muteSignal != null) {
         return false;
      }
      View.OnClickListener clickListener = this.clickListener;
      // Listener equality counts as well, so new lambda instances can make otherwise equal tiles
      // differ.
      if (clickListener != null ? !clickListener.equals(other.clickListener) : other.clickListener != null) {
         return false;
      }
      View.OnLongClickListener longClickListener = this.longClickListener;
      if (longClickListener != null ? !longClickListener.equals(other.longClickListener) : other.longClickListener != null) {
         return false;
      }
      // This attribute is compared only by presence.
      return (doNotHashAttribute == null ? 1 : 0) == (other.doNotHashAttribute == null ? 1 : 0);
   }

   @Override
   public final int hashCode() {
      int hashCode = super.hashCode();
      // Used as the presence bit when doNotHashAttribute is null.
      int absent = 0;
      // Every field folds in as (acc + hash) * 31. Null objects count as 0, and booleans count as
      // 1 or 0.
      int base = TextHashUtils.mixHash(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31);
      UserInChannel user = this.user;
      int withUser = (base + (user != null ? user.hashCode() : 0)) * 31;
      GifReaction gifReaction = this.gifReaction;
      int withGif = (withUser + (gifReaction != null ? gifReaction.hashCode() : 0)) * 31;
      EmojiReaction emojiReaction = this.emojiReaction;
      // Here the emoji reaction, isModerator and isOnACall are folded in one expression. Example:
      // base 0, all objects null, isModerator true, isOnACall false gives ((0 * 31 + 1) * 31 + 0)
      // * 31 = 961.
      int withFlags = (((withGif + (emojiReaction != null ? emojiReaction.hashCode() : 0)) * 31 + (isModerator ? 1 : 0)) * 31 + (isOnACall ? 1 : 0)) * 31;
      kotlinx.coroutines.flow.Flow<Boolean> speakerSignal = this.speakerSignal;
      int withSpeakerSignal = (withFlags + (speakerSignal != null ? speakerSignal.hashCode() : 0)) * 31;
      kotlinx.coroutines.flow.Flow<Boolean> muteSignal = this.muteSignal;
      int withMuteSignal = (withSpeakerSignal + (muteSignal != null ? muteSignal.hashCode() : 0)) * 31;
      View.OnClickListener clickListener = this.clickListener;
      int withClick = (withMuteSignal + (clickListener != null ? clickListener.hashCode() : 0)) * 31;
      View.OnLongClickListener longClickListener = this.longClickListener;
      // Continuing that example with the attribute absent: 961 becomes 29791, then 923521, then
      // 28629151, and finally 28629151 * 31 + 0 = 887503681. Larger values wrap as int.
      return (withClick + (longClickListener != null ? longClickListener.hashCode() : 0)) * 31 + (doNotHashAttribute != null ? 1 : absent);
   }

   @Override
   public final String toString() {
      // doNotHashAttribute doesn't appear here, and the base model's string is appended at the
      // end.
      return new StringBuilder("ChannelSpeaker_{user=").append(user).append(", gifReaction=").append(gifReaction)
            .append(", emojiReaction=").append(emojiReaction).append(", isModerator=").append(isModerator).append(", isOnACall=")
            .append(isOnACall).append(", speakerSignal=").append(speakerSignal).append(", muteSignal=").append(muteSignal)
            .append(", clickListener=").append(clickListener).append(", longClickListener=").append(longClickListener).append("}")
            .append(super.toString()).toString();
   }

   @Override
   public final void onVisibilityStateChanged(int visibilityState, Object o) {
      // The untyped visibility overload casts and then forwards in the same way.
      super.onVisibilityStateChanged(visibilityState, (ChannelSpeaker.ChannelSpeakerHolder) o);
   }

   @Override
   public final EpoxyHolder createNewHolder(ViewParent parent) {
      // Each call returns a new, unbound speaker holder.
      return new ChannelSpeaker.ChannelSpeakerHolder();
   }

   @Override
   public final void onViewAttachedToWindow(EpoxyHolder holder) {
      // The cast on its own checks the holder type when the view is attached.
      ChannelSpeaker.ChannelSpeakerHolder speakerHolder = (ChannelSpeaker.ChannelSpeakerHolder) holder;
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object o, int i) {
      // Only the holder type is checked before binding.
      ChannelSpeaker.ChannelSpeakerHolder speakerHolder = (ChannelSpeaker.ChannelSpeakerHolder) o;
   }

   @Override
   public final void handlePostBind(Object o, int i) {
      // Only the holder type is checked after binding.
      ChannelSpeaker.ChannelSpeakerHolder speakerHolder = (ChannelSpeaker.ChannelSpeakerHolder) o;
   }

   @Override
   public final EpoxyModel id(long id) {
      // Chaining continues with this same model instance.
      super.id(id);
      return this;
   }

   @Override
   public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object o) {
      // This visibility hook just casts the holder.
      ChannelSpeaker.ChannelSpeakerHolder speakerHolder = (ChannelSpeaker.ChannelSpeakerHolder) o;
   }
}
