/*
 * Models a link row with a title, a subtitle and a click listener, on top of
 * EvneBexSecretLinkModel. Each holder-taking overload casts to
 * EvneBexSecretLinkModel.SecretLinkHolder and forwards to the base, and E returns a new holder of
 * that type. equals checks subtitle, title, listener and whether visibilityCallback is set, and
 * hashCode adds the same values in the same order.
 */
package app.fendalin;

import android.view.View;
import android.view.ViewParent;

import app.di.FrameworkMediaDrmFactory;
import app.ui.handlers.ViewHolderBase;
import hashing.HashUtils;

import java.util.Objects;

public final class EvneBexSecretLinkRowModel extends EvneBexSecretLinkModel implements com.airbnb.epoxy.e0_2 {

	/**
	 * All v and z overloads narrow the holder to SecretLinkHolder and delegate; a holder of
	 * another class throws ClassCastException.
	 */
	@Override
	public final void v(int i, com.airbnb.epoxy.r_2 holder) {
		super.v(i, (EvneBexSecretLinkModel.SecretLinkHolder) holder);
	}

	@Override
	public final void z(com.airbnb.epoxy.r_2 holder) {
		super.z((EvneBexSecretLinkModel.SecretLinkHolder) holder);
	}

	@Override
	public final void v(int i, ViewHolderBase holder) {
		super.v(i, (EvneBexSecretLinkModel.SecretLinkHolder) holder);
	}

	@Override
	public final void z(ViewHolderBase holder) {
		super.z((EvneBexSecretLinkModel.SecretLinkHolder) holder);
	}

	@Override
	public final void v(int i, Object object) {
		super.v(i, (EvneBexSecretLinkModel.SecretLinkHolder) object);
	}

	@Override
	public final void z(Object object) {
		super.z((EvneBexSecretLinkModel.SecretLinkHolder) object);
	}

	@Override
	public final com.airbnb.epoxy.r_2 E(
			ViewParent viewParent) {
		// viewParent is not read, and each call returns a separate holder.
		return new EvneBexSecretLinkModel.SecretLinkHolder();
	}

	@Override
	public final void a(Object object, int i) {
		EvneBexSecretLinkModel.SecretLinkHolder secretLinkHolder = (EvneBexSecretLinkModel.SecretLinkHolder) object
				;
	}

	@Override
	public final void u(float f, float f2, int i, int i2, Object object) {
		EvneBexSecretLinkModel.SecretLinkHolder secretLinkHolder = (EvneBexSecretLinkModel.SecretLinkHolder) object
				;
	}

	@Override
	public final void b(Object object, int i) {
		EvneBexSecretLinkModel.SecretLinkHolder secretLinkHolder = (EvneBexSecretLinkModel.SecretLinkHolder) object
				;
	}

	@Override
	public final void H(com.airbnb.epoxy.r_2 holder) {
		EvneBexSecretLinkModel.SecretLinkHolder secretLinkHolder = (EvneBexSecretLinkModel.SecretLinkHolder) holder

		;
	}

	@Override
	public final com.airbnb.epoxy.t_2 l(long id) {
		// Returns this, not super.l's result.
		super.l(id);
		return this;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EvneBexSecretLinkRowModel)) {
			return false;
		}
		EvneBexSecretLinkRowModel evneBexSecretLinkRowModel = (EvneBexSecretLinkRowModel) obj;
		if (!super.equals(obj)) {
			return false;
		}
		Objects.requireNonNull(evneBexSecretLinkRowModel);
		String str = this.subtitle;
		// subtitle is checked before title, the same order hashCode uses.
		if (str == null ? evneBexSecretLinkRowModel.subtitle != null : !str.equals(evneBexSecretLinkRowModel.subtitle)) {
			return false;
		}
		String str2 = this.title;
		if (str2 == null ? evneBexSecretLinkRowModel.title != null : !str2.equals(evneBexSecretLinkRowModel.title)) {
			return false;
		}
		View.OnClickListener onClickListener = this.onClickListener;
		if (onClickListener == null ? evneBexSecretLinkRowModel.onClickListener != null : !onClickListener.equals(evneBexSecretLinkRowModel.onClickListener)) {
			return false;
		}
		return (this.visibilityCallback == null) == (evneBexSecretLinkRowModel.visibilityCallback == null);
	}

	@Override
	public final int hashCode() {
		int hash = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
		String str = this.subtitle;
		// i stays 0 when onClickListener is null, so an absent listener adds nothing.
		int i = 0;
		// Unlike the later steps, the seed is not multiplied before subtitle is added: with seed h
		// and subtitle hash s the running value is h+s.
		int hashCode = (str != null ? str.hashCode() : 0) + hash;
		String str2 = this.title;
		int hashCode2 = (hashCode * 31) + (str2 != null ? str2.hashCode() : 0);
		View.OnClickListener onClickListener = this.onClickListener;
		if (onClickListener != null) {
			i = onClickListener.hashCode();
		}
		// The constant 0 slot adds nothing; visibilityCallback contributes 1 or 0 after the last
		// multiplication. Example with seed 1, subtitle, title and listener null and the callback
		// set: hashCode2 is 31, then (961+0)*31+0+1 = 29792.
		return ((((hashCode2 * 31) + i) * 31) + 0) + (this.visibilityCallback != null ? 1 : 0);
	}

	@Override
	public final String toString() {
		// The subTitle label prints subtitle.
		StringBuilder builder = FrameworkMediaDrmFactory.newBuilderWithString("EvneBexSecretLinkRow_{subTitle=");
		builder.append(this.subtitle);
		builder.append(", title=");
		builder.append(this.title);
		builder.append(", onClickListener=");
		builder.append(this.onClickListener);
		builder.append("}");
		builder.append(super.toString());
		return builder.toString();
	}




}
