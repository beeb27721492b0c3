/*
 * Models one founding-member row holding a user, four boolean flags and two click listeners, on
 * top of FoundingMemberModel. Each holder-taking overload casts its argument to
 * FoundingMemberModel.FoundingMemberHolder and forwards it to the base class, and E builds a fresh
 * holder of that type, so any holder passed in must be of that class or the cast throws
 * ClassCastException. equals and hashCode read the same fields in the same order, which keeps
 * models that compare equal hashing alike. toString prints those fields under labels of its own.
 */
package app.fendalin;

import android.view.View;
import android.view.ViewParent;

import app.di.FrameworkMediaDrmFactory;
import app.ui.handlers.ViewHolderBase;
import com.lanvitia.android.user.model.User;
import hashing.HashUtils;

import java.util.Objects;

public final class EvneBexFoundingMemberModel extends FoundingMemberModel implements com.airbnb.epoxy.e0_2 {

	/**
	 * The six v and z overloads differ only in the static type of the holder they accept; each
	 * narrows it with a cast and hands it to the base, so the base's FoundingMemberHolder versions
	 * do the actual work.
	 */
	@Override
	public final void v(int i, com.airbnb.epoxy.r_2 holder) {
		super.v(i, (FoundingMemberModel.FoundingMemberHolder) holder);
	}

	@Override
	public final void z(com.airbnb.epoxy.r_2 holder) {
		super.z((FoundingMemberModel.FoundingMemberHolder) holder);
	}

	@Override
	public final void v(int i, ViewHolderBase holder) {
		super.v(i, (FoundingMemberModel.FoundingMemberHolder) holder);
	}

	@Override
	public final void z(ViewHolderBase holder) {
		super.z((FoundingMemberModel.FoundingMemberHolder) holder);
	}

	@Override
	public final void v(int i, Object object) {
		super.v(i, (FoundingMemberModel.FoundingMemberHolder) object);
	}

	@Override
	public final void z(Object object) {
		super.z((FoundingMemberModel.FoundingMemberHolder) object);
	}

	@Override
	public final com.airbnb.epoxy.r_2 E(ViewParent parent) {
		return new FoundingMemberModel.FoundingMemberHolder();
	}

	@Override
	public final void a(Object object, int i) {
		FoundingMemberModel.FoundingMemberHolder foundingMemberHolder = (FoundingMemberModel.FoundingMemberHolder) object
				;
	}

	@Override
	public final void u(float f, float f2, int i, int i2, Object object) {
		FoundingMemberModel.FoundingMemberHolder foundingMemberHolder = (FoundingMemberModel.FoundingMemberHolder) object
				;
	}

	@Override
	public final void b(Object object, int i) {
		FoundingMemberModel.FoundingMemberHolder foundingMemberHolder = (FoundingMemberModel.FoundingMemberHolder) object
				;
	}

	@Override
	public final void H(com.airbnb.epoxy.r_2 holder) {
		FoundingMemberModel.FoundingMemberHolder foundingMemberHolder = (FoundingMemberModel.FoundingMemberHolder) holder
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
		if (!(obj instanceof EvneBexFoundingMemberModel)) {
			return false;
		}
		EvneBexFoundingMemberModel evneBexFoundingMemberModel = (EvneBexFoundingMemberModel) obj;
		// super.equals runs after the type check, so the base-class fields must also match before
		// any field declared here is compared.
		if (!super.equals(obj)) {
			return false;
		}
		Objects.requireNonNull(evneBexFoundingMemberModel);
		User user = this.user;
		// Null-safe comparison: two null users count as equal, while a null user and a non-null
		// user differ.
		if (user == null ? evneBexFoundingMemberModel.user != null : !user.equals(evneBexFoundingMemberModel.user)) {
			return false;
		}
		if (this.added != evneBexFoundingMemberModel.added) {
			return false;
		}
		if (this.invited != evneBexFoundingMemberModel.invited) {
			return false;
		}
		if (this.unavailable != evneBexFoundingMemberModel.unavailable) {
			return false;
		}
		if (this.loading != evneBexFoundingMemberModel.loading) {
			return false;
		}
		View.OnClickListener onClickListener = this.clickListener;
		if (onClickListener == null ? evneBexFoundingMemberModel.clickListener != null : !onClickListener.equals(evneBexFoundingMemberModel.clickListener)) {
			return false;
		}
		View.OnClickListener onClickListener2 = this.avatarClickListener;
		if (onClickListener2 == null ? evneBexFoundingMemberModel.avatarClickListener != null : !onClickListener2.equals(evneBexFoundingMemberModel.avatarClickListener)) {
			return false;
		}
		// visibilityCallback is compared only by whether it is set, not by equals, so two models
		// holding different callbacks still compare equal.
		return (this.visibilityCallback == null) == (evneBexFoundingMemberModel.visibilityCallback == null);
	}

	@Override
	public final int hashCode() {
		// HashUtils.combine folds the base hash and the listed constants into the seed that the
		// chain below extends.
		int hash = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
		User user = this.user;
		// Each field is added and the total multiplied by 31, with a null user as 0 and each
		// boolean as 1 or 0. Example with seed h, user null, added true and the other three flags
		// false: (h*31+1) = 31h+1, then 961h+31, 29791h+961, 923521h+29791, and the final *31
		// gives 28629151h+923521; int overflow simply wraps.
		int c = (((((hash + (user != null ? user.hashCode() : 0)) * 31 + (this.added ? 1 : 0)) * 31 + (this.invited ? 1 : 0)) * 31
				+ (this.unavailable ? 1 : 0)) * 31 + (this.loading ? 1 : 0)) * 31;
		View.OnClickListener onClickListener = this.clickListener;
		int c2 = (c + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
		View.OnClickListener onClickListener2 = this.avatarClickListener;
		// visibilityCallback adds only 1 or 0, matching equals, which tests nothing but its
		// presence.
		return ((c2 + (onClickListener2 != null ? onClickListener2.hashCode() : 0)) * 31) + (this.visibilityCallback != null ? 1 : 0);
	}

	@Override
	public final String toString() {
		StringBuilder builder = FrameworkMediaDrmFactory.newBuilderWithString("EvneBexFoundingMember_{user=");
		builder.append(this.user);
		// Labels differ from the fields: selected prints added, disableInvitation prints
		// unavailable, and the two listener labels print clickListener and avatarClickListener.
		builder.append(", selected=");
		builder.append(this.added);
		builder.append(", invited=");
		builder.append(this.invited);
		builder.append(", disableInvitation=");
		builder.append(this.unavailable);
		builder.append(", loading=");
		builder.append(this.loading);
		builder.append(", onPlusIconClickListener=");
		builder.append(this.clickListener);
		builder.append(", onProfileClickListener=");
		builder.append(this.avatarClickListener);
		builder.append("}");
		// The base class's own string is appended after the closing brace.
		builder.append(super.toString());
		return builder.toString();
	}


}
