/*
 * Extends EventAction with value semantics and type-narrowing overrides for a model whose i()
 * returns R.layout.event_action. Each overload of v and z, whether given an r_2, a ViewHolderBase
 * or a plain Object, casts its argument to EventAction.Holder and forwards it to the superclass,
 * so every path ends in the same typed superclass method. equals and hashCode cover title,
 * iconRes, disabled, hintColor, clickListener and whether callback is set, and toString prints the
 * same fields except callback.
 */
package app.event.models;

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

public final class EventActionModel extends EventAction implements e0_2 {
   /**
    * A holder of any other class throws ClassCastException here before the superclass sees it.
    */
   @Override
   public final void v(int i, r_2 holder) {
      super.v(i, (EventAction.Holder)holder);
   }

   @Override
   public final void z(r_2 holder) {
      super.z((EventAction.Holder)holder);
   }

   @Override
   public final void v(int i, ViewHolderBase viewHolderBase) {
      super.v(i, (EventAction.Holder)viewHolderBase);
   }

   @Override
   public final void z(ViewHolderBase viewHolderBase) {
      super.z((EventAction.Holder)viewHolderBase);
   }

   @Override
   public final boolean equals(Object object) {
      if(object == this) {
         return true;
      } else if(!(object instanceof EventActionModel)) {
         return false;
      } else if(!super.equals(object)) {
         return false;
      } else {
         // requireNonNull cannot throw here because the instanceof test has already rejected null.
         EventActionModel other = (EventActionModel)object;
         Objects.requireNonNull(other);
         String title = this.title;
         if(title != null) {
            if(!title.equals(other.title)) {
               return false;
            }
         } else if(other.title != null) {
            return false;
         }

         // Each nullable field matches only when both sides are null or equals agrees, so a null
         // and a non-null value never compare equal.
         Integer integer = this.iconRes;
         if(integer != null) {
            if(!integer.equals(other.iconRes)) {
               return false;
            }
         } else if(other.iconRes != null) {
            return false;
         }

         if(this.disabled != other.disabled) {
            return false;
         } else {
            Integer integer1 = this.hintColor;
            if(integer1 != null) {
               if(!integer1.equals(other.hintColor)) {
                  return false;
               }
            } else if(other.hintColor != null) {
               return false;
            }

            View.OnClickListener listener = this.clickListener;
            if(listener != null) {
               if(!listener.equals(other.clickListener)) {
                  return false;
               }
            } else if(other.clickListener != null) {
               return false;
            }

            // callback counts only as set or not set, so two models with different non-null
            // callbacks still compare equal.
            boolean flag = this.callback == null;
            boolean flag1 = other.callback == null;
            return flag == flag1;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the superclass hash through HashUtils.combine, then adds each field in the order
      // equals checks them, multiplying by 31 between terms; int overflow wraps.
      int a1 = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
      String title = this.title;
      int i = (a1 + (title != null ? title.hashCode() : 0)) * 31;
      Integer integer = this.iconRes;
      // disabled adds 1 or 0. For example, with i = 10, iconRes null and disabled true, this gives
      // ((10 + 0) * 31 + 1) * 31 = 9641.
      int i1 = ((i + (integer != null ? integer.hashCode() : 0)) * 31 + (this.disabled ? 1 : 0)) * 31;
      Integer integer1 = this.hintColor;
      int i2 = (i1 + (integer1 != null ? integer1.hashCode() : 0)) * 31;
      View.OnClickListener listener = this.clickListener;
      // The last term mirrors equals by adding only 1 or 0 for callback, which keeps the hashes of
      // equal models equal.
      return (i2 + (listener != null ? listener.hashCode() : 0)) * 31 + (this.callback != null ? 1 : 0);
   }

   @Override
   public final String toString() {
      StringBuilder stringbuilder = FrameworkMediaDrmFactory.newBuilderWithString("EventAction_{title=");
      stringbuilder.append(this.title);
      stringbuilder.append(", iconRes=");
      stringbuilder.append(this.iconRes);
      stringbuilder.append(", disabled=");
      stringbuilder.append(this.disabled);
      stringbuilder.append(", hintColor=");
      stringbuilder.append(this.hintColor);
      stringbuilder.append(", clickListener=");
      stringbuilder.append(this.clickListener);
      stringbuilder.append("}");
      // The superclass text is appended after the closing brace, so it trails the listed fields.
      stringbuilder.append(super.toString());
      return stringbuilder.toString();
   }

   @Override
   public final void v(int i, Object object) {
      super.v(i, (EventAction.Holder)object);
   }

   @Override
   public final void z(Object object) {
      super.z((EventAction.Holder)object);
   }

   @Override
   public final r_2 E(ViewParent viewparent) {
      return new EventAction.Holder();
   }

   @Override
   public final void H(r_2 holder) {
      EventAction.Holder typedHolder = (EventAction.Holder)holder;
   }

   @Override
   public final void a(Object object, int i) {
      EventAction.Holder holder = (EventAction.Holder)object;
   }

   @Override
   public final void b(Object object, int i) {
      EventAction.Holder holder = (EventAction.Holder)object;
   }

   @Override
   public final int i() {
      return R.layout.event_action;
   }

   /**
    * Passes the id to the superclass and returns this same instance, typed as t_2, so calls can be
    * chained.
    */
   @Override
   public final t_2 l(long id) {
      super.l(id);
      return this;
   }

   @Override
   public final void u(float f, float f1, int i, int i1, Object object) {
      EventAction.Holder holder = (EventAction.Holder)object;
   }
}
