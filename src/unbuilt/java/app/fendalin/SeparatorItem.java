/*
 * Epoxy model for a separator line built on SeparatorModel, with ItemSeparatorHolder as its
 * holder. It supplies equality and hashing over the start and end padding, the optional top margin
 * and the presence of a visibility callback, so Epoxy rebinds only when one of these changes.
 * Every holder-typed callback narrows its argument to ItemSeparatorHolder before passing it to the
 * superclass, and another holder type throws ClassCastException. The other Epoxy hooks are empty.
 */
package app.fendalin;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import holders.BaseHolder;

public final class SeparatorItem extends SeparatorModel implements GeneratedModel {

  @Override
  public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, (ItemSeparatorHolder) holder);
  }

  @Override
  public final void unbind(EpoxyHolder holder) {
    super.unbind((ItemSeparatorHolder) holder);
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, BaseHolder holder) {
    super.onVisibilityStateChanged(visibilityState, (ItemSeparatorHolder) holder);
  }

  @Override
  public final void unbind(BaseHolder holder) {
    super.unbind((ItemSeparatorHolder) holder);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SeparatorItem)) return false;
    // The superclass comparison runs first; its state must match before the separator fields are
    // compared.
    if (!super.equals(o)) return false;
    SeparatorItem that = (SeparatorItem) o;
    Objects.requireNonNull(that);
    // The paddings compare as ints and customTopMargin with equals, null matching only null.
    // visibilityCallback counts only by presence.
    if (paddingStart != that.paddingStart) return false;
    if (paddingEnd != that.paddingEnd) return false;
    if (customTopMargin != null ? !customTopMargin.equals(that.customTopMargin) : that.customTopMargin != null) return false;
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Each step is result*31+term. With super.hashCode() = 0, paddingStart 8, paddingEnd 4 and
    // nulls elsewhere, the steps run 0, 8, 8*31+4 = 252, 7812, then 242172.
    int _result = super.hashCode();
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (paddingStart);
    _result = 31 * _result + (paddingEnd);
    _result = 31 * _result + (customTopMargin != null ? customTopMargin.hashCode() : 0);
    _result = 31 * _result + (visibilityCallback != null ? 1 : 0);
    return _result;
  }

  @Override
  public final String toString() {
    // Uses the label Separator_ for the fields, then the superclass string.
    return "Separator_{"
        + "paddingStart=" + paddingStart
        + ", paddingEnd=" + paddingEnd
        + ", customTopMargin=" + customTopMargin
        + "}"
        + super.toString();
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, Object object) {
    super.onVisibilityStateChanged(visibilityState, (ItemSeparatorHolder) object);
  }

  @Override
  public final void unbind(Object object) {
    super.unbind((ItemSeparatorHolder) object);
  }

  /**
   * Empty, so nothing runs when the separator view is attached.
   */
  @Override
  public final void onViewAttachedToWindow(EpoxyHolder holder) {
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final EpoxyHolder createNewHolder(ViewParent parent) {
    return new ItemSeparatorHolder();
  }

  /**
   * The pre-bind, visibility-offset and post-bind hooks do nothing.
   */
  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
  }

  @Override
  public final void onVisibilityChanged(float totalOffset, float currentOffset, int viewTopOffset, int viewBottomOffset, Object holder) {
  }

  @Override
  public final void handlePostBind(Object holder, int position) {
  }
}
