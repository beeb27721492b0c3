/*
 * Epoxy list model for an event header row. It holds a header value in EventHeaderModelBase,
 * creates an EventHeaderHolder and points to the event_header layout. Equality is the base
 * class's, plus header by value and visibilityCallback by presence. Each overload of v and z,
 * whether given r_2, ViewHolderBase or Object, casts its argument to EventHeaderHolder and passes
 * it to the base class's method of the same name.
 */
package app.event.models;

import android.view.ViewParent;

import app.ui.handlers.ViewHolderBase;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

public final class EventHeaderModel extends EventHeaderModelBase implements e0_2 {
  /**
   * An argument of any other holder type makes the cast throw ClassCastException, while null
   * passes through the cast.
   */
  @Override
  public final void v(int visibilityState, r_2 epoxyHolder) {
    super.v(visibilityState, (EventHeaderHolder) epoxyHolder);
  }

  @Override
  public final void z(r_2 epoxyHolder) {
    super.z((EventHeaderHolder) epoxyHolder);
  }

  @Override
  public final void v(int visibilityState, ViewHolderBase viewHolderBase) {
    super.v(visibilityState, (EventHeaderHolder) viewHolderBase);
  }

  @Override
  public final void z(ViewHolderBase viewHolderBase) {
    super.z((EventHeaderHolder) viewHolderBase);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EventHeaderModel that = (EventHeaderModel) o;
    // header is compared with its own equals, and a null header matches only a null header.
    if ((super.header != null ? !super.header.equals(that.header) : that.header != null)) {
      return false;
    }
    // Only presence is compared, so swapping one set callback for another keeps the models equal.
    if ((super.visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    return true;
  }

  /**
   * Worked example with super.hashCode() = h, a null header and no callback: the result is h·31^6.
   * A set callback adds 1, matching equals.
   */
  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Four empty slots precede the model's own fields.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (super.header != null ? super.header.hashCode() : 0);
    result = 31 * result + (super.visibilityCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("EventHeader_{");
    // StringBuilder prints a null header as null. The callback is left out of the text.
    builder.append("header=").append(super.header);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }

  @Override
  public final void v(int visibilityState, Object obj) {
    super.v(visibilityState, (EventHeaderHolder) obj);
  }

  @Override
  public final void z(Object obj) {
    super.z((EventHeaderHolder) obj);
  }

  /**
   * The view parent is not read, and each call returns a fresh holder.
   */
  @Override
  public final r_2 E(ViewParent viewParent) {
    return new EventHeaderHolder();
  }

  /**
   * Only the cast runs here, so an argument of another type throws ClassCastException and nothing
   * else happens.
   */
  @Override
  public final void H(r_2 epoxyHolder) {
    EventHeaderHolder holder = (EventHeaderHolder) epoxyHolder;
  }

  @Override
  public final void a(Object obj, int position) {
    EventHeaderHolder holder = (EventHeaderHolder) obj;
  }

  @Override
  public final void b(Object obj, int position) {
    EventHeaderHolder holder = (EventHeaderHolder) obj;
  }

  /**
   * Returns the event_header layout resource.
   */
  @Override
  public final int i() {
    return com.lanvitia.app.R.layout.event_header;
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
    EventHeaderHolder holder = (EventHeaderHolder) obj;
  }
}
