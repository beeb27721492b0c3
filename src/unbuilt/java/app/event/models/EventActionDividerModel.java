/*
 * Epoxy list model for the event action divider row, which carries no data of its own. It creates
 * an EventActionDividerHolder and points to the event_action_divider layout. Its equality comes
 * from the base class plus whether visibilityCallback is set. Each overload of v and z, whether
 * given r_2, ViewHolderBase or Object, casts its argument to EventActionDividerHolder and passes
 * it to the base class's method of the same name.
 */
package app.event.models;

import android.view.ViewParent;

import app.ui.handlers.ViewHolderBase;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

public final class EventActionDividerModel extends EventActionDividerModelBase implements e0_2 {
  /**
   * An argument of any other holder type makes the cast throw ClassCastException, while null
   * passes through the cast.
   */
  @Override
  public final void v(int visibilityState, r_2 epoxyHolder) {
    super.v(visibilityState, (EventActionDividerHolder) epoxyHolder);
  }

  @Override
  public final void z(r_2 epoxyHolder) {
    super.z((EventActionDividerHolder) epoxyHolder);
  }

  @Override
  public final void v(int visibilityState, ViewHolderBase viewHolderBase) {
    super.v(visibilityState, (EventActionDividerHolder) viewHolderBase);
  }

  @Override
  public final void z(ViewHolderBase viewHolderBase) {
    super.z((EventActionDividerHolder) viewHolderBase);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventActionDividerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventActionDividerModel that = (EventActionDividerModel) o;
    // Only the presence of visibilityCallback is compared, so two dividers with different non-null
    // callbacks are equal.
    if ((super.visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    return true;
  }

  /**
   * Worked example with super.hashCode() = h and a callback set: the result is h·31^5 + 1. This
   * agrees with equals, which also looks only at presence.
   */
  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Four empty slots precede the model's own fields.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (super.visibilityCallback != null ? 1 : 0);
    return result;
  }

  /**
   * With no fields to show, the text is EventDivider_{} followed by the base class's string.
   */
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("EventDivider_{");
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }

  @Override
  public final void v(int visibilityState, Object obj) {
    super.v(visibilityState, (EventActionDividerHolder) obj);
  }

  @Override
  public final void z(Object obj) {
    super.z((EventActionDividerHolder) obj);
  }

  /**
   * The view parent is not read, and each call returns a fresh holder.
   */
  @Override
  public final r_2 E(ViewParent viewParent) {
    return new EventActionDividerHolder();
  }

  /**
   * Only the cast runs here, so an argument of another type throws ClassCastException and nothing
   * else happens.
   */
  @Override
  public final void H(r_2 epoxyHolder) {
    EventActionDividerHolder holder = (EventActionDividerHolder) epoxyHolder;
  }

  @Override
  public final void a(Object obj, int position) {
    EventActionDividerHolder holder = (EventActionDividerHolder) obj;
  }

  @Override
  public final void b(Object obj, int position) {
    EventActionDividerHolder holder = (EventActionDividerHolder) obj;
  }

  /**
   * Returns the event_action_divider layout resource.
   */
  @Override
  public final int i() {
    return com.lanvitia.app.R.layout.event_action_divider;
  }

  @Override
  public final t_2 l(long id) {
    super.l(id);
    return this;
  }

  /**
   * Only the cast runs, so the four size values reach no code here.
   */
  @Override
  public final void u(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
    EventActionDividerHolder holder = (EventActionDividerHolder) obj;
  }
}
