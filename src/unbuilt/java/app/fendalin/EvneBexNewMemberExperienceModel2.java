/*
 * Models a new-member card with a title, a body, an Integer icon type and a click listener, on top
 * of EvneBexNewMemberExperienceModel. Holder-taking methods cast to
 * EvneBexNewMemberExperienceModel.NewMemberExperienceHolder, and E creates holders of that type.
 * Its own v overload calls the public onBindListener, when one is set, with this model, the holder
 * and the position before handing the holder to the base. That listener counts in equals and
 * hashCode only by whether it is set.
 */
package app.fendalin;

import android.view.View;
import android.view.ViewParent;

import app.di.FrameworkMediaDrmFactory;
import app.ui.handlers.ViewHolderBase;
import com.airbnb.epoxy.q0_2;

import java.util.Objects;

public final class EvneBexNewMemberExperienceModel2 extends EvneBexNewMemberExperienceModel implements com.airbnb.epoxy.e0_2 {

	/**
	 * The three z overloads differ only in the holder's static type; each casts to
	 * NewMemberExperienceHolder and defers to the base.
	 */
	@Override
	public final void z(com.airbnb.epoxy.r_2 holder) {
		super.z((EvneBexNewMemberExperienceModel.NewMemberExperienceHolder) holder);
	}

	@Override
	public final void z(ViewHolderBase holder) {
		super.z((EvneBexNewMemberExperienceModel.NewMemberExperienceHolder) holder);
	}

	@Override
	public final void z(Object object) {
		super.z((EvneBexNewMemberExperienceModel.NewMemberExperienceHolder) object);
	}

	@Override
	public final com.airbnb.epoxy.r_2 E(ViewParent parent) {
		return new EvneBexNewMemberExperienceModel.NewMemberExperienceHolder();
	}

	@Override
	public final void a(Object object, int i) {
		EvneBexNewMemberExperienceModel.NewMemberExperienceHolder newMemberExperienceHolder = (EvneBexNewMemberExperienceModel.NewMemberExperienceHolder) object
				;
	}

	@Override
	public final void u(float f, float f2, int i, int i2,
			Object object) {
		EvneBexNewMemberExperienceModel.NewMemberExperienceHolder newMemberExperienceHolder = (EvneBexNewMemberExperienceModel.NewMemberExperienceHolder) object
				;
	}

	@Override
	public final void b(Object object, int i) {
		EvneBexNewMemberExperienceModel.NewMemberExperienceHolder newMemberExperienceHolder = (EvneBexNewMemberExperienceModel.NewMemberExperienceHolder) object
				;
	}

	@Override
	public final void H(com.airbnb.epoxy.r_2 holder) {
		EvneBexNewMemberExperienceModel.NewMemberExperienceHolder newMemberExperienceHolder = (EvneBexNewMemberExperienceModel.NewMemberExperienceHolder) holder
				;
	}

	@Override
	public final com.airbnb.epoxy.t_2 l(long id) {
		super.l(id);
		return this;
	}

	/**
	 * The listener runs first, so it sees the holder before the base class's v works on it; an
	 * exception thrown by the listener stops the base call.
	 */
	public final void v(int i, EvneBexNewMemberExperienceModel.NewMemberExperienceHolder newMemberExperienceHolder) {
		// Notify the bound listener before delegating to the base model
		q0_2<EvneBexNewMemberExperienceModel2, EvneBexNewMemberExperienceModel.NewMemberExperienceHolder> listener = this.onBindListener;
		if (listener != null) {
			listener.a(this, newMemberExperienceHolder, i);
		}
		super.v(i, newMemberExperienceHolder);
	}

	/**
	 * Public and null by default; while it is null, v goes straight to the base.
	 */
	public q0_2<EvneBexNewMemberExperienceModel2, EvneBexNewMemberExperienceModel.NewMemberExperienceHolder> onBindListener;

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EvneBexNewMemberExperienceModel2)) {
			return false;
		}
		EvneBexNewMemberExperienceModel2 evneBexNewMemberExperienceModel2 = (EvneBexNewMemberExperienceModel2) obj;
		if (!super.equals(obj)) {
			return false;
		}
		Objects.requireNonNull(evneBexNewMemberExperienceModel2);
		// The listener is matched only on presence, consistent with the 1 or 0 that hashCode feeds
		// into its seed.
		if ((this.onBindListener == null) != (evneBexNewMemberExperienceModel2.onBindListener == null)) {
			return false;
		}
		String str = this.title;
		if (str == null ? evneBexNewMemberExperienceModel2.title != null : !str.equals(evneBexNewMemberExperienceModel2.title)) {
			return false;
		}
		String str2 = this.body;
		if (str2 == null ? evneBexNewMemberExperienceModel2.body != null : !str2.equals(evneBexNewMemberExperienceModel2.body)) {
			return false;
		}
		Integer num = this.iconType;
		// iconType is a boxed Integer, so it goes through Integer.equals, and a null icon matches
		// only another null.
		if (num == null ? evneBexNewMemberExperienceModel2.iconType != null : !num.equals(evneBexNewMemberExperienceModel2.iconType)) {
			return false;
		}
		View.OnClickListener onClickListener = this.onClickListener;
		if (onClickListener == null ? evneBexNewMemberExperienceModel2.onClickListener != null : !onClickListener.equals(evneBexNewMemberExperienceModel2.onClickListener)) {
			return false;
		}
		return (this.visibilityCallback == null) == (evneBexNewMemberExperienceModel2.visibilityCallback == null);
	}

	@Override
	public final int hashCode() {
		// The seed depends on the base hash and on whether onBindListener is set; the fields below
		// then extend it.
		int hash = android.support.v4.media.a_2.d(((super.hashCode() * 31 + 0) * 31 + 0) * 31,
				this.onBindListener != null ? 1 : 0, 31, 0, 31);
		String str = this.title;
		int i = (hash + (str != null ? str.hashCode() : 0)) * 31;
		String str2 = this.body;
		int i1 = (i + (str2 != null ? str2.hashCode() : 0)) * 31;
		Integer num = this.iconType;
		// Example with seed h, title and body null and iconType 5: i is 31h, i1 is 961h, and i2 is
		// (961h+5)*31 = 29791h+155 before the click listener is added.
		int i2 = (i1 + (num != null ? num.hashCode() : 0)) * 31;
		View.OnClickListener onClickListener = this.onClickListener;
		return (i2 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31 + (this.visibilityCallback != null ? 1 : 0);
	}

	@Override
	public final String toString() {
		StringBuilder builder = FrameworkMediaDrmFactory.newBuilderWithString("EvneBexNewMemberExperience_{title=");
		builder.append(this.title);
		builder.append(", body=");
		builder.append(this.body);
		// The icon label prints iconType; the bind listener is never printed.
		builder.append(", icon=");
		builder.append(this.iconType);
		builder.append(", clickListener=");
		builder.append(this.onClickListener);
		builder.append("}");
		// The base class's string follows the closing brace.
		builder.append(super.toString());
		return builder.toString();
	}



}
