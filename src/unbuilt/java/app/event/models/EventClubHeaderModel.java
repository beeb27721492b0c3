/*
 * Extends EventClubHeader with equality, hashing and text overrides for a model whose i() returns
 * R.layout.event_club_header. equals and hashCode consider url and clickListener on top of the
 * superclass, and toString lists url, a numInvites entry and clickListener. E returns a new
 * Holder, and l forwards its id to the superclass and returns this.
 */
package app.event.models;

import app.di.FrameworkMediaDrmFactory;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.app.R;

import rtc.RtcHelpers;
import hashing.HashUtils;

import java.util.Objects;

public final class EventClubHeaderModel extends EventClubHeader implements e0_2 {
   @Override
   public final boolean equals(Object object) {
      if(object == this) {
         return true;
      } else if(!(object instanceof EventClubHeaderModel)) {
         return false;
      } else if(!super.equals(object)) {
         return false;
      } else {
         EventClubHeader other = (EventClubHeaderModel)object;
         Objects.requireNonNull(other);
         // url and clickListener must each be null on both sides or equal by equals.
         String url = this.url;
         if(url != null) {
            if(!url.equals(other.url)) {
               return false;
            }
         } else if(other.url != null) {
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
      // Combines the superclass hash with url's hash (0 when null) through the HashUtils and a_2
      // helpers, then adds clickListener's hash (0 when null) with no final multiply.
      int a = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
      String url = this.url;
      int d = android.support.v4.media.a_2.d(a, url != null ? url.hashCode() : 0, 31, 0, 31);
      View.OnClickListener listener = this.clickListener;
      return d + (listener != null ? listener.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder stringbuilder = FrameworkMediaDrmFactory.newBuilderWithString("EventClubHeader_{url=");
      // The numInvites label is passed the constant 0 rather than any field of this model.
      RtcHelpers.appendFields(stringbuilder, this.url, ", numInvites=", 0, ", clickListener=");
      stringbuilder.append(this.clickListener);
      stringbuilder.append("}");
      // The superclass text follows the closing brace.
      stringbuilder.append(super.toString());
      return stringbuilder.toString();
   }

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
      return R.layout.event_club_header;
   }

   /**
    * Forwards the id to the superclass and returns this same instance, typed as t_2.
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
