/*
 * Models a lounge entry built from a LoungeState and four callbacks, on top of
 * EvneBexLoungeNotJoinedModel. Holder-taking overloads cast to
 * EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder and forward to the base, and E creates holders
 * of that type. Only the lounge state is compared by value; the four callbacks and
 * visibilityCallback count just as present or absent in both equals and hashCode, so replacing one
 * non-null callback with another leaves the model equal and its hash unchanged.
 */
package app.fendalin;

import android.view.ViewParent;

import app.di.FrameworkMediaDrmFactory;
import app.ui.handlers.ViewHolderBase;
import lounge.LoungeState;
import hashing.HashUtils;

import java.util.Objects;

public final class EvneBexLoungeViewHolderModel extends EvneBexLoungeNotJoinedModel implements com.airbnb.epoxy.e0_2 {

	/**
	 * Every v and z variant narrows its holder to LoungeNotJoinedHolder before calling the base
	 * version; any other holder class fails the cast.
	 */
	@Override
	public final void v(int i, com.airbnb.epoxy.r_2 holder) {
		super.v(i, (EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder) holder);
	}

	@Override
	public final void z(com.airbnb.epoxy.r_2 holder) {
		super.z((EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder) holder);
	}

	@Override
	public final void v(int i, ViewHolderBase holder) {
		super.v(i, (EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder) holder);
	}

	@Override
	public final void z(ViewHolderBase holder) {
		super.z((EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder) holder);
	}

	@Override
	public final void v(int i, Object object) {
		super.v(i, (EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder) object);
	}

	@Override
	public final void z(Object object) {
		super.z((EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder) object);
	}

	@Override
	public final com.airbnb.epoxy.r_2 E(ViewParent parent) {
		return new EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder();
	}

	@Override
	public final void a(Object object, int i) {
		EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder loungeNotJoinedHolder = (EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder) object
				;
	}

	@Override
	public final void u(float f, float f2, int i, int i2, Object object) {
		EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder loungeNotJoinedHolder = (EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder) object
				;
	}

	@Override
	public final void b(Object object, int i) {
		EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder loungeNotJoinedHolder = (EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder) object
				;
	}

	@Override
	public final void H(com.airbnb.epoxy.r_2 holder) {
		EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder loungeNotJoinedHolder = (EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder) holder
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
		if (!(obj instanceof EvneBexLoungeViewHolderModel)) {
			return false;
		}
		EvneBexLoungeViewHolderModel evneBexLoungeViewHolderModel = (EvneBexLoungeViewHolderModel) obj;
		if (!super.equals(obj)) {
			return false;
		}
		Objects.requireNonNull(evneBexLoungeViewHolderModel);
		LoungeState loungeState = this.lounge;
		// Null-safe value check on the lounge state: both null is a match, exactly one null is
		// not.
		if (loungeState == null ? evneBexLoungeViewHolderModel.lounge != null : !loungeState.equals(evneBexLoungeViewHolderModel.lounge)) {
			return false;
		}
		// Callbacks are matched only on null versus non-null, in the same order in which hashCode
		// adds their 1 or 0 terms.
		if ((this.onJoinClickListener == null) != (evneBexLoungeViewHolderModel.onJoinClickListener == null)) {
			return false;
		}
		if ((this.onUserClicked == null) != (evneBexLoungeViewHolderModel.onUserClicked == null)) {
			return false;
		}
		if ((this.onLeaveChannelClicked == null) != (evneBexLoungeViewHolderModel.onLeaveChannelClicked == null)) {
			return false;
		}
		if ((this.onMuteToggleClicked == null) != (evneBexLoungeViewHolderModel.onMuteToggleClicked == null)) {
			return false;
		}
		return (this.visibilityCallback == null) == (evneBexLoungeViewHolderModel.visibilityCallback == null);
	}

	@Override
	public final int hashCode() {
		int hash = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
		LoungeState loungeState = this.lounge;
		// Each step multiplies by 31 and adds a presence bit. Example with seed h, lounge null and
		// all four callbacks plus visibilityCallback set: 31h+1, 961h+32, 29791h+993,
		// 923521h+30784, and finally 28629151h+954305.
		return ((((((((((hash + (loungeState != null ? loungeState.hashCode() : 0)) * 31) + (this.onJoinClickListener != null ? 1 : 0)) * 31) + (this.onUserClicked != null ? 1 : 0)) * 31) + (this.onLeaveChannelClicked != null ? 1 : 0)) * 31) + (this.onMuteToggleClicked != null ? 1 : 0)) * 31) + (this.visibilityCallback != null ? 1 : 0);
	}

	@Override
	public final String toString() {
		// Only the lounge state is printed, under the viewState label; the callbacks never appear,
		// and the base string follows the closing brace.
		StringBuilder builder = FrameworkMediaDrmFactory.newBuilderWithString("EvneBexLoungeViewHolder_{viewState=");
		builder.append(this.lounge);
		builder.append("}");
		builder.append(super.toString());
		return builder.toString();
	}



}
