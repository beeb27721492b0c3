/*
 * Describes one game card row for an Epoxy list. The inherited imageUrl, title, description,
 * author and footer decide whether two models hold the same content, and createNewHolder supplies
 * the holder that Epoxy binds them into. equals and hashCode read the same fields in the same
 * order, which keeps the two consistent for Epoxy's diffing when it decides whether to rebind a
 * row. The lifecycle hooks either pass straight to the base model or do nothing.
 */
package app.clubhouse.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import hashing.HashUtils;

public final class ChannelGameCardModel2 extends ChannelGameCardModel implements GeneratedModel<ChannelGameCardModel.ChannelGameCardHolder> {
  @Override
  public EpoxyModel<ChannelGameCardHolder> id(long id) {
    // Sets the id on the base model and returns this same instance, typed as the base EpoxyModel,
    // so chained calls after it see only base methods.
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null, so the field checks below only run for another
    // ChannelGameCardModel2 whose base state already matched.
    if (!(o instanceof ChannelGameCardModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChannelGameCardModel2 that = (ChannelGameCardModel2) o;
    Objects.requireNonNull(that);
    if ((this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }

    if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
      return false;
    }

    if ((this.description != null ? !this.description.equals(that.description) : that.description != null)) {
      return false;
    }

    if ((this.author != null ? !this.author.equals(that.author) : that.author != null)) {
      return false;
    }

    if ((this.footer != null ? !this.footer.equals(that.footer) : that.footer != null)) {
      return false;
    }

    // The callback counts only by presence. A fresh callback object on each rebuild does not make
    // the models differ, but adding or removing one does.
    if ((this.visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // starting hash built from the base model's hash
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // The first field is added, not multiplied, and each later step is 31 * result + fieldHash,
    // with int overflow wrapping. With start value S, imageUrl "a" (hash 97), every other field
    // null and no callback, the result is (S + 97) * 31^5.
    result += (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
    result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
    result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
    result = 31 * result + (this.author != null ? this.author.hashCode() : 0);
    result = 31 * result + (this.footer != null ? this.footer.hashCode() : 0);
    result = 31 * result + (this.visibilityCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The printed labels differ from the field names: imageUrl shows as bannerImageUrl and title
    // as name. The base model's string follows the closing brace.
    return "ChannelGameCard_{" +
        "bannerImageUrl=" + imageUrl +
        ", name=" + title +
        ", description=" + description +
        ", authorText=" + author +
        ", footerText=" + footer +
        "}" + super.toString();
  }

  @Override
  public ChannelGameCardModel.ChannelGameCardHolder createNewHolder(
      ViewParent parent) {
    // parent is not used; each call returns a new, unbound holder.
    return new ChannelGameCardModel.ChannelGameCardHolder();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChannelGameCardHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(ChannelGameCardHolder holder) {
    super.unbind(holder);
  }

  /**
   * The empty body means attaching the view runs nothing from this class. The pre-bind, post-bind
   * and visibility-percentage hooks below are empty too.
   */
  @Override
  public void onViewAttachedToWindow(ChannelGameCardHolder holder) {
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ChannelGameCardHolder holder, int position) {
  }

  @Override
  public void handlePostBind(ChannelGameCardHolder holder, int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ChannelGameCardHolder holder) {
  }
}
