/*
 * Epoxy-style model for a sync-contacts row on top of EvneBexSyncContactsModel that adds equality,
 * hashing, holder creation and a debug string. Each v and z overload, typed for r_2,
 * ViewHolderBase or Object, casts to SyncContactsHolder and delegates to the superclass, so
 * another holder type throws ClassCastException. After the superclass check, equals compares the
 * sync and cancel click listeners with equals and compares boundListener only by presence;
 * hashCode folds in these three in the same order, so models that compare equal produce the same
 * hash.
 */
package app.fendalin;

import android.view.View;
import android.view.ViewParent;

import app.ui.handlers.ViewHolderBase;
import hashing.HashUtils;
import app.util.text.StringBuilderHelper;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;

import java.util.Objects;

public final class SyncContactsModel extends EvneBexSyncContactsModel implements e0_2 {
    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (EvneBexSyncContactsModel.SyncContactsHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((EvneBexSyncContactsModel.SyncContactsHolder) holder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (EvneBexSyncContactsModel.SyncContactsHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((EvneBexSyncContactsModel.SyncContactsHolder) viewHolderBase);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyncContactsModel)) {
            return false;
        }
        // Superclass state is compared first, and a mismatch there ends the check.
        if (!super.equals(obj)) {
            return false;
        }
        SyncContactsModel syncContactsModel = (SyncContactsModel) obj;
        Objects.requireNonNull(syncContactsModel);
        View.OnClickListener onClickListener = this.onSyncClickListener;
        // Null-safe: two null sync listeners match; otherwise equals decides, which is object
        // identity unless the listener class overrides it.
        if (onClickListener == null ? syncContactsModel.onSyncClickListener != null : !onClickListener.equals(syncContactsModel.onSyncClickListener)) {
            return false;
        }
        View.OnClickListener onClickListener2 = this.onCancelClickListener;
        // The cancel listener gets the same null-safe check, so a model with a sync listener but
        // no cancel listener differs from one that has both.
        if (onClickListener2 == null ? syncContactsModel.onCancelClickListener != null : !onClickListener2.equals(syncContactsModel.onCancelClickListener)) {
            return false;
        }
        // Only presence matters for the visibility listener.
        if ((this.boundListener == null) != (syncContactsModel.boundListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        // The superclass hash, run through HashUtils.combine with fixed arguments, seeds the
        // value.
        int a = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        View.OnClickListener onClickListener = this.onSyncClickListener;
        if (onClickListener != null) {
            i = onClickListener.hashCode();
        } else {
            i = 0;
        }
        // Each listener hash, 0 when null, is added and the sum multiplied by 31 before the next
        // term.
        int i3 = (a + i) * 31;
        View.OnClickListener onClickListener2 = this.onCancelClickListener;
        if (onClickListener2 != null) {
            i2 = onClickListener2.hashCode();
        } else {
            i2 = 0;
        }
        // Worked case: with seed a, both listeners null and boundListener set, the result is ((a +
        // 0) * 31 + 0) * 31 + 1 = 961a + 1.
        return ((i3 + i2) * 31) + (this.boundListener != null ? 1 : 0);
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (EvneBexSyncContactsModel.SyncContactsHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((EvneBexSyncContactsModel.SyncContactsHolder) obj);
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long j) {
        // Runs the base l, then returns this instance.
        super.l(j);
        return this;
    }

    @Override
    public final r_2 E(ViewParent viewParent) {
        // A new holder is made on each call; the parent argument is ignored.
        return new EvneBexSyncContactsModel.SyncContactsHolder();
    }

    /**
     * a, b, u and H cast to SyncContactsHolder and do nothing else, failing only with
     * ClassCastException on a wrong type.
     */
    @Override
    public final void a(Object obj, int i) {
        EvneBexSyncContactsModel.SyncContactsHolder syncContactsHolder = (EvneBexSyncContactsModel.SyncContactsHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        EvneBexSyncContactsModel.SyncContactsHolder syncContactsHolder = (EvneBexSyncContactsModel.SyncContactsHolder) obj;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        EvneBexSyncContactsModel.SyncContactsHolder syncContactsHolder = (EvneBexSyncContactsModel.SyncContactsHolder) obj;
    }

    @Override
    public final void H(r_2 holder) {
        EvneBexSyncContactsModel.SyncContactsHolder syncContactsHolder = (EvneBexSyncContactsModel.SyncContactsHolder) holder;
    }

    @Override
    public final String toString() {
        // Lists both click listeners, leaves out boundListener, then appends the superclass's
        // string.
        StringBuilder d0 = StringBuilderHelper.create("EvneBexSyncContactsItem_{onSyncClickListener=");
        d0.append(this.onSyncClickListener);
        d0.append(", onCancelClickListener=");
        d0.append(this.onCancelClickListener);
        d0.append("}");
        d0.append(super.toString());
        return d0.toString();
    }
}
