/*
 * Epoxy model for an unread divider in a wall list, built on UnreadDividerModel with
 * UnreadDividerHolder as its holder. It adds an optional visibility-state listener that hears
 * about each state change before the superclass handles it. It also supplies equality, hashing and
 * debug text over the divider text and the presence of its callbacks. Each unbind overload narrows
 * its holder to UnreadDividerHolder, which throws ClassCastException for another type.
 */
package app.fendalin;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Objects;

import holders.BaseHolder;

public final class EvneBexWallUnreadDividerItem extends UnreadDividerModel implements GeneratedModel {

  /**
   * Optional listener for visibility-state changes; null means none. It counts in equals and
   * hashCode only by whether it is set.
   */
  public OnModelVisibilityStateChangedListener<EvneBexWallUnreadDividerItem, UnreadDividerHolder> unboundListener_epoxyGeneratedModel;

  @Override
  public final void unbind(EpoxyHolder holder) {
    super.unbind((UnreadDividerHolder) holder);
  }

  @Override
  public final void unbind(BaseHolder holder) {
    super.unbind((UnreadDividerHolder) holder);
  }

  /**
   * Notifies the listener first, passing this model, the holder and the state, then lets the
   * superclass react; with no listener only the superclass runs.
   */
  public final void onVisibilityStateChanged(int visibilityState, UnreadDividerHolder view) {
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EvneBexWallUnreadDividerItem)) return false;
    if (!super.equals(o)) return false;
    EvneBexWallUnreadDividerItem that = (EvneBexWallUnreadDividerItem) o;
    Objects.requireNonNull(that);
    // The listener and visibilityCallback compare only as null or non-null, while text uses
    // equals. A change in text makes the models unequal, but replacing one set listener with
    // another does not.
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Each step is result*31+term. With super.hashCode() = 2, no listener, text null and no
    // callback, all six terms are zero and the result is 2*31^6 = 1775007362.
    int _result = super.hashCode();
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    _result = 31 * _result + (visibilityCallback != null ? 1 : 0);
    return _result;
  }

  @Override
  public final String toString() {
    // Prints the text field under the label title, then the superclass string.
    return "EvneBexWallUnreadDividerItem_{"
        + "title=" + text
        + "}"
        + super.toString();
  }

  @Override
  public final void unbind(Object object) {
    super.unbind((UnreadDividerHolder) object);
  }

  /**
   * Empty, so nothing runs when the divider view is attached.
   */
  @Override
  public final void onViewAttachedToWindow(EpoxyHolder holder) {
  }

  /**
   * Stores the id through the superclass and returns this model for chaining.
   */
  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * A new holder per call; the parent is not used.
   */
  @Override
  public final EpoxyHolder createNewHolder(ViewParent parent) {
    return new UnreadDividerHolder();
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
