/*
 * Epoxy model for a feed group whose equality and hashing extend the base model's results with
 * viewState and cellClickListener. Epoxy's diffing therefore treats two items as the same only
 * when the base state and both fields match. The visibility, attach and bind hooks are empty
 * overrides, and unbind defers to the base. id and layout return this typed as the subclass, so
 * calls can be chained.
 */
package app.feed;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.lanvitia.app.R;

import java.util.List;

public final class ActivityFeedGroupItem extends ActivityFeedGroupBase implements GeneratedModel {
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ActivityFeedGroupItem)) {
      return false;
    }

    // The base comparison runs first so that fields held by the base class also take part.
    if (!super.equals(o)) {
      return false;
    }
    ActivityFeedGroupBase another = (ActivityFeedGroupItem) o;
    if (viewState != null) {
      if (!viewState.equals(another.viewState)) {
        return false;
      }
    } else if (another.viewState != null) {
      return false;
    }
    if(cellClickListener != null) {
      if(!cellClickListener.equals(another.cellClickListener)) {
        return false;
      }
    } else if(another.cellClickListener != null) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    // Multiplies the base hash by 31^5. With base hash 1 and both fields null, the two steps below
    // give 31^7, which wraps in int arithmetic to 1742810335.
    result = TextHashUtils.mixHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Any field added to equals needs a matching term here, so that equal items keep equal hashes.
    result = 31 * (result + (viewState != null ? viewState.hashCode() : 0));
    result = 31 * (result + (cellClickListener != null ? cellClickListener.hashCode() : 0)) + 0;
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ActivityFeedGroupItem_{");
    sb.append("viewState=");
    sb.append(viewState);
    sb.append(", cellClickListener=");
    sb.append((Object) null);
    sb.append("}");
    sb.append(super.toString());
    return sb.toString();
  }

  public ActivityFeedGroupItem(List<? extends EpoxyModel<?>> epoxyModels) {
    // The child models go straight to the base group constructor.
    super(epoxyModels);
  }

  @Override
  public void onViewAttachedToWindow(ModelGroupHolder holder) {
  }

  @Override
  public void onVisibilityStateChanged(int percentVisibleHeight, ModelGroupHolder holder) {
  }

  @Override
  public void unbind(ModelGroupHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
  }

  @Override
  public void handlePostBind(Object modelHolder, int position) {
  }

  @Override
  public ActivityFeedGroupItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActivityFeedGroupItem layout(int layoutRes) {
    super.layout(R.layout.activity_feed_item);
    return this;
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int passedWidth,
      int totalWidth,
      ModelGroupHolder holder) {
  }
}
