/*
 * Epoxy model for the profile topics section. It supplies the profile_topics layout, creates
 * ProfileTopicsHolder instances and defines value equality for the state it inherits. Its holder
 * overrides narrow the holder to ProfileTopicsHolder before forwarding to the superclass. hashCode
 * mixes in exactly the fields that equals compares, in the same order, and for visibilityCallback
 * both look only at whether it is set.
 */
package com.lanvitia.android.ui.profile.viewholder;

import a20.l_2;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.data.models.local.topic.AnnotatedTopic;
import com.lanvitia.android.data.models.local.topic.Topic;

import holder.BaseEpoxyHolder;

import java.util.List;
import java.util.Objects;

import q10.j_2;

public final class ProfileTopicsModel extends ProfileTopics implements e0_2 {

   @Override
   public final void H(r_2 holder) {
      ProfileTopics.ProfileTopicsHolder profileTopicsHolder = (ProfileTopics.ProfileTopicsHolder)holder;
   }

   @Override
   public final void a(Object holder, int position) {
      ProfileTopics.ProfileTopicsHolder profileTopicsHolder = (ProfileTopics.ProfileTopicsHolder)holder;
   }

   @Override
   public final void b(Object holder, int position) {
      ProfileTopics.ProfileTopicsHolder profileTopicsHolder = (ProfileTopics.ProfileTopicsHolder)holder;
   }

   @Override
   public final int i() {
      return com.lanvitia.app.R.layout.profile_topics;
   }

   @Override
   public final t_2 l(long id) {
      // Forwards the id to super and returns this instance rather than super's result, so callers
      // keep a reference of this type.
      super.l(id);
      return this;
   }

   @Override
   public final void u(float x, float y, int l, int h, Object holder) {
      ProfileTopics.ProfileTopicsHolder profileTopicsHolder = (ProfileTopics.ProfileTopicsHolder)holder;
   }

   @Override
   public final void v(int i, r_2 holder) {
      // All three v overloads cast to ProfileTopicsHolder first, so a holder of any other class
      // fails with ClassCastException before super runs.
      super.v(i, (ProfileTopics.ProfileTopicsHolder)holder);
   }

   @Override
   public final void v(int i, BaseEpoxyHolder holder) {
      super.v(i, (ProfileTopics.ProfileTopicsHolder)holder);
   }

   @Override
   public final void v(int i, Object holder) {
      super.v(i, (ProfileTopics.ProfileTopicsHolder)holder);
   }

   @Override
   public final void z(r_2 holder) {
      // Uses the same narrowing as the v overloads: each z overload forwards only a
      // ProfileTopicsHolder to super.
      super.z((ProfileTopics.ProfileTopicsHolder)holder);
   }

   @Override
   public final void z(BaseEpoxyHolder holder) {
      super.z((ProfileTopics.ProfileTopicsHolder)holder);
   }

   @Override
   public final void z(Object holder) {
      super.z((ProfileTopics.ProfileTopicsHolder)holder);
   }

   @Override
   public final r_2 E(ViewParent parent) {
      // Each call returns a new ProfileTopicsHolder instance.
      return new ProfileTopics.ProfileTopicsHolder();
   }

   @Override
   public final boolean equals(Object o) {
      // Checks run in this order: identity first, then exact model type, then the superclass's
      // state, then each of this model's fields in turn.
      if(o == this) {
         return true;
      } else if(!(o instanceof ProfileTopicsModel)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         ProfileTopicsModel that = (ProfileTopicsModel)o;
         Objects.requireNonNull(that);
         if(this.showFavoritesOnly != that.showFavoritesOnly) {
            return false;
         } else {
            List<AnnotatedTopic> topics = this.topics;
            // Each reference field uses the same null-safe pattern: both null counts as equal, one
            // null as unequal, and otherwise the field's own equals decides.
            if(topics != null) {
               if(!topics.equals(that.topics)) {
                  return false;
               }
            } else if(that.topics != null) {
               return false;
            }

            ActionTrailRecorder actionTrailRecorder = this.actionTrails;
            if(actionTrailRecorder != null) {
               if(!actionTrailRecorder.equals(that.actionTrails)) {
                  return false;
               }
            } else if(that.actionTrails != null) {
               return false;
            }

            // Listeners are compared with their own equals, which for a lambda or plain object is
            // identity, so a freshly created listener makes this model differ from the previous
            // one.
            View.OnClickListener addTopicsClickListener = this.addTopicsClickListener;
            if(addTopicsClickListener != null) {
               if(!addTopicsClickListener.equals(that.addTopicsClickListener)) {
                  return false;
               }
            } else if(that.addTopicsClickListener != null) {
               return false;
            }

            l_2<? super Topic, j_2> onTopicClick = this.onTopicClick;
            if(onTopicClick != null) {
               if(!onTopicClick.equals(that.onTopicClick)) {
                  return false;
               }
            } else if(that.onTopicClick != null) {
               return false;
            }

            View.OnClickListener viewAllTopicsClickListener = this.viewAllClickListener;
            if(viewAllTopicsClickListener != null) {
               if(!viewAllTopicsClickListener.equals(that.viewAllClickListener)) {
                  return false;
               }
            } else if(that.viewAllClickListener != null) {
               return false;
            }

            // only presence of the callback counts
            return (this.visibilityCallback == null) == (that.visibilityCallback == null);
         }
      }
   }

   @Override
   public final int hashCode() {
      // four constant zero slots follow the super hash
      int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
      // Each step adds one field and multiplies by 31. With every field null or false, the result
      // works out to super.hashCode() times 31 to the eleventh power, wrapped to int.
      result = (result + (this.showFavoritesOnly ? 1 : 0)) * 31;
      List<AnnotatedTopic> topics = this.topics;
      result = (result + (topics != null ? topics.hashCode() : 0)) * 31;
      ActionTrailRecorder actionTrailRecorder = this.actionTrails;
      result = (result + (actionTrailRecorder != null ? actionTrailRecorder.hashCode() : 0)) * 31;
      View.OnClickListener addTopicsClickListener = this.addTopicsClickListener;
      result = (result + (addTopicsClickListener != null ? addTopicsClickListener.hashCode() : 0)) * 31;
      l_2<? super Topic, j_2> onTopicClick = this.onTopicClick;
      result = (result + (onTopicClick != null ? onTopicClick.hashCode() : 0)) * 31;
      View.OnClickListener viewAllTopicsClickListener = this.viewAllClickListener;
      // The final term is added with no multiply after it, so a set visibilityCallback shifts the
      // hash by exactly 1.
      return (result + (viewAllTopicsClickListener != null ? viewAllTopicsClickListener.hashCode() : 0)) * 31
            + (this.visibilityCallback != null ? 1 : 0);
   }

   @Override
   public final String toString() {
      // The prefix reads ProfileTopics_ and super's text follows the closing brace; onTopicClick
      // and visibilityCallback are not printed.
      StringBuilder b = new StringBuilder("ProfileTopics_{showFavoritesOnly=");
      b.append(this.showFavoritesOnly);
      b.append(", topics=");
      b.append(this.topics);
      b.append(", actionTrails=");
      b.append(this.actionTrails);
      b.append(", addTopicsClickListener=");
      b.append(this.addTopicsClickListener);
      b.append(", viewAllClickListener=");
      b.append(this.viewAllClickListener);
      b.append("}");
      b.append(super.toString());
      return b.toString();
   }
}
