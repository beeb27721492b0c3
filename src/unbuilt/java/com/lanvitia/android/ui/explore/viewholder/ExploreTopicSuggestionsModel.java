/*
 * Epoxy model for the explore topic-suggestions row, built on ExploreTopicSuggestions, which holds
 * the fields read here. It supplies the holder, overloads that cast a general holder to
 * ExploreTopicSuggestionsHolder and pass it to the superclass, and value equality over the row's
 * fields. Epoxy compares models with equals and hashCode when diffing, so a field left out of both
 * would not cause a rebind when it changes. Callers may reach a hook through any of its overloads,
 * since each one lands on the same superclass method.
 */
package com.lanvitia.android.ui.explore.viewholder;

import a20.l_2;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.topic.AnnotatedTopic;
import com.lanvitia.android.data.models.local.topic.Topic;

import java.util.List;
import java.util.Set;

import q10.j_2;

import hashing.HashUtils;

import app.ui.handlers.ViewHolderBase;

import text.StringBuilders;

public final class ExploreTopicSuggestionsModel extends ExploreTopicSuggestions implements GeneratedModel {

  /**
   * Each onVisibilityStateChanged overload, whether it takes an EpoxyHolder, a ViewHolderBase or
   * an Object, narrows the argument to ExploreTopicSuggestionsHolder and delegates; a holder of
   * another class throws ClassCastException.
   */
  @Override
  public final void onVisibilityStateChanged(int i, EpoxyHolder epoxyHolder) {
    super.onVisibilityStateChanged(i, (ExploreTopicSuggestions.ExploreTopicSuggestionsHolder) epoxyHolder);
  }

  /**
   * The unbind overloads follow the same pattern, so the superclass unbind always receives the
   * concrete holder whatever the caller's static type.
   */
  @Override
  public final void unbind(EpoxyHolder epoxyHolder) {
    super.unbind((ExploreTopicSuggestions.ExploreTopicSuggestionsHolder) epoxyHolder);
  }

  @Override
  public final void onVisibilityStateChanged(int i, ViewHolderBase viewHolder) {
    super.onVisibilityStateChanged(i, (ExploreTopicSuggestions.ExploreTopicSuggestionsHolder) viewHolder);
  }

  @Override
  public final void unbind(ViewHolderBase viewHolder) {
    super.unbind((ExploreTopicSuggestions.ExploreTopicSuggestionsHolder) viewHolder);
  }

