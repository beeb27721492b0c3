/*
 * Epoxy model for a selectable user entry in the channel invite bar, built on InviteBarUserModel.
 * Binding is passed straight to the superclass. Equality and hashing cover user, the selected
 * flag, clickListener and whether a listener is set. Epoxy rebinds a row when equals reports a
 * change, so toggling selected or replacing the user refreshes it; swapping one non-null listener
 * for another does not.
 */
package app.channel.invite;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import hashing.HashUtils;

public final class SelectableInviteUserModel extends InviteBarUserModel implements GeneratedModel<InviteBarUserModel.InviteBarUserHolder> {

  @Override
  public void onVisibilityStateChanged(int visibilityState, InviteBarUserHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(InviteBarUserHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectableInviteUserModel)) return false;
    if (!super.equals(o)) return false;
    SelectableInviteUserModel that = (SelectableInviteUserModel) o;
    if (user != null ? !user.equals(that.user) : that.user != null) {
      return false;
    }
    // Compared by value, so a row whose selection flips is never treated as unchanged.
    if (selected != that.selected) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    // The superclass-derived start is multiplied through four steps: user's hash, selected as 1 or
    // 0, clickListener's hash, then 1 if listener is set. For example, a start of 1 with a null
    // user, selected true and no click listener gives 31, then (31+1)*31 = 992, then 30752, plus 0
    // for no listener.
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = (result + (user != null ? user.hashCode() : 0)) * 31;
    result = (result + (selected ? 1 : 0)) * 31;
    result = (result + (clickListener != null ? clickListener.hashCode() : 0)) * 31;
    return result + (listener != null ? 1 : 0);
  }

  @Override
  public String toString() {
    // Prints user, selected and clickListener, then the superclass string.
    return "SelectableInviteUser_{"
        + "user=" + user
        + ", selected=" + selected
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public InviteBarUserHolder createNewHolder(ViewParent parent) {
    // Returns a new empty holder on each call; the parent is ignored.
    return new InviteBarUserHolder();
  }

  @Override
  public void bind(InviteBarUserHolder holder) {
    // All view binding for this entry comes from InviteBarUserModel.bind.
    super.bind(holder);
  }

  @Override
  public void handlePreBind(InviteBarUserHolder holder, int position) {
    // Intentionally left empty.
  }

  @Override
  public void handlePostBind(InviteBarUserHolder holder, int position) {
    // Intentionally left empty.
  }

  @Override
  public int getDefaultLayout() {
    return com.lanvitia.app.R.layout.view_channel_invite_bar_user;
  }

  @Override
  public EpoxyModel<InviteBarUserHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, InviteBarUserHolder holder) {
    // Intentionally left empty.
  }
}
