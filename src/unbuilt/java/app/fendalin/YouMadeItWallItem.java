/*
 * Epoxy model for a wall item built on YouMadeItWallItemModel, with YouMadeItWallItemHolder as its
 * holder. It supplies equality and hashing over the title, subtitle and the presence of a
 * visibility callback, which decide when Epoxy rebinds the item. Every holder-typed callback
 * narrows its argument to YouMadeItWallItemHolder before passing it to the superclass, so another
 * holder type throws ClassCastException. createNewHolder makes that holder, and the other Epoxy
 * hooks are empty.
 */
package app.fendalin;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import holders.BaseHolder;

public final class YouMadeItWallItem extends YouMadeItWallItemModel implements GeneratedModel {

  @Override
  public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, (YouMadeItWallItemHolder) holder);
  }

  @Override
  public final void unbind(EpoxyHolder holder) {
    super.unbind((YouMadeItWallItemHolder) holder);
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, BaseHolder holder) {
    super.onVisibilityStateChanged(visibilityState, (YouMadeItWallItemHolder) holder);
  }

  @Override
  public final void unbind(BaseHolder holder) {
    super.unbind((YouMadeItWallItemHolder) holder);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof YouMadeItWallItem)) return false;
    // The superclass comparison runs first; its state must match before title and subTitle are
    // compared.
    if (!super.equals(o)) return false;
    YouMadeItWallItem that = (YouMadeItWallItem) o;
    Objects.requireNonNull(that);
    // title and subTitle match by equals, null matching only null; visibilityCallback counts only
    // by presence.
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) return false;
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Each step is result*31+term, with five leading zero terms. With super.hashCode() = 0, title
    // null, a subTitle whose hash is 5 and no callback, the value is 0 up to subTitle, then 5,
    // then 5*31 = 155.
    int _result = super.hashCode();
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (subTitle != null ? subTitle.hashCode() : 0);
    _result = 31 * _result + (visibilityCallback != null ? 1 : 0);
    return _result;
  }

  @Override
  public final String toString() {
    // Lists title and subTitle, then the superclass string.
    return "YouMadeItWallItem_{"
        + "clickListener=" + null
        + ", title=" + title
        + ", subTitle=" + subTitle
        + "}"
        + super.toString();
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, Object object) {
    super.onVisibilityStateChanged(visibilityState, (YouMadeItWallItemHolder) object);
  }

  @Override
  public final void unbind(Object object) {
    super.unbind((YouMadeItWallItemHolder) object);
  }

  /**
   * Empty, so nothing runs when the item view is attached.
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
    return new YouMadeItWallItemHolder();
  }

  /**
   * The pre-bind, visibility-offset and post-bind hooks do nothing for this model.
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