  /**
   * Anything that is not this model class is rejected, then super.equals checks the base model
   * state before each field is compared null-safely: two nulls match, one null does not. Callbacks
   * compare with their own equals, so unless their type overrides it, two separately created
   * callbacks make the models unequal.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExploreTopicSuggestionsModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExploreTopicSuggestionsModel that = (ExploreTopicSuggestionsModel) o;
    String headerTitle = this.headerTitle;
    if (headerTitle != null ? !headerTitle.equals(that.headerTitle) : that.headerTitle != null) {
      return false;
    }
    String expanderCta = this.expanderCta;
    if (expanderCta != null ? !expanderCta.equals(that.expanderCta) : that.expanderCta != null) {
      return false;
    }
    View.OnClickListener expanderClickListener = this.expanderClickListener;
    if (expanderClickListener != null ? !expanderClickListener.equals(that.expanderClickListener) : that.expanderClickListener != null) {
      return false;
    }
    l_2<? super AnnotatedTopic, j_2> onTopicClick = this.onTopicClick;
    if (onTopicClick != null ? !onTopicClick.equals(that.onTopicClick) : that.onTopicClick != null) {
      return false;
    }
    // List.equals is order-sensitive, so topics [A, B] and [B, A] are unequal.
    List<AnnotatedTopic> topics = this.topics;
    if (topics != null ? !topics.equals(that.topics) : that.topics != null) {
      return false;
    }
    // Set.equals ignores order, so ids {1, 2} and {2, 1} match.
    Set<Integer> selectedTopicIds = this.selectedTopicIds;
    if (selectedTopicIds != null ? !selectedTopicIds.equals(that.selectedTopicIds) : that.selectedTopicIds != null) {
      return false;
    }
    l_2<? super AnnotatedTopic, j_2> onTopicInfoClick = this.onTopicInfoClick;
    if (onTopicInfoClick != null ? !onTopicInfoClick.equals(that.onTopicInfoClick) : that.onTopicInfoClick != null) {
      return false;
    }
    Boolean loading = this.loading;
    if (loading != null ? !loading.equals(that.loading) : that.loading != null) {
      return false;
    }
    l_2<? super Topic, j_2> onTopicDetailClick = this.onTopicDetailClick;
    if (onTopicDetailClick != null ? !onTopicDetailClick.equals(that.onTopicDetailClick) : that.onTopicDetailClick != null) {
      return false;
    }
    // the visibility callback only counts by whether it is set
    return (visibilityCallback == null) == (that.visibilityCallback == null);
  }

  /**
   * Seeds from super.hashCode() run through HashUtils.combine, then folds in each field in the
   * order equals checks them by adding its hash (0 for null) and multiplying by 31; a running 5
   * with a null headerTitle becomes (5 + 0) * 31 = 155.
   */
  @Override
  public final int hashCode() {
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    String headerTitle = this.headerTitle;
    result = (result + (headerTitle != null ? headerTitle.hashCode() : 0)) * 31;
    String expanderCta = this.expanderCta;
    result = (result + (expanderCta != null ? expanderCta.hashCode() : 0)) * 31;
    View.OnClickListener expanderClickListener = this.expanderClickListener;
    result = (result + (expanderClickListener != null ? expanderClickListener.hashCode() : 0)) * 31;
    l_2<? super AnnotatedTopic, j_2> onTopicClick = this.onTopicClick;
    result = (result + (onTopicClick != null ? onTopicClick.hashCode() : 0)) * 31;
    List<AnnotatedTopic> topics = this.topics;
    result = (result + (topics != null ? topics.hashCode() : 0)) * 31;
    Set<Integer> selectedTopicIds = this.selectedTopicIds;
    result = (result + (selectedTopicIds != null ? selectedTopicIds.hashCode() : 0)) * 31;
    l_2<? super AnnotatedTopic, j_2> onTopicInfoClick = this.onTopicInfoClick;
    result = (result + (onTopicInfoClick != null ? onTopicInfoClick.hashCode() : 0)) * 31;
    Boolean loading = this.loading;
    result = (result + (loading != null ? loading.hashCode() : 0)) * 31;
    l_2<? super Topic, j_2> onTopicDetailClick = this.onTopicDetailClick;
    // The visibility callback adds only 1 or 0, matching equals, which checks only whether it is
    // set, so equal models hash equally.
    return (result + (onTopicDetailClick != null ? onTopicDetailClick.hashCode() : 0)) * 31 + (visibilityCallback != null ? 1 : 0);
  }

  /**
   * Prints the data fields and the expander listener, then the superclass string; the three topic
   * callbacks and the visibility callback are not shown.
   */
  @Override
  public final String toString() {
    return StringBuilders.builderOf("ExploreTopicSuggestions_{headerTitle=").append(headerTitle).append(", expanderCta=").append(expanderCta)
        .append(", expanderClickListener=").append(expanderClickListener).append(", topics=").append(topics)
        .append(", selectedTopicIds=").append(selectedTopicIds).append(", loading=").append(loading).append("}")
        .append(super.toString()).toString();
  }

  @Override
  public final void onVisibilityStateChanged(int i, Object o) {
    super.onVisibilityStateChanged(i, (ExploreTopicSuggestions.ExploreTopicSuggestionsHolder) o);
  }

  @Override
  public final void unbind(Object o) {
    super.unbind((ExploreTopicSuggestions.ExploreTopicSuggestionsHolder) o);
  }

  /**
   * Ignores parent and returns a new holder on every call.
   */
  @Override
  public final EpoxyHolder createNewHolder(ViewParent parent) {
    return new ExploreTopicSuggestions.ExploreTopicSuggestionsHolder();
  }

  /**
   * This hook and the bind and visibility hooks below only cast the holder, so their one effect is
   * a ClassCastException for a holder of another type.
   */
  @Override
  public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
    ExploreTopicSuggestions.ExploreTopicSuggestionsHolder holder = (ExploreTopicSuggestions.ExploreTopicSuggestionsHolder) epoxyHolder;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object o, int i) {
    ExploreTopicSuggestions.ExploreTopicSuggestionsHolder holder = (ExploreTopicSuggestions.ExploreTopicSuggestionsHolder) o;
  }

  @Override
  public final void handlePostBind(Object o, int i) {
    ExploreTopicSuggestions.ExploreTopicSuggestionsHolder holder = (ExploreTopicSuggestions.ExploreTopicSuggestionsHolder) o;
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
    ExploreTopicSuggestions.ExploreTopicSuggestionsHolder holder = (ExploreTopicSuggestions.ExploreTopicSuggestionsHolder) o;
  }
}
