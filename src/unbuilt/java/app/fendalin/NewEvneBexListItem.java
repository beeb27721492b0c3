/*
 * Epoxy model for a list row built on EvneBexListItemModel, adding equality, hashing, debug text
 * and holder creation. The fields checked in equals and hashCode decide whether Epoxy treats a new
 * model as a change that needs a rebind. Every holder-typed callback narrows its argument to
 * EvneBexListItemHolder and passes it to the superclass. createNewHolder supplies that same holder
 * type, and the remaining Epoxy hooks are empty.
 */
package app.fendalin;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import holders.BaseHolder;

public final class NewEvneBexListItem extends EvneBexListItemModel implements GeneratedModel {

  /**
   * Each overload casts to EvneBexListItemHolder before delegating, so passing another holder
   * type throws ClassCastException.
   */
  @Override
  public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, (EvneBexListItemHolder) holder);
  }

  @Override
  public final void unbind(EpoxyHolder holder) {
    super.unbind((EvneBexListItemHolder) holder);
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, BaseHolder holder) {
    super.onVisibilityStateChanged(visibilityState, (EvneBexListItemHolder) holder);
  }

  @Override
  public final void unbind(BaseHolder holder) {
    super.unbind((EvneBexListItemHolder) holder);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewEvneBexListItem)) return false;
    // The superclass comparison runs first, so its state must match before selfUser and
    // clickListener are compared.
    if (!super.equals(o)) return false;
    NewEvneBexListItem that = (NewEvneBexListItem) o;
    Objects.requireNonNull(that);
    // selfUser and clickListener use their own equals, null matching only null, so a different
    // click listener makes the models unequal unless its equals says otherwise. visibilityCallback
    // counts only by presence.
    if (selfUser != null ? !selfUser.equals(that.selfUser) : that.selfUser != null) return false;
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Each step is result*31+term. With super.hashCode() = 1 and every field null, seven zero
    // terms follow, giving 31^7 = 27512614111, which wraps in int arithmetic to 1742810335.
    int _result = super.hashCode();
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (selfUser != null ? selfUser.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? clickListener.hashCode() : 0);
    // Hashed as 1 or 0 to match equals, which only checks whether a callback is set.
    _result = 31 * _result + (visibilityCallback != null ? 1 : 0);
    return _result;
  }

  @Override
  public final String toString() {
    return "NewEvneBexListItem_{"
        + "selfUser=" + selfUser
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, Object object) {
    super.onVisibilityStateChanged(visibilityState, (EvneBexListItemHolder) object);
  }

  @Override
  public final void unbind(Object object) {
    super.unbind((EvneBexListItemHolder) object);
  }

  /**
   * Empty, so nothing runs when the row view is attached.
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
    return new EvneBexListItemHolder();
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
