package com.lanvitia.topics.ui.viewholder;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import hashing.HashUtils;

/**
 * Epoxy model whose equals and hashCode decide when a row is rebound.
 */
public final class TopicComposeSearchItemModel extends TopicComposeSearchItem
    implements GeneratedModel<TopicComposeSearchItem.BindingHolder> {
  @Override
  public final BindingHolder createNewHolder(ViewParent parent) {
    return new BindingHolder();
  }

  @Override
  public final void onViewAttachedToWindow(final BindingHolder holder) {
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, final BindingHolder holder, final int position) {
  }

  @Override
  public final void handlePostBind(final BindingHolder holder, final int position) {
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final BindingHolder holder) {
  }

  @SuppressWarnings({"MissingPermission", "WrongConstant"})
  @Override
  public final void onVisibilityStateChanged(final int visibilityState,
      final BindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @SuppressWarnings({"MissingPermission", "WrongConstant"})
  @Override
  public final void unbind(final BindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TopicComposeSearchItemModel)) return false;
    // Base state such as the id must match before the fields are compared.
    if (!super.equals(o)) return false;
    TopicComposeSearchItemModel that = (TopicComposeSearchItemModel) o;
    if (showHint != that.showHint) return false;
    if (hint != null ? !hint.equals(that.hint) : that.hint != null) return false;
    if (hintChangeListener !=null ?  !hintChangeListener.equals(that.hintChangeListener) : that.hintChangeListener != null) return false;
    if (onClearListener !=null ?  !onClearListener.equals(that.onClearListener) : that.onClearListener != null) return false;
    // Only the presence of clickHandler counts, not its identity, so a new handler instance alone
    // does not force a rebind.
    if ((clickHandler == null) != (that.clickHandler == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the base hash through the given multipliers and offsets
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (showHint ? 1 : 0);
    result = 31 * result + (hint != null ? hint.hashCode() : 0);
    result = 31 * result + (hintChangeListener != null ? hintChangeListener.hashCode() : 0);
    result = 31 * result + (onClearListener != null ? onClearListener.hashCode() : 0);
    // Mirrors equals: contributes only whether clickHandler is set.
    result = 31 * result + (clickHandler != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Lists only showHint and hint; listeners are left out.
    return "TopicComposeSearchItem_{"
        + "showHint=" + showHint
        + ", hint=" + hint
        + "}"
        + super.toString();
  }
}
