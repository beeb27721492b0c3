/*
 * Epoxy model for a sub-item of the activity feed, following the same pattern. It compares and
 * hashes the base state plus viewState, clickListener and whether extra is set, and it supplies a
 * new ActivityFeedSubHolder whenever Epoxy creates a view. The clickListener it inherits is the
 * one the feed click handlers read when a sub-item's action or avatar is tapped.
 */
package app.feed;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

public final class ActivityFeedSubItem extends ActivityFeedSubBase implements GeneratedModel {
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }

    if(!(o instanceof ActivityFeedSubItem)) {
      return false;
    }

    if(!super.equals(o)) {
      return false;
    }
    ActivityFeedSubBase another = (ActivityFeedSubItem) o;
    if(viewState != null) {
      if(!viewState.equals(another.viewState)) {
        return false;
      }
    } else if(another.viewState != null) {
      return false;
    }

    if(clickListener != null) {
      if(!clickListener.equals(another.clickListener)) {
        return false;
      }
    } else if(another.clickListener != null) {
      return false;
    }

    // The XOR is true exactly when one side has extra and the other does not; two non-null extras
    // pass whatever their values.
    if(extra == null ^ another.extra == null) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    // Base hash times 31^5; for example, base hash 2 becomes 57258302 before viewState is folded
    // in.
    result = TextHashUtils.mixHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = 31 * (result + (viewState != null ? viewState.hashCode() : 0));
    // Adds 1 for a set extra, so the hash follows the same null-only rule as equals.
    result = 31 * (result + (clickListener != null ? clickListener.hashCode() : 0)) + (extra != null ? 1 : 0);
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ActivityFeedSubItem_{");
    sb.append("viewState=");
    sb.append(viewState);
    sb.append("}");
    sb.append(super.toString());
    return sb.toString();
  }

  @Override
  public ActivityFeedSubHolder createNewHolder(ViewParent parent) {
    return new ActivityFeedSubHolder();
  }

  @Override
  public void unbind(ActivityFeedSubBase.ActivityFeedSubHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ActivityFeedSubBase.ActivityFeedSubHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void I(ActivityFeedSubBase.ActivityFeedSubHolder holder) {
  }

  @Override
  public void a(Object holder, int position) {
  }

  @Override
  public void b(Object modelHolder, int position) {
  }

  @Override
  public ActivityFeedSubItem id(long id) {
    // Returns this typed as ActivityFeedSubItem, so calls can be chained without a cast.
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int passedWidth,
      int totalWidth,
      ActivityFeedSubBase.ActivityFeedSubHolder holder) {
  }
}
