/*
 * Epoxy model for a card showing a user in a lounge. It creates the holder, forwards
 * visibility-state changes and z to UserInLoungeCard, and leaves H, a, b and the visibility-change
 * hook empty. Equality and hashing use loungeCardUser and clickListener, and only whether
 * visibilityCallback is set. Replacing one callback with another therefore does not make two
 * models differ.
 */
package com.lanvitia.dralerex.ui.lounges.view;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

import hashing.HashUtils;

public final class UserInLoungeCardModel extends UserInLoungeCard implements GeneratedModel<UserInLoungeCard.Holder> {
  @Override
  public final UserInLoungeCard.Holder createNewHolder(ViewParent parent) {
    return new UserInLoungeCard.Holder();
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, UserInLoungeCard.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public final void z(UserInLoungeCard.Holder holder) {
    super.z(holder);
  }

  @Override
  public final void H(UserInLoungeCard.Holder holder) {
  }

  @Override
  public final void a(UserInLoungeCard.Holder holder, int position) {
  }

  @Override
  public final void b(UserInLoungeCard.Holder holder, int position) {
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserInLoungeCard.Holder holder) {
  }

  @Override
  public final UserInLoungeCardModel id(long id) {
    // Calls the base id setter but returns this type, so a builder chain can continue.
    super.id(id);
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserInLoungeCardModel)) return false;
    // Base-model equality must hold before the card's own fields are compared.
    if (!super.equals(o)) return false;
    UserInLoungeCardModel that = (UserInLoungeCardModel) o;
    if (this.loungeCardUser != null ? !this.loungeCardUser.equals(that.loungeCardUser) : that.loungeCardUser != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    // The visibility callback only counts by whether it is set.
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Example: if loungeCardUser hashes to 2 and there is no listener or callback, a combined
    // value h becomes 31(h+2), then 961(h+2), plus 0.
    result = 31 * (result + (loungeCardUser != null ? loungeCardUser.hashCode() : 0));
    result = 31 * (result + (clickListener != null ? clickListener.hashCode() : 0));
    result = result + (visibilityCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Prints only loungeCardUser, then appends the base model's string.
    return "UserInLoungeCard_{" +
        "loungeCardUser=" + loungeCardUser +
        "}"
        + super.toString();
  }
}
