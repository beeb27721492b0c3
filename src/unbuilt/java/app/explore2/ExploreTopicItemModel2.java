/*
 * Epoxy model for a topic entry in the explore screen, built on ExploreTopicItemModel. It adds no
 * setters and relies on the inherited title, selected, plusClickAction and checkClickAction
 * fields. Equality and hashing cover all four fields, and listener only by whether it is set. As a
 * result, changing either click action or flipping selected makes Epoxy rebind the entry.
 */
package app.explore2;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import hashing.HashUtils;

public final class ExploreTopicItemModel2 extends ExploreTopicItemModel implements GeneratedModel<ExploreTopicItemModel.ExploreTopicItemHolder> {

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExploreTopicItemHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(ExploreTopicItemHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExploreTopicItemModel2)) return false;
    if (!super.equals(o)) return false;
    ExploreTopicItemModel2 that = (ExploreTopicItemModel2) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // selected is compared by value, so toggling it alone makes two models unequal.
    if (selected != that.selected) {
      return false;
    }
    if (plusClickAction != null ? !plusClickAction.equals(that.plusClickAction) : that.plusClickAction != null) {
      return false;
    }
    if (checkClickAction != null ? !checkClickAction.equals(that.checkClickAction) : that.checkClickAction != null) {
      return false;
    }
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    // Starts from the superclass-derived value and folds in title, selected as 1 or 0,
    // plusClickAction and checkClickAction, multiplying by 31 after each. The listener adds 1 or 0
    // last. With a start of 1, a null title, selected true and both actions null, the steps give
    // 31, 992, 30752 and 953312.
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = (result + (title != null ? title.hashCode() : 0)) * 31;
    result = (result + (selected ? 1 : 0)) * 31;
    result = (result + (plusClickAction != null ? plusClickAction.hashCode() : 0)) * 31;
    result = (result + (checkClickAction != null ? checkClickAction.hashCode() : 0)) * 31;
    return result + (listener != null ? 1 : 0);
  }

  @Override
  public String toString() {
    // Prints only title and selected; the click actions and listener are left out of the string.
    return "ExploreTopicItem_{"
        + "title=" + title
        + ", selected=" + selected
        + "}"
        + super.toString();
  }

  @Override
  public ExploreTopicItemHolder createNewHolder(ViewParent parent) {
    return new ExploreTopicItemHolder();
  }

  @Override
  public void bind(ExploreTopicItemHolder holder) {
    // Intentionally left empty.
  }

  @Override
  public void handlePreBind(ExploreTopicItemHolder holder, int position) {
    // Intentionally left empty.
  }

  @Override
  public void handlePostBind(ExploreTopicItemHolder holder, int position) {
    // Intentionally left empty.
  }

  @Override
  public EpoxyModel<ExploreTopicItemHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ExploreTopicItemHolder holder) {
    // Intentionally left empty.
  }
}
