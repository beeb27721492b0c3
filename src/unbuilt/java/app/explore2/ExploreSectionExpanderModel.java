/*
 * Epoxy model for a pill in the explore screen, built on ExpandSectionPillModel. Two chained
 * setters fill clickListener and label, and each calls onMutation before writing so Epoxy can
 * check the change. Equality and hashing cover clickListener, label and loading by value, and the
 * listener only by whether it is set. The layout comes from the superclass, which this class does
 * not override.
 */
package app.explore2;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import hashing.HashUtils;

public final class ExploreSectionExpanderModel extends ExpandSectionPillModel implements GeneratedModel<ExpandSectionPillModel.ExpandSectionPillHolder> {

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExpandSectionPillHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(ExpandSectionPillHolder holder) {
    super.unbind(holder);
  }

  /**
   * Replaces the click handler. onMutation runs first, as in every setter here; then this is
   * returned so calls can chain.
   */
  public ExploreSectionExpanderModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Writes the call-to-action text into the inherited label field, so the value set here shows up
   * as label in equals and hashCode.
   */
  public ExploreSectionExpanderModel setCta(String cta) {
    onMutation();
    this.label = cta;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExploreSectionExpanderModel)) return false;
    if (!super.equals(o)) return false;
    ExploreSectionExpanderModel that = (ExploreSectionExpanderModel) o;
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    // loading is checked with equals and null guards, so it is an object reference; a null loading
    // differs from any non-null value.
    if (loading != null ? !loading.equals(that.loading) : that.loading != null) {
      return false;
    }
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    // Folds clickListener, label and loading into the superclass-derived start, multiplying by 31
    // after each. The listener adds 1 or 0 at the end. With a start of 1 and all three null, the
    // steps give 31, 961 and 29791.
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = (result + (clickListener != null ? clickListener.hashCode() : 0)) * 31;
    result = (result + (label != null ? label.hashCode() : 0)) * 31;
    result = (result + (loading != null ? loading.hashCode() : 0)) * 31;
    return result + (listener != null ? 1 : 0);
  }

  @Override
  public String toString() {
    // Prints label under the name cta, matching setCta, then the superclass string.
    return "ExploreSectionExpander_{"
        + "clickListener=" + clickListener
        + ", cta=" + label
        + ", loading=" + loading
        + "}"
        + super.toString();
  }

  @Override
  public ExpandSectionPillHolder createNewHolder(ViewParent parent) {
    // A fresh holder per call; the parent view is unused.
    return new ExpandSectionPillHolder();
  }

  @Override
  public void bind(ExpandSectionPillHolder holder) {
    // Intentionally left empty.
  }

  @Override
  public void handlePreBind(ExpandSectionPillHolder holder, int position) {
    // Intentionally left empty.
  }

  @Override
  public void handlePostBind(ExpandSectionPillHolder holder, int position) {
    // Intentionally left empty.
  }

  @Override
  public EpoxyModel<ExpandSectionPillHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ExpandSectionPillHolder holder) {
    // Intentionally left empty.
  }
}
