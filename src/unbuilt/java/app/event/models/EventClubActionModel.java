/*
 * Extends EventClubAction with equality, hashing, text and type overrides for a model whose i()
 * returns R.layout.event_club_action. equals and hashCode both walk iconRes, title, body and
 * clickListener in that order on top of the superclass result. toString prints those four fields
 * before the superclass text, and E hands out a fresh Holder on each call.
 */
package app.event.models;

import app.di.FrameworkMediaDrmFactory;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.app.R;

import hashing.HashUtils;

import java.util.Objects;

public final class EventClubActionModel extends EventClubAction implements e0_2 {
   @Override
   public final boolean equals(Object object) {
      if(object == this) {
         return true;
      } else if(!(object instanceof EventClubActionModel)) {
         return false;
      } else if(!super.equals(object)) {
         return false;
      } else {
         // There is no callback check here. All four fields must match, and null equals only null.
         EventClubAction other = (EventClubActionModel)object;
         Objects.requireNonNull(other);
         Integer integer = this.iconRes;
         if(integer != null) {
            if(!integer.equals(other.iconRes)) {
               return false;
            }
         } else if(other.iconRes != null) {
            return false;
         }

         String title = this.title;
         if(title != null) {
            if(!title.equals(other.title)) {
               return false;
            }
         } else if(other.title != null) {
            return false;
         }

         String s1 = this.body;
         if(s1 != null) {
            if(!s1.equals(other.body)) {
               return false;
            }
         } else if(other.body != null) {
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

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Adds each field's hash after multiplying by 31, using 0 for null. The final clickListener
      // term is added without a further multiply, so i2 = 62 with a null listener returns 62.
      int a = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
      Integer integer = this.iconRes;
      int i = (a + (integer != null ? integer.hashCode() : 0)) * 31;
      String title = this.title;
      int i1 = (i + (title != null ? title.hashCode() : 0)) * 31;
      String s1 = this.body;
      int i2 = (i1 + (s1 != null ? s1.hashCode() : 0)) * 31;
      View.OnClickListener listener = this.clickListener;
      return i2 + (listener != null ? listener.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder stringbuilder = FrameworkMediaDrmFactory.newBuilderWithString("EventClubAction_{iconRes=");
      stringbuilder.append(this.iconRes);
      stringbuilder.append(", title=");
      stringbuilder.append(this.title);
      stringbuilder.append(", body=");
      stringbuilder.append(this.body);
      stringbuilder.append(", clickListener=");
      stringbuilder.append(this.clickListener);
      stringbuilder.append("}");
      stringbuilder.append(super.toString());
      return stringbuilder.toString();
   }

   /**
    * Returns a new Holder on every call; no instance is cached.
    */
   @Override
   public final r_2 E(ViewParent viewparent) {
      return new Holder();
   }

   @Override
   public final void H(r_2 holder) {
      Holder typedHolder = (Holder)holder;
   }

   @Override
   public final void v(int i, r_2 holder) {
      Holder typedHolder = (Holder)holder;
   }

   @Override
   public final void z(r_2 holder) {
      Holder typedHolder = (Holder)holder;
   }

   @Override
   public final void a(Object object, int i) {
      Holder holder = (Holder)object;
   }

   @Override
   public final void b(Object object, int i) {
      Holder holder = (Holder)object;
   }

   @Override
   public final int i() {
      // Returns the same layout constant for every instance.
      return R.layout.event_club_action;
   }

   /**
    * Forwards the id to the superclass and hands back this instance so calls can be chained.
    */
   @Override
   public final t_2 l(long id) {
      super.l(id);
      return this;
   }

   @Override
   public final void u(float f, float f1, int i, int i1, Object object) {
      Holder holder = (Holder)object;
   }

   @Override
   public final void v(int i, Object object) {
      Holder holder = (Holder)object;
   }

   @Override
   public final void z(Object object) {
      Holder holder = (Holder)object;
   }
}
