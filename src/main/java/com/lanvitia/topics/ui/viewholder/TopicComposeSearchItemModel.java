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
    if (getShowHint() != that.getShowHint()) return false;
    if (getHintText() != null ? !getHintText().equals(that.getHintText()) : that.getHintText() != null) return false;
    if ((getOnTextChanged() == null) != (that.getOnTextChanged() == null)) return false; // DoNotHash: only whether it is set
    if ((getOnClear() == null) != (that.getOnClear() == null)) return false; // DoNotHash: only whether it is set
    // waits for a click handler on the search item: // Only the presence of clickHandler counts, not its identity, so a new handler instance alone
    // does not force a rebind.
    // waits for a click handler on the search item: if ((clickHandler == null) != (that.clickHandler == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the base hash through the given multipliers and offsets
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (getShowHint() ? 1 : 0);
    result = 31 * result + (getHintText() != null ? getHintText().hashCode() : 0);
    result = 31 * result + (getOnTextChanged() != null ? 1 : 0);
    result = 31 * result + (getOnClear() != null ? 1 : 0);
    // waits for a click handler on the search item: // Mirrors equals: contributes only whether clickHandler is set.
    // waits for a click handler on the search item: result = 31 * result + (clickHandler != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Lists only getShowHint() and getHintText(); listeners are left out.
    return "TopicComposeSearchItem_{"
        + "showHint=" + getShowHint()
        + ", hint=" + getHintText()
        + "}"
        + super.toString();
  }
}
