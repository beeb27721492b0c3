/*
 * Describes one list row for a setup banner that shows a title and an int progress value and takes
 * a click listener. It uses the view_profile_setup_banner layout and creates a BannerHolder in E.
 * Every holder-taking override casts to BannerHolder before forwarding to the superclass, so
 * another holder type raises ClassCastException. Equality, hashing and text cover title, progress,
 * the listener and whether k is null.
 */
package app.profile.setup;

import app.di.FrameworkMediaDrmFactory;
import app.ui.handlers.ViewHolderBase;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import java.util.Objects;

import hashing.HashUtils;

public final class ProfileSetupBannerModel2 extends ProfileSetupBannerModel implements e0_2 {
    @Override
    public final r_2 E(ViewParent viewParent) {
        return new BannerHolder();
    }

    @Override
    public final void H(r_2 epoxyViewHolder) {
        BannerHolder bannerHolder = (BannerHolder) epoxyViewHolder;
    }

    @Override
    public final void a(Object obj, int i) {
        BannerHolder bannerHolder = (BannerHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        BannerHolder bannerHolder = (BannerHolder) obj;
    }

    @Override
    public final int i() {
        return com.lanvitia.app.R.layout.view_profile_setup_banner;
    }

    /**
     * Forwards the id to the superclass and returns this model so calls can be chained.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        BannerHolder bannerHolder = (BannerHolder) obj;
    }

    /**
     * Each v and z overload, given an r_2, a ViewHolderBase or an Object, casts to BannerHolder
     * and forwards to the superclass.
     */
    @Override
    public final void v(int i, r_2 epoxyViewHolder) {
        super.v(i, (BannerHolder) epoxyViewHolder);
    }

    @Override
    public final void z(r_2 epoxyViewHolder) {
        super.z((BannerHolder) epoxyViewHolder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (BannerHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((BannerHolder) viewHolderBase);
    }

    /**
     * Progress is compared as a plain int, so 40 and 41 differ even if the titles match. A null
     * title equals only a null title, and k matters only by whether it is null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileSetupBannerModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((ProfileSetupBannerModel2) obj);
        String str = this.title;
        if (str == null ? ((ProfileSetupBannerModel2) obj).title != null : !str.equals(((ProfileSetupBannerModel2) obj).title)) {
            return false;
        }
        if (this.progress != ((ProfileSetupBannerModel2) obj).progress) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener;
        return (onClickListener == null ? ((ProfileSetupBannerModel2) obj).clickListener == null : onClickListener.equals(((ProfileSetupBannerModel2) obj).clickListener)) && (this.k == null) == (((ProfileSetupBannerModel2) obj).k == null);
    }

    /**
     * Progress is added as it is between two multiplications by 31. With a null title and
     * listener, progress 40 and k null, the value is result·29791 + 38440; larger values wrap on
     * int overflow.
     */
    @Override
    public final int hashCode() {
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
        int hashCode = ((((result + (str != null ? str.hashCode() : 0)) * 31) + this.progress) * 31);
        View.OnClickListener onClickListener = this.clickListener;
        return ((hashCode + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31) + (this.k != null ? 1 : 0);
    }

    /**
     * Prints the title, progress and listener inside braces, followed directly by the superclass
     * text.
     */
    @Override
    public final String toString() {
        StringBuilder newBuilderWithString = FrameworkMediaDrmFactory.newBuilderWithString("ProfileSetupBanner_{title=");
        newBuilderWithString.append(this.title);
        newBuilderWithString.append(", progress=");
        newBuilderWithString.append(this.progress);
        newBuilderWithString.append(", clickListener=");
        newBuilderWithString.append(this.clickListener);
        newBuilderWithString.append("}");
        newBuilderWithString.append(super.toString());
        return newBuilderWithString.toString();
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (BannerHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((BannerHolder) obj);
    }
}
