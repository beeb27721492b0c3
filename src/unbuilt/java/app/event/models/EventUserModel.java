package app.event.models;

import android.view.ViewParent;

import app.ui.handlers.ViewHolderBase;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

/**
 * Model for an event user row. Its equality depends on user and on whether clickListener and
 * visibilityCallback are set.
 */
public final class EventUserModel extends EventUserModelBase implements e0_2 {
  @Override
  public final void v(int visibilityState, r_2 epoxyHolder) {
    super.v(visibilityState, (EventUserHolder) epoxyHolder);
  }

  @Override
  public final void z(r_2 epoxyHolder) {
    // This forwards to bind rather than z, unlike the other models here. The same holds for the
    // other two overloads.
    super.bind((EventUserHolder) epoxyHolder);
  }

  @Override
  public final void v(int visibilityState, ViewHolderBase viewHolderBase) {
    super.v(visibilityState, (EventUserHolder) viewHolderBase);
  }

  @Override
  public final void z(ViewHolderBase viewHolderBase) {
    super.bind((EventUserHolder) viewHolderBase);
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
    // A null user equals only another null user.
    if ((super.user != null ? !super.user.equals(that.user) : that.user != null)) {
      return false;
    }
    // Only whether a click listener is present counts, so replacing it with a different instance
    // keeps the models equal. This matches the 1 or 0 used in hashCode.
    if ((super.clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((super.visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Must stay consistent with equals. Each listener adds only a presence flag.
    int result = super.hashCode();
    // Four empty slots precede the model's own fields.
    result = 31 * result + 0;
    // The four zero slots multiply the parent hash by 31^4 = 923521.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (super.user != null ? super.user.hashCode() : 0);
    result = 31 * result + (super.clickListener != null ? 1 : 0);
    result = 31 * result + (super.visibilityCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("EventUser_{");
    // clickListener is printed by value here, even though equals checks only whether it is
    // present.
    builder.append("user=").append(super.user);
    builder.append(", ");
    builder.append("clickListener=").append(super.clickListener);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }

  @Override
  public final void v(int visibilityState, Object obj) {
    super.v(visibilityState, (EventUserHolder) obj);
  }

  @Override
  public final void z(Object obj) {
    super.bind((EventUserHolder) obj);
  }

  @Override
  public final r_2 E(ViewParent viewParent) {
    return new EventUserHolder();
  }

  @Override
  public final void H(r_2 epoxyHolder) {
    EventUserHolder holder = (EventUserHolder) epoxyHolder;
  }

  @Override
  public final void a(Object obj, int position) {
    EventUserHolder holder = (EventUserHolder) obj;
  }

  @Override
  public final void b(Object obj, int position) {
    EventUserHolder holder = (EventUserHolder) obj;
  }

  @Override
  public final int i() {
    return com.lanvitia.app.R.layout.event_user;
  }

  @Override
  public final t_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public final void u(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
    EventUserHolder holder = (EventUserHolder) obj;
  }
}
