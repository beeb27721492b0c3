/*
 * Models a banner with a title, a progress value and a click listener, on top of GuideBannerModel.
 * Holder-taking overloads cast to GuideBannerModel.GuideBannerHolder, and E supplies new holders
 * of that type. Its own v overload calls the public onBindListener, if set, with this model, the
 * holder and the position, then hands the holder to the base. equals and hashCode count that
 * listener only by presence, then compare the title, progress, click listener and
 * visibilityCallback presence in one order.
 */
package app.fendalin;

import android.view.View;
import android.view.ViewParent;

import app.di.FrameworkMediaDrmFactory;
import app.ui.handlers.ViewHolderBase;
import com.airbnb.epoxy.q0_2;

import java.util.Objects;

public final class MelveNorBannerModel extends GuideBannerModel implements com.airbnb.epoxy.e0_2 {

	/**
	 * The three z overloads differ only in the holder's static type; each casts to
	 * GuideBannerHolder and calls the base.
	 */
	@Override
	public final void z(com.airbnb.epoxy.r_2 holder) {
		super.z((GuideBannerModel.GuideBannerHolder) holder);
	}

	@Override
	public final void z(ViewHolderBase holder) {
		super.z((GuideBannerModel.GuideBannerHolder) holder);
	}

	@Override
	public final void z(Object object) {
		super.z((GuideBannerModel.GuideBannerHolder) object);
	}

	@Override
	public final com.airbnb.epoxy.r_2 E(ViewParent parent) {
		return new GuideBannerModel.GuideBannerHolder();
	}

	@Override
	public final void a(Object object, int i) {
		GuideBannerModel.GuideBannerHolder guideBannerHolder = (GuideBannerModel.GuideBannerHolder) object
				;
	}

	@Override
	public final void u(float f, float f2, int i, int i2,
			Object object) {
		GuideBannerModel.GuideBannerHolder guideBannerHolder = (GuideBannerModel.GuideBannerHolder) object
				;
	}

	@Override
	public final void b(Object object, int i) {
		GuideBannerModel.GuideBannerHolder guideBannerHolder = (GuideBannerModel.GuideBannerHolder) object
				;
	}

	@Override
	public final void H(com.airbnb.epoxy.r_2 holder) {
		GuideBannerModel.GuideBannerHolder guideBannerHolder = (GuideBannerModel.GuideBannerHolder) holder
				;
	}

	@Override
	public final com.airbnb.epoxy.t_2 l(long id) {
		super.l(id);
		return this;
	}

	/**
	 * Listener first, base second: the listener receives the holder before the base class's v has
	 * touched it, and an exception from the listener skips the base call.
	 */
	public final void v(int i, GuideBannerModel.GuideBannerHolder guideBannerHolder) {
		// Notify the bound listener before delegating to the base model
		q0_2<MelveNorBannerModel, GuideBannerModel.GuideBannerHolder> listener = this.onBindListener;
		if (listener != null) {
			listener.a(this, guideBannerHolder, i);
		}
		super.v(i, guideBannerHolder);
	}

	/**
	 * Null by default; while it is null, v goes straight to the base.
	 */
	public q0_2<MelveNorBannerModel, GuideBannerModel.GuideBannerHolder> onBindListener;

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MelveNorBannerModel)) {
			return false;
		}
		MelveNorBannerModel melveNorBannerModel = (MelveNorBannerModel) obj;
		if (!super.equals(obj)) {
			return false;
		}
		Objects.requireNonNull(melveNorBannerModel);
		if ((this.onBindListener == null) != (melveNorBannerModel.onBindListener == null)) {
			return false;
		}
		String str = this.title;
		if (str == null ? melveNorBannerModel.title != null : !str.equals(melveNorBannerModel.title)) {
			return false;
		}
		// progress is compared with != and later added to the hash as its raw value.
		if (this.progress != melveNorBannerModel.progress) {
			return false;
		}
		View.OnClickListener onClickListener = this.clickListener;
		if (onClickListener == null ? melveNorBannerModel.clickListener != null : !onClickListener.equals(melveNorBannerModel.clickListener)) {
			return false;
		}
		return (this.visibilityCallback == null) == (melveNorBannerModel.visibilityCallback == null);
	}

	@Override
	public final int hashCode() {
		// The seed depends on the base hash and on whether onBindListener is set.
		int hash = android.support.v4.media.a_2.d(((super.hashCode() * 31 + 0) * 31 + 0) * 31,
				this.onBindListener != null ? 1 : 0, 31, 0, 31);
		String str = this.title;
		// Example with seed h, title null and progress 40: ((h+0)*31+40)*31 = 961h+1240, before
		// the click listener is added.
		int i = ((hash + (str != null ? str.hashCode() : 0)) * 31 + this.progress) * 31;
		View.OnClickListener onClickListener = this.clickListener;
		return ((i + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31) + (this.visibilityCallback != null ? 1 : 0);
	}

	@Override
	public final String toString() {
		StringBuilder builder = FrameworkMediaDrmFactory.newBuilderWithString("MelveNorBanner_{title=");
		builder.append(this.title);
		// The bind listener is not printed, and the base class's string follows the closing brace.
		builder.append(", progress=");
		builder.append(this.progress);
		builder.append(", clickListener=");
		builder.append(this.clickListener);
		builder.append("}");
		builder.append(super.toString());
		return builder.toString();
	}




}
