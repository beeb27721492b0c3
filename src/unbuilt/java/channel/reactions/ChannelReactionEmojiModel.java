/*
 * Extends ChannelReactionEmojiViewHolder with value semantics and type-narrowing overrides for a
 * model whose i() returns R.layout.view_channel_reaction_emoji. Each v and z overload, whether
 * given an r_2, a ViewHolderBase or an Object, casts to ChannelReactionEmojiViewHolder.Holder and
 * forwards to the superclass, so all of them reach the same typed method. equals and hashCode
 * cover emoji, emojiClickListener and whether callback is set, while toString prints only emoji
 * and emojiClickListener.
 */
package channel.reactions;

import app.di.FrameworkMediaDrmFactory;
import app.ui.handlers.ViewHolderBase;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.app.R;

import hashing.HashUtils;

import java.util.Objects;

public final class ChannelReactionEmojiModel extends ChannelReactionEmojiViewHolder implements e0_2 {
   /**
    * Any holder that is not a ChannelReactionEmojiViewHolder.Holder fails the cast with
    * ClassCastException.
    */
   @Override
   public final void v(int i, r_2 holder) {
      super.v(i, (ChannelReactionEmojiViewHolder.Holder)holder);
   }

   @Override
   public final void z(r_2 holder) {
      super.z((ChannelReactionEmojiViewHolder.Holder)holder);
   }

   @Override
   public final void v(int i, ViewHolderBase viewHolderBase) {
      super.v(i, (ChannelReactionEmojiViewHolder.Holder)viewHolderBase);
   }

   @Override
   public final void z(ViewHolderBase viewHolderBase) {
      super.z((ChannelReactionEmojiViewHolder.Holder)viewHolderBase);
   }

   @Override
   public final boolean equals(Object object) {
      if(object == this) {
         return true;
      } else if(!(object instanceof ChannelReactionEmojiModel)) {
         return false;
      } else if(!super.equals(object)) {
         return false;
      } else {
         ChannelReactionEmojiModel other = (ChannelReactionEmojiModel)object;
         Objects.requireNonNull(other);
         // Two null emoji strings match and a null/non-null pair never does; otherwise
         // String.equals decides, so the comparison is case-sensitive.
         String emoji = this.emoji;
         if(emoji != null) {
            if(!emoji.equals(other.emoji)) {
               return false;
            }
         } else if(other.emoji != null) {
            return false;
         }

         View.OnClickListener listener = this.emojiClickListener;
         if(listener != null) {
            if(!listener.equals(other.emojiClickListener)) {
               return false;
            }
         } else if(other.emojiClickListener != null) {
            return false;
         }

         // Only the presence of callback counts, so models holding different non-null callbacks
         // compare equal; hashCode matches this by adding 1 or 0.
         boolean flag = this.callback == null;
         boolean flag1 = other.callback == null;
         return flag == flag1;
      }
   }

   @Override
   public final int hashCode() {
      // Builds the hash in the order equals checks: the combined superclass hash, then emoji, then
      // the listener, then the callback flag, multiplying by 31 between terms. With a1 = 1, emoji
      // and listener null and callback set, i = 31 and the result is (31 + 0) * 31 + 1 = 962.
      int a1 = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
      String emoji = this.emoji;
      int i = (a1 + (emoji != null ? emoji.hashCode() : 0)) * 31;
      View.OnClickListener listener = this.emojiClickListener;
      return (i + (listener != null ? listener.hashCode() : 0)) * 31 + (this.callback != null ? 1 : 0);
   }

   @Override
   public final String toString() {
      StringBuilder stringbuilder = FrameworkMediaDrmFactory.newBuilderWithString("ChannelReactionEmojiViewHolder_{emoji=");
      stringbuilder.append(this.emoji);
      stringbuilder.append(", emojiClickListener=");
      stringbuilder.append(this.emojiClickListener);
      stringbuilder.append("}");
      stringbuilder.append(super.toString());
      return stringbuilder.toString();
   }

   @Override
   public final void v(int i, Object object) {
      super.v(i, (ChannelReactionEmojiViewHolder.Holder)object);
   }

   @Override
   public final void z(Object object) {
      super.z((ChannelReactionEmojiViewHolder.Holder)object);
   }

   /**
    * Returns a new holder on each call.
    */
   @Override
   public final r_2 E(ViewParent viewparent) {
      return new ChannelReactionEmojiViewHolder.Holder();
   }

   @Override
   public final void H(r_2 holder) {
      ChannelReactionEmojiViewHolder.Holder typedHolder = (ChannelReactionEmojiViewHolder.Holder)holder;
   }

   @Override
   public final void a(Object object, int i) {
      ChannelReactionEmojiViewHolder.Holder holder = (ChannelReactionEmojiViewHolder.Holder)object;
   }

   @Override
   public final void b(Object object, int i) {
      ChannelReactionEmojiViewHolder.Holder holder = (ChannelReactionEmojiViewHolder.Holder)object;
   }

   @Override
   public final int i() {
      return R.layout.view_channel_reaction_emoji;
   }

   /**
    * Forwards the id and returns this, so chaining continues on the concrete model.
    */
   @Override
   public final t_2 l(long id) {
      super.l(id);
      return this;
   }

   @Override
   public final void u(float f, float f1, int i, int i1, Object object) {
      ChannelReactionEmojiViewHolder.Holder holder = (ChannelReactionEmojiViewHolder.Holder)object;
   }
}
