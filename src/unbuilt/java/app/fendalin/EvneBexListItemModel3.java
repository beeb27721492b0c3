/*
 * Models a list row carrying an image URL, a name, a room count, a member list, a click listener,
 * a mute flag, a badge count and an elevation flag, on top of EvneBexListItemModel2. The holder
 * overloads cast to EvneBexListItemModel2.ListItemHolder and forward to the base, and E creates
 * new holders of that class. Three chainable setters write state, and equals, hashCode and
 * toString walk the same fields in one fixed order, so equal models hash alike.
 */
package app.fendalin;

import android.view.View;
import android.view.ViewParent;

import app.di.FrameworkMediaDrmFactory;
import app.ui.handlers.ViewHolderBase;
import com.lanvitia.android.user.model.User;
import hashing.HashUtils;

import java.util.List;
import java.util.Objects;

public final class EvneBexListItemModel3 extends EvneBexListItemModel2 implements com.airbnb.epoxy.e0_2 {

	/**
	 * Each v and z overload narrows its holder to ListItemHolder and defers to the base; a holder
	 * of any other class throws ClassCastException at the cast.
	 */
	@Override
	public final void v(int i, com.airbnb.epoxy.r_2 holder) {
		super.v(i, (EvneBexListItemModel2.ListItemHolder) holder);
	}

	@Override
	public final void z(com.airbnb.epoxy.r_2 holder) {
		super.z((EvneBexListItemModel2.ListItemHolder) holder);
	}

	@Override
	public final void v(int i, ViewHolderBase holder) {
		super.v(i, (EvneBexListItemModel2.ListItemHolder) holder);
	}

	@Override
	public final void z(ViewHolderBase holder) {
		super.z((EvneBexListItemModel2.ListItemHolder) holder);
	}

	@Override
	public final void v(int i, Object object) {
		super.v(i, (EvneBexListItemModel2.ListItemHolder) object);
	}

	@Override
	public final void z(Object object) {
		super.z((EvneBexListItemModel2.ListItemHolder) object);
	}

	@Override
	public final com.airbnb.epoxy.r_2 E(ViewParent parent) {
		return new EvneBexListItemModel2.ListItemHolder();
	}

	@Override
	public final void a(Object object, int i) {
		EvneBexListItemModel2.ListItemHolder listItemHolder = (EvneBexListItemModel2.ListItemHolder) object
				;
	}

	@Override
	public final void u(float f, float f2, int i, int i2, Object object) {
		EvneBexListItemModel2.ListItemHolder listItemHolder = (EvneBexListItemModel2.ListItemHolder) object
				;
	}

	@Override
	public final void b(Object object, int i) {
		EvneBexListItemModel2.ListItemHolder listItemHolder = (EvneBexListItemModel2.ListItemHolder) object
				;
	}

	@Override
	public final void H(com.airbnb.epoxy.r_2 holder) {
		EvneBexListItemModel2.ListItemHolder listItemHolder = (EvneBexListItemModel2.ListItemHolder) holder
				;
	}

	/**
	 * super.l's result is dropped and this is returned, keeping the concrete type.
	 */
	@Override
	public final com.airbnb.epoxy.t_2 l(long id) {
		super.l(id);
		return this;
	}

	/**
	 * Same effect as l, but typed to this class so it can start a setter chain without a cast.
	 */
	public final EvneBexListItemModel3 setItemId(long id) {
		super.l(id);
		return this;
	}

	public final EvneBexListItemModel3 setEvneBexImageUrl(String str) {
		// r() is called before the field write in both string setters; keep that order when adding
		// setters of the same kind.
		r();
		// The value is stored as given; equals and hashCode treat a null URL as a value that
		// matches only another null.
		this.imageUrl = str;
		return this;
	}

	public final EvneBexListItemModel3 setEvneBexName(String str) {
		r();
		this.name = str;
		return this;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EvneBexListItemModel3)) {
			return false;
		}
		EvneBexListItemModel3 evneBexListItemModel3 = (EvneBexListItemModel3) obj;
		// Base-class fields must match first; only then are this class's fields compared.
		if (!super.equals(obj)) {
			return false;
		}
		Objects.requireNonNull(evneBexListItemModel3);
		String str = this.imageUrl;
		if (str == null ? evneBexListItemModel3.imageUrl != null : !str.equals(evneBexListItemModel3.imageUrl)) {
			return false;
		}
		String str2 = this.name;
		if (str2 == null ? evneBexListItemModel3.name != null : !str2.equals(evneBexListItemModel3.name)) {
			return false;
		}
		if (this.roomCount != evneBexListItemModel3.roomCount) {
			return false;
		}
		List<? extends User> list = this.members;
		// members goes through List.equals, so order and each element matter: the same users in a
		// different order make the models unequal.
		if (list == null ? evneBexListItemModel3.members != null : !list.equals(evneBexListItemModel3.members)) {
			return false;
		}
		View.OnClickListener onClickListener = this.onClickListener;
		if (onClickListener == null ? evneBexListItemModel3.onClickListener != null : !onClickListener.equals(evneBexListItemModel3.onClickListener)) {
			return false;
		}
		if (this.isMuted != evneBexListItemModel3.isMuted) {
			return false;
		}
		if (this.badgeCount != evneBexListItemModel3.badgeCount) {
			return false;
		}
		if (this.isElevated != evneBexListItemModel3.isElevated) {
			return false;
		}
		// Only the presence of visibilityCallback counts, mirroring the 1 or 0 term at the end of
		// hashCode.
		return (this.visibilityCallback == null) == (evneBexListItemModel3.visibilityCallback == null);
	}

	@Override
	public final int hashCode() {
		int hash = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
		String str = this.imageUrl;
		int i = (hash + (str != null ? str.hashCode() : 0)) * 31;
		String str2 = this.name;
		// roomCount and badgeCount enter the hash as their raw values, booleans as 1 or 0 and
		// nulls as 0. Example with seed h, imageUrl and name null and roomCount 3: i is 31h, and
		// i1 is ((31h+0)*31+3)*31 = 29791h+93 before members is added.
		int i1 = ((i + (str2 != null ? str2.hashCode() : 0)) * 31 + this.roomCount) * 31;
		List<? extends User> list = this.members;
		int i2 = (i1 + (list != null ? list.hashCode() : 0)) * 31;
		View.OnClickListener onClickListener = this.onClickListener;
		return ((((i2 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31 + (this.isMuted ? 1 : 0)) * 31
				+ this.badgeCount) * 31 + (this.isElevated ? 1 : 0)) * 31 + (this.visibilityCallback != null ? 1 : 0);
	}

	@Override
	public final String toString() {
		StringBuilder builder = FrameworkMediaDrmFactory.newBuilderWithString("EvneBexListItem_{evneBexImageUrl=");
		builder.append(this.imageUrl);
		builder.append(", evneBexName=");
		builder.append(this.name);
		// Labels differ from the fields: numberOfRooms prints roomCount, recentMembers prints
		// members, areNotificationsMuted prints isMuted, unreadCount prints badgeCount and
		// elevateContents prints isElevated.
		builder.append(", numberOfRooms=");
		builder.append(this.roomCount);
		builder.append(", recentMembers=");
		builder.append(this.members);
		builder.append(", clickListener=");
		builder.append(this.onClickListener);
		builder.append(", areNotificationsMuted=");
		builder.append(this.isMuted);
		builder.append(", unreadCount=");
		builder.append(this.badgeCount);
		builder.append(", elevateContents=");
		builder.append(this.isElevated);
		builder.append("}");
		// The base class's string follows the closing brace.
		builder.append(super.toString());
		return builder.toString();
	}

}
