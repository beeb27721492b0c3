/*
 * Epoxy model for a topic category section, built on TopicCategory, which holds a header title,
 * the topic list and three topic callbacks. Overloads taking a general holder cast it to
 * TopicCategoryHolder and pass it to the superclass, and createNewHolder supplies that holder.
 * equals and hashCode cover every field that Epoxy's diffing must notice. The visibility callback
 * takes part only by whether it is present.
 */
package com.lanvitia.android.ui.explore.viewholder;

import a20.l_2;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.topic.AnnotatedTopic;
import com.lanvitia.android.data.models.local.topic.Topic;

import java.util.List;

import q10.j_2;

import hashing.HashUtils;

import app.ui.handlers.ViewHolderBase;

import text.StringBuilders;

public final class TopicCategoryModel extends TopicCategory implements GeneratedModel {

  /**
   * Each onVisibilityStateChanged overload, whether it takes an EpoxyHolder, a ViewHolderBase or
   * an Object, narrows the argument to TopicCategoryHolder and delegates; a holder of another
   * class throws ClassCastException.
   */
  @Override
  public final void onVisibilityStateChanged(int i, EpoxyHolder epoxyHolder) {
    super.onVisibilityStateChanged(i, (TopicCategory.TopicCategoryHolder) epoxyHolder);
  }

  /**
   * The unbind overloads share that pattern, so the superclass unbind always gets the concrete
   * holder.
   */
  @Override
  public final void unbind(EpoxyHolder epoxyHolder) {
    super.unbind((TopicCategory.TopicCategoryHolder) epoxyHolder);
  }

  @Override
  public final void onVisibilityStateChanged(int i, ViewHolderBase viewHolder) {
    super.onVisibilityStateChanged(i, (TopicCategory.TopicCategoryHolder) viewHolder);
  }

  @Override
  public final void unbind(ViewHolderBase viewHolder) {
    super.unbind((TopicCategory.TopicCategoryHolder) viewHolder);
  }

  /**
   * After the class check and super.equals, headerTitle, topics and the three callbacks are
   * compared null-safely in turn. A callback matches only if its equals says so, which for a type
   * without its own equals means the same instance.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TopicCategoryModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopicCategoryModel that = (TopicCategoryModel) o;
    String headerTitle = this.headerTitle;
    if (headerTitle != null ? !headerTitle.equals(that.headerTitle) : that.headerTitle != null) {
      return false;
    }
    // List.equals respects order, so the same topics in a different order make the models unequal.
    List<AnnotatedTopic> topics = this.topics;
    if (topics != null ? !topics.equals(that.topics) : that.topics != null) {
      return false;
    }
    l_2<? super AnnotatedTopic, j_2> onTopicInfoClick = this.onTopicInfoClick;
    if (onTopicInfoClick != null ? !onTopicInfoClick.equals(that.onTopicInfoClick) : that.onTopicInfoClick != null) {
      return false;
    }
    l_2<? super Topic, j_2> onTopicDetailClick = this.onTopicDetailClick;
    if (onTopicDetailClick != null ? !onTopicDetailClick.equals(that.onTopicDetailClick) : that.onTopicDetailClick != null) {
      return false;
    }
    l_2<? super AnnotatedTopic, j_2> onTopicClick = this.onTopicClick;
    if (onTopicClick != null ? !onTopicClick.equals(that.onTopicClick) : that.onTopicClick != null) {
      return false;
    }
    // the visibility callback only counts by whether it is set
    return (visibilityCallback == null) == (that.visibilityCallback == null);
  }

  /**
   * Seeds from super.hashCode() through HashUtils.combine, then for each field in equals order
   * adds its hash (0 when null) and multiplies by 31; a running 2 with topics hashing to 10
   * becomes (2 + 10) * 31 = 372.
   */
  @Override
  public final int hashCode() {
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    String headerTitle = this.headerTitle;
    result = (result + (headerTitle != null ? headerTitle.hashCode() : 0)) * 31;
    List<AnnotatedTopic> topics = this.topics;
    result = (result + (topics != null ? topics.hashCode() : 0)) * 31;
    l_2<? super AnnotatedTopic, j_2> onTopicInfoClick = this.onTopicInfoClick;
    result = (result + (onTopicInfoClick != null ? onTopicInfoClick.hashCode() : 0)) * 31;
    l_2<? super Topic, j_2> onTopicDetailClick = this.onTopicDetailClick;
    result = (result + (onTopicDetailClick != null ? onTopicDetailClick.hashCode() : 0)) * 31;
    l_2<? super AnnotatedTopic, j_2> onTopicClick = this.onTopicClick;
    // The visibility callback adds only 1 or 0, in step with equals, which checks only whether it
    // is set.
    return (result + (onTopicClick != null ? onTopicClick.hashCode() : 0)) * 31 + (visibilityCallback != null ? 1 : 0);
  }

  /**
   * Prints only headerTitle and topics before the superclass string; the callbacks are not shown.
   */
  @Override
  public final String toString() {
    return StringBuilders.builderOf("TopicCategory_{headerTitle=").append(headerTitle).append(", topics=").append(topics).append("}")
        .append(super.toString()).toString();
  }

  @Override
  public final void onVisibilityStateChanged(int i, Object o) {
    super.onVisibilityStateChanged(i, (TopicCategory.TopicCategoryHolder) o);
  }

  @Override
  public final void unbind(Object o) {
    super.unbind((TopicCategory.TopicCategoryHolder) o);
  }

  /**
   * Ignores parent and returns a new holder on every call.
   */
  @Override
  public final EpoxyHolder createNewHolder(ViewParent parent) {
    return new TopicCategory.TopicCategoryHolder();
  }

  /**
   * This hook and the bind and visibility hooks below only cast the holder, so their one effect is
   * a ClassCastException for a holder of another type.
   */
  @Override
  public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
    TopicCategory.TopicCategoryHolder holder = (TopicCategory.TopicCategoryHolder) epoxyHolder;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object o, int i) {
    TopicCategory.TopicCategoryHolder holder = (TopicCategory.TopicCategoryHolder) o;
  }

  @Override
  public final void handlePostBind(Object o, int i) {
    TopicCategory.TopicCategoryHolder holder = (TopicCategory.TopicCategoryHolder) o;
  }

  /**
   * Sets the id through the superclass and returns this same instance so calls can be chained.
   */
  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void onVisibilityChanged(float heightPercent, float widthPercent, int heightPx, int widthPx, Object o) {
    TopicCategory.TopicCategoryHolder holder = (TopicCategory.TopicCategoryHolder) o;
  }
}
