/*
 * Describes a single tappable settings row for an Epoxy list, reusing the SettingTextRowModel
 * holder. Beyond the base model's own check, only the title, the click listener and whether a
 * visibility callback is set decide whether two rows differ. hashCode combines the same three in
 * the same order, and the lifecycle hooks forward to the base model or do nothing.
 */
package app.clubhouse.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import hashing.HashUtils;

public final class SingleSettingRowModel extends SettingTextRowModel implements GeneratedModel<SettingTextRowModel.SettingTextRowHolder> {
  @Override
  public EpoxyModel<SettingTextRowHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SingleSettingRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SingleSettingRowModel that = (SingleSettingRowModel) o;
    Objects.requireNonNull(that);
    if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
      return false;
    }

    // Unless the listener type overrides equals, a new listener instance on each rebuild makes the
    // rows unequal.
    if ((this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    // Only the presence of a visibility callback matters, not which instance it is.
    if ((this.visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // starting hash built from the base model's hash
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // With start S, title "a" (hash 97), no listener and no callback, the result is (S + 97) *
    // 961.
    result += (this.title != null ? this.title.hashCode() : 0);
    result = 31 * result + (this.clickListener != null ? this.clickListener.hashCode() : 0);
    result = 31 * result + (this.visibilityCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // clickListener prints under the label onClickListener, and the base model's string follows
    // the closing brace.
    return "SingleSettingRow_{" +
        "title=" + title +
        ", onClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public SettingTextRowModel.SettingTextRowHolder createNewHolder(
      ViewParent parent) {
    // Returns the base class's SettingTextRowHolder, so this row binds into the same holder type
    // as SettingTextRowModel. parent is not used.
    return new SettingTextRowModel.SettingTextRowHolder();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SettingTextRowHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(SettingTextRowHolder holder) {
    super.unbind(holder);
  }

  /**
   * The empty body means attaching the view runs nothing from this class, and the same holds for
   * the empty hooks below.
   */
  @Override
  public void onViewAttachedToWindow(SettingTextRowHolder holder) {
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SettingTextRowHolder holder, int position) {
  }

  @Override
  public void handlePostBind(SettingTextRowHolder holder, int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SettingTextRowHolder holder) {
  }
}
