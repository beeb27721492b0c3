/*
 * Describes a settings row for an Epoxy list, built from a title, subtitle, grouping, click
 * listener, icon resource and title text color. It adds chainable setters for the first five. Each
 * setter runs Epoxy's mutation check before writing its field and then returns this. equals and
 * hashCode cover the same fields, including textColor, which no setter here writes. The lifecycle
 * hooks forward to the base model or do nothing.
 */
package app.clubhouse.models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.rooms.settings.ui.viewholder.Grouping;

import java.util.Objects;

import hashing.HashUtils;

public final class GroupSettingRowModel2 extends GroupSettingRowModel implements GeneratedModel<GroupSettingRowModel.GroupSettingRowHolder> {
  @Override
  public EpoxyModel<GroupSettingRowHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GroupSettingRowModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GroupSettingRowModel2 that = (GroupSettingRowModel2) o;
    Objects.requireNonNull(that);
    if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
      return false;
    }

    if ((this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null)) {
      return false;
    }

    if ((this.grouping != null ? !this.grouping.equals(that.grouping) : that.grouping != null)) {
      return false;
    }

    // A new listener instance that does not override equals makes the models unequal, so the row
    // is rebound.
    if ((this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }

    // iconRes is a primitive compared with !=, while textColor below is an object compared
    // null-safely with equals.
    if (this.iconRes != that.iconRes) {
      return false;
    }

    if ((this.textColor != null ? !this.textColor.equals(that.textColor) : that.textColor != null)) {
      return false;
    }
    // The callback counts only by presence, so swapping one callback for another does not change
    // equality.
    if ((this.visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // starting hash built from the base model's hash
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // With start S, title "a" (hash 97), iconRes 0 and every other field null with no callback,
    // the chain gives (S + 97) * 31^6. An iconRes of 0 adds nothing but is still multiplied
    // through.
    result += (this.title != null ? this.title.hashCode() : 0);
    result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
    result = 31 * result + (this.grouping != null ? this.grouping.hashCode() : 0);
    result = 31 * result + (this.clickListener != null ? this.clickListener.hashCode() : 0);
    result = 31 * result + iconRes;
    result = 31 * result + (this.textColor != null ? this.textColor.hashCode() : 0);
    result = 31 * result + (this.visibilityCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // subtitle prints under the label description, clickListener as onClickListener and textColor
    // as titleTextColor.
    return "GroupSettingRow_{" +
        "title=" + title +
        ", description=" + subtitle +
        ", grouping=" + grouping +
        ", onClickListener=" + clickListener +
        ", iconRes=" + iconRes +
        ", titleTextColor=" + textColor +
        "}" + super.toString();
  }

  @Override
  public GroupSettingRowModel.GroupSettingRowHolder createNewHolder(
      ViewParent parent) {
    // parent is not used; each call returns a new, unbound holder.
    return new GroupSettingRowModel.GroupSettingRowHolder();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GroupSettingRowHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(GroupSettingRowHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onViewAttachedToWindow(GroupSettingRowHolder holder) {
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, GroupSettingRowHolder holder, int position) {
  }

  @Override
  public void handlePostBind(GroupSettingRowHolder holder, int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, GroupSettingRowHolder holder) {
  }

  public GroupSettingRowModel2 setTitle(String title) {
    // onMutation runs before the write, so Epoxy's check sees the model before it changes. The new
    // value then feeds equals and hashCode, which lets the diff notice it.
    onMutation();
    this.title = title;
    return this;
  }

  public GroupSettingRowModel2 setDescription(String description) {
    onMutation();
    // The value passed as description is stored in subtitle, the field that equals, hashCode and
    // toString read.
    this.subtitle = description;
    return this;
  }

  public GroupSettingRowModel2 setGrouping(Grouping grouping) {
    onMutation();
    this.grouping = grouping;
    return this;
  }

  public GroupSettingRowModel2 setOnClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.clickListener = onClickListener;
    return this;
  }

  public GroupSettingRowModel2 setIconRes(int iconRes) {
    onMutation();
    this.iconRes = iconRes;
    return this;
  }
}
