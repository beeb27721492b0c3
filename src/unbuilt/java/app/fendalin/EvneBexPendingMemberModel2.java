/*
 * Models a pending-member row with a user, a loading flag and a remind listener, on top of
 * EvneBexPendingMemberModel. Every holder-taking overload casts to
 * EvneBexPendingMemberModel.PendingMemberHolder and forwards to the base, and E supplies new
 * holders of that type. equals and hashCode read the user, the flag, the listener and the presence
 * of visibilityCallback in the same order, so two models that compare equal also hash the same.
 */
package app.fendalin;

import android.view.View;
import android.view.ViewParent;

import app.di.FrameworkMediaDrmFactory;
import app.ui.handlers.ViewHolderBase;
import com.lanvitia.android.user.model.User;
import hashing.HashUtils;

import java.util.Objects;

public final class EvneBexPendingMemberModel2 extends EvneBexPendingMemberModel implements com.airbnb.epoxy.e0_2 {

	/**
	 * Each v and z overload narrows its holder to PendingMemberHolder; a holder of any other class
	 * throws at the cast before the base runs.
	 */
	@Override
	public final void v(int i, com.airbnb.epoxy.r_2 holder) {
		super.v(i, (EvneBexPendingMemberModel.PendingMemberHolder) holder);
	}

	@Override
	public final void z(com.airbnb.epoxy.r_2 holder) {
		super.z((EvneBexPendingMemberModel.PendingMemberHolder) holder);
	}

	@Override
	public final void v(int i, ViewHolderBase holder) {
		super.v(i, (EvneBexPendingMemberModel.PendingMemberHolder) holder);
	}

	@Override
	public final void z(ViewHolderBase holder) {
		super.z((EvneBexPendingMemberModel.PendingMemberHolder) holder);
	}

	@Override
	public final void v(int i, Object object) {
		super.v(i, (EvneBexPendingMemberModel.PendingMemberHolder) object);
	}

	@Override
	public final void z(Object object) {
		super.z((EvneBexPendingMemberModel.PendingMemberHolder) object);
	}

	@Override
	public final com.airbnb.epoxy.r_2 E(ViewParent parent) {
		return new EvneBexPendingMemberModel.PendingMemberHolder();
	}

	@Override
	public final void a(Object object, int i) {
		EvneBexPendingMemberModel.PendingMemberHolder pendingMemberHolder = (EvneBexPendingMemberModel.PendingMemberHolder) object
				;
	}

	@Override
	public final void u(float f, float f2, int i, int i2, Object object) {
		EvneBexPendingMemberModel.PendingMemberHolder pendingMemberHolder = (EvneBexPendingMemberModel.PendingMemberHolder) object
				;
	}

	@Override
	public final void b(Object object, int i) {
		EvneBexPendingMemberModel.PendingMemberHolder pendingMemberHolder = (EvneBexPendingMemberModel.PendingMemberHolder) object
				;
	}

	@Override
	public final void H(com.airbnb.epoxy.r_2 holder) {
		EvneBexPendingMemberModel.PendingMemberHolder pendingMemberHolder = (EvneBexPendingMemberModel.PendingMemberHolder) holder
				;
	}

	@Override
	public final com.airbnb.epoxy.t_2 l(long id) {
		super.l(id);
		return this;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EvneBexPendingMemberModel2)) {
			return false;
		}
		EvneBexPendingMemberModel2 evneBexPendingMemberModel = (EvneBexPendingMemberModel2) obj;
		// Base-class fields are compared before this class's own.
		if (!super.equals(obj)) {
			return false;
		}
		Objects.requireNonNull(evneBexPendingMemberModel);
		User user = this.user;
		if (user == null ? evneBexPendingMemberModel.user != null : !user.equals(evneBexPendingMemberModel.user)) {
			return false;
		}
		if (this.isLoading != evneBexPendingMemberModel.isLoading) {
			return false;
		}
		View.OnClickListener onClickListener = this.onRemindClickListener;
		// The remind listener is compared with equals, so two distinct listener objects make the
		// models unequal unless the listener's own equals says otherwise.
		if (onClickListener == null ? evneBexPendingMemberModel.onRemindClickListener != null : !onClickListener.equals(evneBexPendingMemberModel.onRemindClickListener)) {
			return false;
		}
		return (this.visibilityCallback == null) == (evneBexPendingMemberModel.visibilityCallback == null);
	}

	@Override
	public final int hashCode() {
		int hash = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
		User user = this.user;
		// Example: seed h, user null, isLoading true, listener null and visibilityCallback set
		// give c = (h*31+1)*31 = 961h+31 and a result of c*31+1 = 29791h+962.
		int c = ((hash + (user != null ? user.hashCode() : 0)) * 31 + (this.isLoading ? 1 : 0)) * 31;
		View.OnClickListener onClickListener = this.onRemindClickListener;
		return ((c + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31) + (this.visibilityCallback != null ? 1 : 0);
	}

	@Override
	public final String toString() {
		StringBuilder builder = FrameworkMediaDrmFactory.newBuilderWithString("EvneBexPendingMember_{user=");
		builder.append(this.user);
		// The loading label prints isLoading.
		builder.append(", loading=");
		builder.append(this.isLoading);
		builder.append(", onRemindClickListener=");
		builder.append(this.onRemindClickListener);
		builder.append("}");
		builder.append(super.toString());
		return builder.toString();
	}


}
