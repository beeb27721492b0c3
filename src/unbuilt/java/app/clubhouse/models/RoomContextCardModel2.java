/*
 * Describes a context card for an Epoxy list with a title, a subtitle, an icon and an accessory.
 * The accessory has a visibility flag, a click listener, text and a drawable id. equals compares
 * these after the base model's own check, and hashCode combines the same fields in the same order
 * for Epoxy's diffing. The lifecycle hooks forward to the base model or do nothing.
 */
package app.clubhouse.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import hashing.HashUtils;

public final class RoomContextCardModel2 extends RoomContextCardModel implements GeneratedModel<RoomContextCardModel.RoomContextCardHolder> {
  @Override
  public EpoxyModel<RoomContextCardHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoomContextCardModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomContextCardModel2 that = (RoomContextCardModel2) o;
    Objects.requireNonNull(that);
    if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
      return false;
    }

    if ((this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null)) {
      return false;
    }

    // iconRes here is an object compared null-safely with equals. accessoryDrawable below is
    // compared with != and added to the hash directly.
    if ((this.iconRes != null ? !this.iconRes.equals(that.iconRes) : that.iconRes != null)) {
      return false;
    }

    // accessoryVisible is part of equality, so toggling it alone makes the models differ even when
    // the accessory text and listener stay the same.
    if (this.accessoryVisible != that.accessoryVisible) {
      return false;
    }
    if ((this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    if ((this.accessoryText != null ? !this.accessoryText.equals(that.accessoryText) : that.accessoryText != null)) {
      return false;
    }
    if (this.accessoryDrawable != that.accessoryDrawable) {
      return false;
    }
    // The callback counts only by presence, so a fresh callback on rebuild does not force a
    // rebind.
    if ((this.visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // starting hash built from the base model's hash
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Take start S, title null, accessoryVisible true, accessoryDrawable D, other fields null and
    // no callback. The flag step gives 29791S + 1, the listener and text steps multiply that by
    // 961, and adding D gives 29791 * (29791S + 1) + D. The final callback step multiplies by 31.
    result += (this.title != null ? this.title.hashCode() : 0);
    result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
    result = 31 * result + (this.iconRes != null ? this.iconRes.hashCode() : 0);
    result = 31 * result + (this.accessoryVisible ? 1 : 0);
    result = 31 * result + (this.clickListener != null ? this.clickListener.hashCode() : 0);
    result = 31 * result + (this.accessoryText != null ? this.accessoryText.hashCode() : 0);
    result = 31 * result + accessoryDrawable;
    result = 31 * result + (this.visibilityCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // subtitle prints as description, iconRes as imageResId, accessoryVisible as showButton and
    // clickListener as buttonClickListener. accessoryText prints as buttonText and
    // accessoryDrawable as buttonDrawableResId.
    return "RoomContextCard_{" +
        "title=" + title +
        ", description=" + subtitle +
        ", imageResId=" + iconRes +
        ", showButton=" + accessoryVisible +
        ", buttonClickListener=" + clickListener +
        ", buttonText=" + accessoryText +
        ", buttonDrawableResId=" + accessoryDrawable +
        "}" + super.toString();
  }

  @Override
  public RoomContextCardModel.RoomContextCardHolder createNewHolder(
      ViewParent parent) {
    // parent is not used; each call returns a new, unbound holder.
    return new RoomContextCardModel.RoomContextCardHolder();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomContextCardHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(RoomContextCardHolder holder) {
    super.unbind(holder);
  }

  /**
   * The empty body means attaching the view runs nothing from this class, and the same holds for
   * the empty hooks below.
   */
  @Override
  public void onViewAttachedToWindow(RoomContextCardHolder holder) {
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RoomContextCardHolder holder, int position) {
  }

  @Override
  public void handlePostBind(RoomContextCardHolder holder, int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, RoomContextCardHolder holder) {
  }
}
