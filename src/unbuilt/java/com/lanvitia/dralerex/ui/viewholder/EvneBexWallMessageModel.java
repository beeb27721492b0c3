/*
 * Wraps the inherited wall-message fields in a model that can create a WallMessageHolder, call an
 * optional bound listener, and compare, hash and print itself. Data fields such as user, time,
 * message, reactions and threadSummary are compared by value. Callback fields are compared only by
 * whether they are set, so two models that differ only in which handler is attached count as
 * equal. The v method calls the listener first and then the superclass, and the z overloads each
 * cast their argument to WallMessageHolder before passing it to the superclass.
 */
package com.lanvitia.dralerex.ui.viewholder;

import app.di.FrameworkMediaDrmFactory;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import app.ui.handlers.ViewHolderBase;

// @formatter:off
public final class EvneBexWallMessageModel extends EvneBexWallMessage
    implements e0_2 {
  /**
   * Optional; when null, v skips the callback. Only whether it is set, not which listener it is,
   * takes part in equals and hashCode.
   */
  public q0_2<EvneBexWallMessageModel, EvneBexWallMessage.WallMessageHolder> boundListener;

  @Override
  public final r_2 E(ViewParent parent) {
    // The parent argument is ignored, and each call returns a new holder.
    return new WallMessageHolder();
  }

  @Override
  public final void H(r_2 holder) {
  }

  /**
   * Empty body, so calls with any object and position have no effect here.
   */
  @Override
  public final void a(Object object, int position) {
  }

  @Override
  public final void b(Object object, int position) {
  }

  @Override
  public final void u(float totalWidth, float totalHeight, int width, int height,
      Object holder) {
  }

  @Override
  public final void z(r_2 holder) {
    // Each z overload casts before delegating, so a holder of any other type throws
    // ClassCastException.
    super.z((WallMessageHolder) holder);
  }

  @Override
  public final void z(ViewHolderBase holder) {
    super.z((WallMessageHolder) holder);
  }

  @Override
  public final void z(Object holder) {
    super.z((WallMessageHolder) holder);
  }

  @Override
  public final t_2 l(long id) {
    // Returns this so calls can be chained. The id method below has the same effect but returns
    // this class's type.
    super.l(id);
    return this;
  }

  public final EvneBexWallMessageModel id(long id) {
    super.l(id);
    return this;
  }

  public final void v(int position, WallMessageHolder object) {
    // The listener runs before the superclass v, so it sees the holder before the superclass
    // handles it.
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    super.v(position, object);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof test also rejects null.
    if (!(o instanceof EvneBexWallMessageModel)) return false;
    if (!super.equals(o)) return false;
    EvneBexWallMessageModel that = (EvneBexWallMessageModel) o;
    // Handlers are compared by whether they are set, not by identity, so replacing one handler
    // with another keeps the models equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if (user != null ? !user.equals(that.user) : that.user != null) return false;
    if (time != null ? !time.equals(that.time) : that.time != null) return false;
    if (message != null ? !message.equals(that.message) : that.message != null) return false;
    // Primitive flags are compared directly, with no null checks.
    if (highlighted != that.highlighted) return false;
    if (showAsOnline != that.showAsOnline) return false;
    if (pinnedMessage != that.pinnedMessage) return false;
    if (parentOfPinnedMessage != that.parentOfPinnedMessage) return false;
    if (messageId != null ? !messageId.equals(that.messageId) : that.messageId != null) return false;
    if (messageColor != null ? !messageColor.equals(that.messageColor) : that.messageColor != null) return false;
    if ((onUserClick == null) != (that.onUserClick == null)) return false;
    if ((onMessageClick == null) != (that.onMessageClick == null)) return false;
    if (reactions != null ? !reactions.equals(that.reactions) : that.reactions != null) return false;
    if (threadSummary != null ? !threadSummary.equals(that.threadSummary) : that.threadSummary != null) return false;
    if ((onReactionClick == null) != (that.onReactionClick == null)) return false;
    if ((onThreadClick == null) != (that.onThreadClick == null)) return false;
    if ((onAvatarClick == null) != (that.onAvatarClick == null)) return false;
    if ((onMessageLongClick == null) != (that.onMessageLongClick == null)) return false;
    return (visibilityCallback == null) == (that.visibilityCallback == null);
  }

  @Override
  public final int hashCode() {
    // Seeds the hash with the superclass hash, fixed zero terms and the bound listener presence.
    int result = android.support.v4.media.a_2.d(((super.hashCode() * 31 + 0) * 31 + 0) * 31,
        boundListener != null ? 1 : 0, 31, 0, 31);
    // Callback terms below add 1 or 0 to match the presence checks in equals, so equal models get
    // equal hashes. Booleans add 1 for true, and each step multiplies by 31 first, so field order
    // changes the result.
    result = result + (user != null ? user.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (highlighted ? 1 : 0);
    result = 31 * result + (showAsOnline ? 1 : 0);
    result = 31 * result + (pinnedMessage ? 1 : 0);
    result = 31 * result + (parentOfPinnedMessage ? 1 : 0);
    result = 31 * result + (messageId != null ? messageId.hashCode() : 0);
    result = 31 * result + (messageColor != null ? messageColor.hashCode() : 0);
    result = 31 * result + (onUserClick != null ? 1 : 0);
    result = 31 * result + (onMessageClick != null ? 1 : 0);
    result = 31 * result + (reactions != null ? reactions.hashCode() : 0);
    result = 31 * result + (threadSummary != null ? threadSummary.hashCode() : 0);
    result = 31 * result + (onReactionClick != null ? 1 : 0);
    result = 31 * result + (onThreadClick != null ? 1 : 0);
    result = 31 * result + (onAvatarClick != null ? 1 : 0);
    result = 31 * result + (onMessageLongClick != null ? 1 : 0);
    result = 31 * result + (visibilityCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Only data fields are printed, never callbacks, with super.toString() appended last. The
    // Object casts select the append(Object) overload.
    return FrameworkMediaDrmFactory.stringBuilder("EvneBexWallMessage_{user=").append(user)
        .append(", time=").append((Object) time)
        .append(", message=").append((Object) message)
        .append(", highlighted=").append(highlighted)
        .append(", showAsOnline=").append(showAsOnline)
        .append(", pinnedMessage=").append(pinnedMessage)
        .append(", parentOfPinnedMessage=").append(parentOfPinnedMessage)
        .append(", messageId=").append(messageId)
        .append(", messageColor=").append(messageColor)
        .append(", reactions=").append(reactions)
        .append(", threadSummary=").append(threadSummary)
        .append("}").append(super.toString()).toString();
  }
}
