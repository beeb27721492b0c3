/*
 * Epoxy list model for an event's description row. It holds an EventInClub plus spacing, compact
 * and click settings in fields of EventDescriptionModelBase, and builds an EventDescriptionHolder
 * for the event_description layout. Its value equality lets Epoxy's diffing decide when the row
 * must be rebound. setEvent calls onMutation before it writes a base-class field. equals, hashCode
 * and toString all read those same fields, so a field added to the base class must be added to all
 * three, or equal models may hash differently.
 */
package app.event.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.EventInClub;

public final class EventDescriptionModel extends EventDescriptionModelBase implements GeneratedModel<EventDescriptionHolder> {
  /**
   * Only forwards to the base class and adds no behaviour of its own.
   */
  @Override
  public final void onVisibilityStateChanged(int visibilityState, EventDescriptionHolder epoxyHolder) {
    super.onVisibilityStateChanged(visibilityState, epoxyHolder);
  }

  @Override
  public final void unbind(EventDescriptionHolder epoxyHolder) {
    super.unbind(epoxyHolder);
  }

  /**
   * onMutation() is called before the field is written, and this order must be kept. Returning this lets
   * setters be chained.
   */
  public final EventDescriptionModel setEvent(EventInClub event) {
    onMutation();
    super.event = event;
    return this;
  }

  /**
   * Models are equal only when the base state matches and event, clearItemSpacing, compact and
   * clickListener match. clickListener is compared with its own equals, so unless its type defines
   * equals, two separate listener instances make otherwise identical models unequal.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventDescriptionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventDescriptionModel that = (EventDescriptionModel) o;
    if ((super.event != null ? !super.event.equals(that.event) : that.event != null)) {
      return false;
    }
    if (super.clearItemSpacing != that.clearItemSpacing) {
      return false;
    }
    if (super.compact != that.compact) {
      return false;
    }
    if ((super.clickListener != null ? !super.clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    // The visibility callback counts only by presence, so replacing one non-null callback with
    // another leaves the models equal.
    if ((super.getVisibilityCallback() == null) != (that.getVisibilityCallback() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Four empty slots precede the model's own fields.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (super.event != null ? super.event.hashCode() : 0);
    result = 31 * result + (super.clearItemSpacing ? 1 : 0);
    result = 31 * result + (super.compact ? 1 : 0);
    result = 31 * result + (super.clickListener != null ? super.clickListener.hashCode() : 0);
    // Each step multiplies by 31 and lets int overflow wrap. The callback adds only 1 or 0 to
    // agree with equals, which looks only at whether it is set.
    result = 31 * result + (super.getVisibilityCallback() != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("EventDescription_{");
    builder.append("event=").append(super.event);
    builder.append(", ");
    builder.append("clearItemSpacing=").append(super.clearItemSpacing);
    builder.append(", ");
    builder.append("compact=").append(super.compact);
    builder.append(", ");
    builder.append("clickListener=").append(super.clickListener);
    builder.append("}");
    // The base class's own string follows the closing brace. The visibility callback is not
    // printed.
    builder.append(super.toString());
    return builder.toString();
  }

  /**
   * The view parent is not read, and each call returns a fresh holder.
   */
  @Override
  public final EventDescriptionHolder createNewHolder(ViewParent viewParent) {
    return new EventDescriptionHolder();
  }

  /**
   * Empty, so the base class's version of this hook does not run for this model.
   */
  @Override
  public final void onViewAttachedToWindow(EventDescriptionHolder holder) {
  }

  @Override
  public final void handlePostBind(EventDescriptionHolder holder, int position) {
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, EventDescriptionHolder holder, int position) {
  }

  @Override
  public final int getDefaultLayout() {
    return com.lanvitia.app.R.layout.event_description;
  }

  /**
   * Returns this typed as EpoxyModel, so a chain that continues after id sees only EpoxyModel
   * methods, not setEvent.
   */
  @Override
  public final EpoxyModel<EventDescriptionHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EventDescriptionHolder holder) {
  }
}
