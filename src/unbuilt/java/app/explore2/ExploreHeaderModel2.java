/*
 * Epoxy model for a header row in the explore screen, built on ExploreHeaderModel. Its one setter,
 * setHeader, writes the title and calls onMutation first, so Epoxy can check the change. Equality,
 * hashing and toString treat title by value and listener only by presence. Epoxy's diffing
 * therefore rebinds the header only when its text changes.
 */
package app.explore2;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import hashing.HashUtils;

public final class ExploreHeaderModel2 extends ExploreHeaderModel implements GeneratedModel<ExploreHeaderModel.ExploreHeaderHolder> {

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExploreHeaderHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(ExploreHeaderHolder holder) {
    super.unbind(holder);
  }

  /**
   * Stores the header text in the inherited title field. onMutation must run before the write, so
   * Epoxy can reject changes made after the model was handed to it. Returns this for chaining.
   */
  public ExploreHeaderModel2 setHeader(String header) {
    onMutation();
    this.title = header;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExploreHeaderModel2)) return false;
    if (!super.equals(o)) return false;
    ExploreHeaderModel2 that = (ExploreHeaderModel2) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    // Title's hash is added to the superclass-derived start and multiplied by 31; the listener
    // then adds 1 or 0. A start of 3 with a null title and a listener gives 3*31+1 = 94.
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = (result + (title != null ? title.hashCode() : 0)) * 31;
    return result + (listener != null ? 1 : 0);
  }

  @Override
  public String toString() {
    // Prints title under the name header, matching the setter, then the superclass string.
    return "ExploreHeader_{"
        + "header=" + title
        + "}"
        + super.toString();
  }

  @Override
  public ExploreHeaderHolder createNewHolder(ViewParent parent) {
    return new ExploreHeaderHolder();
  }

  @Override
  public void bind(ExploreHeaderHolder holder) {
    // Intentionally left empty.
  }

  @Override
  public void handlePreBind(ExploreHeaderHolder holder, int position) {
    // Intentionally left empty.
  }

  @Override
  public void handlePostBind(ExploreHeaderHolder holder, int position) {
    // Intentionally left empty.
  }

  @Override
  public int getDefaultLayout() {
    return com.lanvitia.app.R.layout.explore_header;
  }

  @Override
  public EpoxyModel<ExploreHeaderHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ExploreHeaderHolder holder) {
    // Intentionally left empty.
  }
}
