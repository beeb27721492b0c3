/*
 * Epoxy model for one contact row, built on EvneBexContactItemModel, that adds equality, hashing,
 * debug text and holder creation. Epoxy compares models with equals and hashCode to decide whether
 * a row must be rebound, so the fields checked there decide which changes reach the view. Every
 * holder-typed callback narrows its argument to EvneBexContactItemHolder and hands it to the
 * superclass, and createNewHolder supplies that same holder type.
 */
package app.fendalin;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import holders.BaseHolder;

public final class EvneBexContactItem extends EvneBexContactItemModel implements GeneratedModel {

  /**
   * Each overload casts to EvneBexContactItemHolder, so another holder type throws
   * ClassCastException.
   */
  @Override
  public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, (EvneBexContactItemHolder) holder);
  }

  @Override
  public final void unbind(EpoxyHolder holder) {
    super.unbind((EvneBexContactItemHolder) holder);
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, BaseHolder holder) {
    super.onVisibilityStateChanged(visibilityState, (EvneBexContactItemHolder) holder);
  }

  @Override
  public final void unbind(BaseHolder holder) {
    super.unbind((EvneBexContactItemHolder) holder);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EvneBexContactItem)) return false;
    // The superclass comparison runs first, so whatever state it checks must match before any row
    // field is looked at.
    if (!super.equals(o)) return false;
    EvneBexContactItem that = (EvneBexContactItem) o;
    Objects.requireNonNull(that);
    if (userName != null ? !userName.equals(that.userName) : that.userName != null) return false;
    if (selected != that.selected) return false;
    if (disableInvitation != that.disableInvitation) return false;
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) return false;
    // visibilityCallback counts only by presence: two models holding different non-null callbacks
    // are equal, so swapping one callback for another does not by itself make Epoxy see the row as
    // changed.
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Each step is result*31+term, and the fixed zero terms still multiply the result by 31. With
    // super.hashCode() = 0, userName null, selected true and all else null or false, the value is
    // 1 right after selected, and the four later terms make it 31^4 = 923521.
    int _result = super.hashCode();
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (userName != null ? userName.hashCode() : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (selected ? 1 : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (disableInvitation ? 1 : 0);
    _result = 31 * _result + (onClickListener != null ? onClickListener.hashCode() : 0);
    // Hashed as 1 or 0 so it stays consistent with equals, which only checks whether a callback is
    // set.
    _result = 31 * _result + (visibilityCallback != null ? 1 : 0);
    return _result;
  }

  @Override
  public final String toString() {
    return "EvneBexContactItem_{"
        + "userName=" + userName
        + ", userPhotoUrl=" + null
        + ", selected=" + selected
        + ", invited=" + false
        + ", disableInvitation=" + disableInvitation
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, Object object) {
    super.onVisibilityStateChanged(visibilityState, (EvneBexContactItemHolder) object);
  }

  @Override
  public final void unbind(Object object) {
    super.unbind((EvneBexContactItemHolder) object);
  }

  /**
   * Overridden with an empty body, so nothing runs when the row view is attached.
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
    // A new, empty holder on each call; the parent argument is not used.
    return new EvneBexContactItemHolder();
  }

  /**
   * The pre-bind, visibility-offset and post-bind hooks are empty, so this model does no work at
   * those points.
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
