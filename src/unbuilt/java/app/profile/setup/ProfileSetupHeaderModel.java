/*
 * Describes the header row of the setup screen by reusing ExploreHeaderModel and its
 * ExploreHolder, with its own profile_setup_header layout. Every holder-taking override casts to
 * ExploreHeaderModel.ExploreHolder before forwarding to the superclass, so any other holder type
 * raises ClassCastException. Equality and hashing use the title and whether k is null, on top of
 * the superclass result.
 */
package app.profile.setup;

import app.di.FrameworkMediaDrmFactory;
import app.ui.handlers.ViewHolderBase;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import java.util.Objects;

import hashing.HashUtils;

public final class ProfileSetupHeaderModel extends ExploreHeaderModel implements e0_2 {
    @Override
    public final r_2 E(ViewParent viewParent) {
        return new ExploreHeaderModel.ExploreHolder();
    }

    @Override
    public final void H(r_2 epoxyViewHolder) {
        ExploreHeaderModel.ExploreHolder exploreHolder = (ExploreHeaderModel.ExploreHolder) epoxyViewHolder;
    }

    @Override
    public final void a(Object obj, int i) {
        ExploreHeaderModel.ExploreHolder exploreHolder = (ExploreHeaderModel.ExploreHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        ExploreHeaderModel.ExploreHolder exploreHolder = (ExploreHeaderModel.ExploreHolder) obj;
    }

    @Override
    public final int i() {
        return com.lanvitia.app.R.layout.profile_setup_header;
    }

    /**
     * Calls the superclass with the id and returns this model for chaining.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        ExploreHeaderModel.ExploreHolder exploreHolder = (ExploreHeaderModel.ExploreHolder) obj;
    }

    /**
     * Each v and z overload, given an r_2, a ViewHolderBase or an Object, casts to ExploreHolder
     * and forwards to the superclass.
     */
    @Override
    public final void v(int i, r_2 epoxyViewHolder) {
        super.v(i, (ExploreHeaderModel.ExploreHolder) epoxyViewHolder);
    }

    @Override
    public final void z(r_2 epoxyViewHolder) {
        super.z((ExploreHeaderModel.ExploreHolder) epoxyViewHolder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (ExploreHeaderModel.ExploreHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((ExploreHeaderModel.ExploreHolder) viewHolderBase);
    }

    /**
     * A null title equals only another null title, and k counts only by whether it is null on both
     * sides.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileSetupHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((ProfileSetupHeaderModel) obj);
        String str = this.title;
        return (str == null ? ((ProfileSetupHeaderModel) obj).title == null : str.equals(((ProfileSetupHeaderModel) obj).title)) && (this.k == null) == (((ProfileSetupHeaderModel) obj).k == null);
    }

    /**
     * With a null title and a set k, the value is result·31 + 1; otherwise the title's hash is
     * added before the multiply, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
        return ((result + (str != null ? str.hashCode() : 0)) * 31) + (this.k != null ? 1 : 0);
    }

    /**
     * The text labels the title field as header=, so log searches must use that label rather than
     * title.
     */
    @Override
    public final String toString() {
        StringBuilder newBuilderWithString = FrameworkMediaDrmFactory.newBuilderWithString("ProfileSetupHeader_{header=");
        newBuilderWithString.append(this.title);
        newBuilderWithString.append("}");
        newBuilderWithString.append(super.toString());
        return newBuilderWithString.toString();
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (ExploreHeaderModel.ExploreHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((ExploreHeaderModel.ExploreHolder) obj);
    }
}
