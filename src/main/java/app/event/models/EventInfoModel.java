/*
 * Epoxy list model for an event's info row. It keeps an EventInClub, attendance, time-format,
 * subtitle, editing and bell flags, and five click listeners in fields of EventInfoModelBase. The
 * setters call onMutation and then write those fields. equals and hashCode compare and fold the
 * same fields in the same order, and createNewHolder and getDefaultLayout give Epoxy an
 * EventInfoHolder for the event_info layout. The field lists in equals, hashCode and toString must
 * stay in step so that equal models keep hashing alike.
 */
package app.event.models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.EventInClub;

public final class EventInfoModel extends EventInfoModelBase implements GeneratedModel<EventInfoHolder> {
  /**
   * Only forwards to the base class and adds no behaviour of its own.
   */
  @Override
  public final void onVisibilityStateChanged(int visibilityState, EventInfoHolder epoxyHolder) {
    super.onVisibilityStateChanged(visibilityState, epoxyHolder);
  }

  @Override
  public final void unbind(EventInfoHolder epoxyHolder) {
    super.unbind(epoxyHolder);
  }

  /**
   * onMutation() is called before the field changes. Keep that order in every setter.
   */
  public final EventInfoModel setEvent(EventInClub event) {
    onMutation();
    super.event = event;
    return this;
  }

  /**
   * Keeps the same onMutation-then-write order as setEvent.
   */
  public final EventInfoModel setMenuClickListener(View.OnClickListener menuClickListener) {
    onMutation();
    super.menuClickListener = menuClickListener;
    return this;
  }

  /**
   * Every listener is compared with its own equals. Unless a listener type defines equals,
   * building a new listener instance for each model makes the row differ from its previous model
   * even when no other field changed.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventInfoModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventInfoModel that = (EventInfoModel) o;
    if ((super.event != null ? !super.event.equals(that.event) : that.event != null)) {
      return false;
    }
    if (super.attended != that.attended) {
      return false;
    }
    if (super.extendedTimeFormat != that.extendedTimeFormat) {
      return false;
    }
    if ((super.subtitle != null ? !super.subtitle.equals(that.subtitle) : that.subtitle != null)) {
      return false;
    }
    if (super.editable != that.editable) {
      return false;
    }
    if (super.showBell != that.showBell) {
      return false;
    }
    if ((super.bellClickListener != null ? !super.bellClickListener.equals(that.bellClickListener) : that.bellClickListener != null)) {
      return false;
    }
    if ((super.menuClickListener != null ? !super.menuClickListener.equals(that.menuClickListener) : that.menuClickListener != null)) {
      return false;
    }
    if ((super.editClickListener != null ? !super.editClickListener.equals(that.editClickListener) : that.editClickListener != null)) {
      return false;
    }
    if ((super.clubClickListener != null ? !super.clubClickListener.equals(that.clubClickListener) : that.clubClickListener != null)) {
      return false;
    }
    if ((super.clickListener != null ? !super.clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    // Only the presence of the visibility callback is compared, not which callback it is.
    if ((super.getVisibilityCallback() == null) != (that.getVisibilityCallback() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Worked example with super.hashCode() = h: the four zero slots give h·31^4. With only attended
   * true and every reference null, the twelve remaining steps give h·31^16 + 31^10, with int
   * overflow wrapping. Each true boolean adds 1 at its step.
   */
  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Four empty slots precede the model's own fields.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (super.event != null ? super.event.hashCode() : 0);
    result = 31 * result + (super.attended ? 1 : 0);
    result = 31 * result + (super.extendedTimeFormat ? 1 : 0);
    result = 31 * result + (super.subtitle != null ? super.subtitle.hashCode() : 0);
    result = 31 * result + (super.editable ? 1 : 0);
    result = 31 * result + (super.showBell ? 1 : 0);
    result = 31 * result + (super.bellClickListener != null ? super.bellClickListener.hashCode() : 0);
    result = 31 * result + (super.menuClickListener != null ? super.menuClickListener.hashCode() : 0);
    result = 31 * result + (super.editClickListener != null ? super.editClickListener.hashCode() : 0);
    result = 31 * result + (super.clubClickListener != null ? super.clubClickListener.hashCode() : 0);
    result = 31 * result + (super.clickListener != null ? super.clickListener.hashCode() : 0);
    result = 31 * result + (super.getVisibilityCallback() != null ? 1 : 0);
    return result;
  }

  /**
   * Lists every field except the visibility callback, then appends the base class's own string
   * after the closing brace.
   */
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("EventInfo_{");
    builder.append("event=").append(super.event);
    builder.append(", ");
    builder.append("attended=").append(super.attended);
    builder.append(", ");
    builder.append("extendedTimeFormat=").append(super.extendedTimeFormat);
    builder.append(", ");
    builder.append("subtitle=").append(super.subtitle);
    builder.append(", ");
    builder.append("editable=").append(super.editable);
    builder.append(", ");
    builder.append("showBell=").append(super.showBell);
    builder.append(", ");
    builder.append("bellClickListener=").append(super.bellClickListener);
    builder.append(", ");
    builder.append("menuClickListener=").append(super.menuClickListener);
    builder.append(", ");
    builder.append("editClickListener=").append(super.editClickListener);
    builder.append(", ");
    builder.append("clubClickListener=").append(super.clubClickListener);
    builder.append(", ");
    builder.append("clickListener=").append(super.clickListener);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }

  /**
   * The view parent is not read, and each call returns a fresh holder.
   */
  @Override
  public final EventInfoHolder createNewHolder(ViewParent viewParent) {
    return new EventInfoHolder();
  }

  /**
   * Empty, so the base class's version of this hook does not run for this model.
   */
  @Override
  public final void onViewAttachedToWindow(EventInfoHolder holder) {
  }

  /**
   * This hook and handlePreBind are both empty, so binding adds no extra work before or after.
   */
  @Override
  public final void handlePostBind(EventInfoHolder holder, int position) {
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, EventInfoHolder holder, int position) {
  }

  @Override
  public final int getDefaultLayout() {
    return com.lanvitia.app.R.layout.event_info;
  }

  /**
   * Returns this typed as EpoxyModel, so a chain that continues after id sees only EpoxyModel
   * methods, not the setters.
   */
  @Override
  public final EpoxyModel<EventInfoHolder> id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Empty, so visibility percentages reach no code in this model.
   */
  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EventInfoHolder holder) {
  }
}
