/*
 * Epoxy-style model for an admin text row that adds equality, hashing, holder creation and a debug
 * string on top of EvneBexAdminMessageModel. Each overload of v and z, whether typed for r_2,
 * ViewHolderBase or Object, casts its holder to AdminMessageHolder and delegates to the
 * superclass, so any other holder type throws ClassCastException. equals and hashCode cover the
 * message text, startDrawableRes and whether boundListener is set, plus the superclass's own
 * state.
 */
package app.fendalin;

import android.view.ViewParent;

import app.ui.handlers.ViewHolderBase;
import hashing.HashUtils;
import app.util.text.StringBuilderHelper;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;

import java.util.Objects;

public final class AdminTextModel extends EvneBexAdminMessageModel implements e0_2 {
    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (EvneBexAdminMessageModel.AdminMessageHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((EvneBexAdminMessageModel.AdminMessageHolder) holder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (EvneBexAdminMessageModel.AdminMessageHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((EvneBexAdminMessageModel.AdminMessageHolder) viewHolderBase);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdminTextModel)) {
            return false;
        }
        // Superclass state is checked first; only when it matches are this subclass's fields
        // compared.
        if (!super.equals(obj)) {
            return false;
        }
        AdminTextModel adminTextModel = (AdminTextModel) obj;
        Objects.requireNonNull(adminTextModel);
        CharSequence charSequence = this.message;
        // Null-safe: two null messages match, while one null and one non-null do not.
        if (charSequence == null ? adminTextModel.message != null : !charSequence.equals(adminTextModel.message)) {
            return false;
        }
        if (this.startDrawableRes != adminTextModel.startDrawableRes) {
            return false;
        }
        // Only whether a visibility listener is set is compared, not which one.
        if ((this.boundListener == null) != (adminTextModel.boundListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the superclass hash passed through HashUtils.combine, then each field used
        // by equals is added after a multiply by 31; if that start were 0, a null message,
        // startDrawableRes 5 and no boundListener would give ((0 + 0) * 31 + 5) * 31 + 0 = 155.
        int a = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        CharSequence charSequence = this.message;
        return ((((a + (charSequence != null ? charSequence.hashCode() : 0)) * 31) + this.startDrawableRes) * 31) + (this.boundListener != null ? 1 : 0);
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (EvneBexAdminMessageModel.AdminMessageHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((EvneBexAdminMessageModel.AdminMessageHolder) obj);
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long j) {
        // Runs the base l, then returns this instance rather than whatever the base returns.
        super.l(j);
        return this;
    }

    @Override
    public final r_2 E(ViewParent viewParent) {
        // A fresh holder is made on each call; the parent is not consulted.
        return new EvneBexAdminMessageModel.AdminMessageHolder();
    }

    /**
     * a, b, u and H only cast their argument to AdminMessageHolder and do nothing else, so a
     * holder of the wrong type still throws ClassCastException.
     */
    @Override
    public final void a(Object obj, int i) {
        EvneBexAdminMessageModel.AdminMessageHolder adminMessageHolder = (EvneBexAdminMessageModel.AdminMessageHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        EvneBexAdminMessageModel.AdminMessageHolder adminMessageHolder = (EvneBexAdminMessageModel.AdminMessageHolder) obj;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        EvneBexAdminMessageModel.AdminMessageHolder adminMessageHolder = (EvneBexAdminMessageModel.AdminMessageHolder) obj;
    }

    @Override
    public final void H(r_2 holder) {
        EvneBexAdminMessageModel.AdminMessageHolder adminMessageHolder = (EvneBexAdminMessageModel.AdminMessageHolder) holder;
    }

    @Override
    public final String toString() {
        // The string lists message and startDrawableRes but not boundListener, then appends the
        // superclass's string.
        StringBuilder d0 = StringBuilderHelper.create("EvneBexWallAdminText_{message=");
        d0.append((Object) this.message);
        d0.append(", startDrawableRes=");
        d0.append(this.startDrawableRes);
        d0.append("}");
        d0.append(super.toString());
        return d0.toString();
    }
}
