/*
 * Epoxy list model for a user row within an event. It holds a user and a click listener in
 * EventUserModelBase and creates an EventUserHolder for the event_user layout. equals and hashCode
 * decide when Epoxy treats the row as changed. The user takes part by value, while the click
 * listener and visibility callback count only by whether they are set.
 */
package app.event.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class EventUserModel extends EventUserModelBase implements GeneratedModel<EventUserHolder> {
  /**
   * Only forwards to the base class and adds no behaviour of its own.
   */
  @Override
  public final void onVisibilityStateChanged(int visibilityState, EventUserHolder epoxyHolder) {
    super.onVisibilityStateChanged(visibilityState, epoxyHolder);
  }

  @Override
  public final void unbind(EventUserHolder epoxyHolder) {
    super.unbind(epoxyHolder);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventUserModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventUserModel that = (EventUserModel) o;
    if ((super.user != null ? !super.user.equals(that.user) : that.user != null)) {
      return false;
    }
    // Only null-ness is compared, so a fresh listener instance on each build does not make the row
    // differ. Swapping one set listener for another is not seen as a change either.
    if ((super.clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((super.getVisibilityCallback() == null) != (that.getVisibilityCallback() == null)) {
      return false;
    }
    return true;
  }

  /**
   * The presence-only fields add 1 or 0 to agree with equals. Worked example with super.hashCode()
   * = h, a null user, a set listener and no callback: h·31^4 after the slots, then h·31^5, then
   * h·31^6 + 1, then h·31^7 + 31.
   */
  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Four empty slots precede the model's own fields.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (super.user != null ? super.user.hashCode() : 0);
    result = 31 * result + (super.clickListener != null ? 1 : 0);
    result = 31 * result + (super.getVisibilityCallback() != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("EventUser_{");
    builder.append("user=").append(super.user);
    builder.append(", ");
    builder.append("clickListener=").append(super.clickListener);
    builder.append("}");
    // The base class's own string follows the closing brace.
    builder.append(super.toString());
    return builder.toString();
  }

  /**
   * The view parent is not read, and each call returns a fresh holder.
   */
  @Override
  public final EventUserHolder createNewHolder(ViewParent viewParent) {
    return new EventUserHolder();
  }

  @Override
  public final void onViewAttachedToWindow(EventUserHolder holder) {
  }

  @Override
  public final void handlePostBind(EventUserHolder holder, int position) {
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, EventUserHolder holder, int position) {
  }

  @Override
  public final int getDefaultLayout() {
    return com.lanvitia.app.R.layout.event_user;
  }

  /**
   * Returns this typed as EpoxyModel, so a chain that continues after id sees only EpoxyModel
   * methods.
   */
  @Override
  public final EpoxyModel<EventUserHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EventUserHolder holder) {
  }
}
