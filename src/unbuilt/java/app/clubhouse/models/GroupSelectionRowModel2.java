/*
 * Describes a selectable group row for an Epoxy list. The inherited title, description, grouping,
 * click listener, selected flag and icon resource together decide whether the row's content
 * changed. equals checks them after the base model's own equals, and hashCode folds in the same
 * set in the same order, so the two stay consistent for Epoxy's diffing. createNewHolder supplies
 * the holder, and the remaining hooks forward to the base model or do nothing.
 */
package app.clubhouse.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import hashing.HashUtils;

public final class GroupSelectionRowModel2 extends GroupSelectionRowModel implements GeneratedModel<GroupSelectionRowModel.GroupSelectionRowHolder> {
  @Override
  public EpoxyModel<GroupSelectionRowHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GroupSelectionRowModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GroupSelectionRowModel2 that = (GroupSelectionRowModel2) o;
    Objects.requireNonNull(that);
    if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
      return false;
    }

    if ((this.description != null ? !this.description.equals(that.description) : that.description != null)) {
      return false;
    }

    if ((this.grouping != null ? !this.grouping.equals(that.grouping) : that.grouping != null)) {
      return false;
    }

    // Listeners are compared with equals. Unless the listener type overrides it, a new listener
    // instance on each rebuild makes the models unequal and the row is rebound.
    if ((this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }

    if (this.selected != that.selected) {
      return false;
    }

    if (this.iconRes != that.iconRes) {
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
    // With start S, every object field null, selected true, iconRes R and no callback, the steps
    // give S, 31S, 961S and 29791S. The flag then gives 923521S + 1, and the icon gives 31 *
    // (923521S + 1) + R. The callback step multiplies that by 31 once more.
    result += (this.title != null ? this.title.hashCode() : 0);
    result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
    result = 31 * result + (this.grouping != null ? this.grouping.hashCode() : 0);
    result = 31 * result + (this.clickListener != null ? this.clickListener.hashCode() : 0);
    result = 31 * result + (this.selected ? 1 : 0);
    result = 31 * result + iconRes;
    result = 31 * result + (this.visibilityCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // clickListener prints under the label onClickListener and iconRes as iconDrawableRes.
    return "GroupSelectionRow_{" +
        "title=" + title +
        ", description=" + description +
        ", grouping=" + grouping +
        ", onClickListener=" + clickListener +
        ", selected=" + selected +
        ", iconDrawableRes=" + iconRes +
        "}" + super.toString();
  }

  @Override
  public GroupSelectionRowModel.GroupSelectionRowHolder createNewHolder(
      ViewParent parent) {
    // parent is not used; each call returns a new, unbound holder.
    return new GroupSelectionRowModel.GroupSelectionRowHolder();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GroupSelectionRowHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(GroupSelectionRowHolder holder) {
    super.unbind(holder);
  }

  /**
   * The empty body means attaching the view runs nothing from this class, and the same holds for
   * the empty hooks below.
   */
  @Override
  public void onViewAttachedToWindow(GroupSelectionRowHolder holder) {
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, GroupSelectionRowHolder holder, int position) {
  }

  @Override
  public void handlePostBind(GroupSelectionRowHolder holder, int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, GroupSelectionRowHolder holder) {
  }
}
