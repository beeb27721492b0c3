/*
 * Describes an audience card for an Epoxy list, compared by title, subtitle, image resource id,
 * image URL, club and users. Setters are provided for the first four. Each setter runs Epoxy's
 * mutation check first, writes one field and returns this for chaining. club and users take part
 * in equality and hashing but have no setter here. The lifecycle hooks forward to the base model
 * or do nothing.
 */
package app.clubhouse.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import hashing.HashUtils;

public final class RoomAudienceCardModel2 extends RoomAudienceCardModel implements GeneratedModel<RoomAudienceCardModel.RoomAudienceCardHolder> {
  @Override
  public EpoxyModel<RoomAudienceCardHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoomAudienceCardModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomAudienceCardModel2 that = (RoomAudienceCardModel2) o;
    Objects.requireNonNull(that);
    if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
      return false;
    }

    if ((this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null)) {
      return false;
    }

    // imageResId and imageUrl are checked separately, so a model that changes only its URL or only
    // its resource id still differs.
    if (this.imageResId != that.imageResId) {
      return false;
    }
    if ((this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((this.club != null ? !this.club.equals(that.club) : that.club != null)) {
      return false;
    }
    if ((this.users != null ? !this.users.equals(that.users) : that.users != null)) {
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
    // With start S, title null, imageResId 5, every other field null and no callback, the steps
    // give S, 31S and 961S + 5. Four more multiplications then give (961S + 5) * 31^4.
    result += (this.title != null ? this.title.hashCode() : 0);
    result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
    result = 31 * result + imageResId;
    result = 31 * result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
    result = 31 * result + (this.club != null ? this.club.hashCode() : 0);
    result = 31 * result + (this.users != null ? this.users.hashCode() : 0);
    result = 31 * result + (this.visibilityCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // imageResId prints as iconRes, imageUrl as iconUrl, club as evneBex and users as
    // selectedUsers.
    return "RoomAudienceCard_{" +
        "title=" + title +
        ", subtitle=" + subtitle +
        ", iconRes=" + imageResId +
        ", iconUrl=" + imageUrl +
        ", evneBex=" + club +
        ", selectedUsers=" + users +
        "}" + super.toString();
  }

  @Override
  public RoomAudienceCardModel.RoomAudienceCardHolder createNewHolder(
      ViewParent parent) {
    // parent is not used; each call returns a new, unbound holder.
    return new RoomAudienceCardModel.RoomAudienceCardHolder();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomAudienceCardHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(RoomAudienceCardHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onViewAttachedToWindow(RoomAudienceCardHolder holder) {
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RoomAudienceCardHolder holder, int position) {
  }

  @Override
  public void handlePostBind(RoomAudienceCardHolder holder, int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, RoomAudienceCardHolder holder) {
  }

  public RoomAudienceCardModel2 setTitle(String title) {
    // The mutation check runs before the write, and the method returns this so the setters can be
    // chained.
    onMutation();
    this.title = title;
    return this;
  }

  public RoomAudienceCardModel2 setSubtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public RoomAudienceCardModel2 setIconRes(int iconRes) {
    onMutation();
    // setIconRes writes imageResId and setIconUrl below writes imageUrl. Neither one clears the
    // other, so both can be set at once.
    this.imageResId = iconRes;
    return this;
  }

  public RoomAudienceCardModel2 setIconUrl(String iconUrl) {
    onMutation();
    this.imageUrl = iconUrl;
    return this;
  }
}
