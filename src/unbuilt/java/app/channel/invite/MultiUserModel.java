/*
 * Epoxy model for a list row of up to three users, built on InviteBarMultiUserModel. It adds value
 * equality, a hash, a debug string, holder creation, the layout choice and a chaining id setter.
 * Epoxy's diffing compares models with equals, so a change to user1, user2, user3 or clickListener
 * causes a rebind. Changing one non-null listener to another does not, because equals and hashCode
 * both look only at whether listener is set.
 */
package app.channel.invite;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import hashing.HashUtils;

public final class MultiUserModel extends InviteBarMultiUserModel implements GeneratedModel<InviteBarMultiUserModel.InviteBarMultiUserHolder> {

  @Override
  public void onVisibilityStateChanged(int visibilityState, InviteBarMultiUserHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(InviteBarMultiUserHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MultiUserModel)) return false;
    if (!super.equals(o)) return false;
    MultiUserModel that = (MultiUserModel) o;
    if (user1 != null ? !user1.equals(that.user1) : that.user1 != null) {
      return false;
    }
    if (user2 != null ? !user2.equals(that.user2) : that.user2 != null) {
      return false;
    }
    if (user3 != null ? !user3.equals(that.user3) : that.user3 != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    // Two models with different non-null listeners still compare equal, which matches the 0/1 term
    // that hashCode adds.
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    // Starts from a value that HashUtils.combine derives from the superclass hash, then folds in
    // each field by adding its hash and multiplying by 31. For example, a start of 2 with all
    // users and clickListener null gives 62, 1922, 59582 and 1847042; a set listener then makes it
    // 1847043. Int overflow simply wraps.
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = (result + (user1 != null ? user1.hashCode() : 0)) * 31;
    result = (result + (user2 != null ? user2.hashCode() : 0)) * 31;
    result = (result + (user3 != null ? user3.hashCode() : 0)) * 31;
    result = (result + (clickListener != null ? clickListener.hashCode() : 0)) * 31;
    return result + (listener != null ? 1 : 0);
  }

  @Override
  public String toString() {
    // Lists the fields of this class, then appends the superclass string; listener is not printed.
    return "MultiUser_{"
        + "user1=" + user1
        + ", user2=" + user2
        + ", user3=" + user3
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public InviteBarMultiUserHolder createNewHolder(ViewParent parent) {
    return new InviteBarMultiUserHolder();
  }

  @Override
  public void bind(InviteBarMultiUserHolder holder) {
    // Intentionally left empty.
  }

  @Override
  public void handlePreBind(InviteBarMultiUserHolder holder, int position) {
    // Intentionally left empty.
  }

  @Override
  public void handlePostBind(InviteBarMultiUserHolder holder, int position) {
    // Intentionally left empty.
  }

  @Override
  public int getDefaultLayout() {
    return com.lanvitia.app.R.layout.multi_user_in_list;
  }

  @Override
  public EpoxyModel<InviteBarMultiUserHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, InviteBarMultiUserHolder holder) {
    // Intentionally left empty.
  }
}
