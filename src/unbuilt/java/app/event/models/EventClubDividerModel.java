/*
 * Extends EventClubDivider with equality, hashing and text overrides for a model with no fields of
 * its own, whose i() returns R.layout.event_club_action_divider. Since it adds no state, equals
 * defers entirely to the superclass once the type matches, and hashCode only scales the superclass
 * hash.
 */
package app.event.models;

import app.di.FrameworkMediaDrmFactory;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.app.R;

import java.util.Objects;

public final class EventClubDividerModel extends EventClubDivider implements e0_2 {
   @Override
   public final boolean equals(Object object) {
      if(object == this) {
         return true;
      } else if(!(object instanceof EventClubDividerModel)) {
         return false;
      } else if(!super.equals(object)) {
         return false;
      } else {
         // With no fields of its own, any two instances the superclass deems equal are equal here.
         EventClubDivider other = (EventClubDividerModel)object;
         Objects.requireNonNull(other);
         return true;
      }
   }

   @Override
   public final String toString() {
      // The braces are empty because there are no fields; the superclass text follows directly.
      StringBuilder stringbuilder = FrameworkMediaDrmFactory.newBuilderWithString("EventClubDivider_{}");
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
   public final int hashCode() {
      // Four multiply-by-31 steps with zero added amount to super.hashCode() * 923521 under int
      // wraparound. A superclass hash of 1 gives 923521, and 2 gives 1847042.
      return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
   }

   @Override
   public final int i() {
      return R.layout.event_club_action_divider;
   }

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
