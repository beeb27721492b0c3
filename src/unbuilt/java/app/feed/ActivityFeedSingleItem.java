/*
 * Epoxy model for a single feed item, built on its base model. equals and hashCode add viewState,
 * clickListener and whether extra is set to the base results, and toString shows viewState before
 * the base text. createNewHolder gives Epoxy a fresh holder for each view. Unbind and
 * visibility-state calls go to the base, and the remaining hooks do nothing.
 */
package app.feed;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

public final class ActivityFeedSingleItem extends ActivityFeedSingleBase implements GeneratedModel {
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }

    if(!(o instanceof ActivityFeedSingleItem)) {
      return false;
    }

    if(!super.equals(o)) {
      return false;
    }
    ActivityFeedSingleBase another = (ActivityFeedSingleItem) o;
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

    // Only whether extra is set is compared, not its value, so two items with different non-null
    // extras still count as equal.
    if(extra == null ^ another.extra == null) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = TextHashUtils.mixHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = 31 * (result + (viewState != null ? viewState.hashCode() : 0));
    // The last term adds 1 when extra is set, matching the null-only check in equals; two items
    // that differ only in that way get hashes one apart.
    result = 31 * (result + (clickListener != null ? clickListener.hashCode() : 0)) + (extra != null ? 1 : 0);
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ActivityFeedSingleItem_{");
    sb.append("viewState=");
    sb.append(viewState);
    sb.append("}");
    sb.append(super.toString());
    return sb.toString();
  }

  @Override
  public ActivityFeedSingleHolder createNewHolder(ViewParent parent) {
    // Each call makes a new holder, so no holder state is shared between views.
    return new ActivityFeedSingleHolder();
  }

  @Override
  public void unbind(ActivityFeedSingleBase.ActivityFeedSingleHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ActivityFeedSingleBase.ActivityFeedSingleHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void I(ActivityFeedSingleBase.ActivityFeedSingleHolder holder) {
  }

  @Override
  public void a(Object holder, int position) {
  }

  @Override
  public void b(Object modelHolder, int position) {
  }

  @Override
  public ActivityFeedSingleItem id(long id) {
    // Returns this typed as ActivityFeedSingleItem, so the call can be chained without a cast.
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int passedWidth,
      int totalWidth,
      ActivityFeedSingleBase.ActivityFeedSingleHolder holder) {
  }
}
