/*
 * An Epoxy model that holds a list of proposals and the listeners for its row. Each holder
 * callback is cast to EvneBexActiveProposalsRow.ViewHolder and passed to the superclass, and
 * createNewHolder makes that holder. Epoxy's diffing relies on equals and hashCode. proposals and
 * onClickListener are compared by value, while onProposalClickListener and visibilityCallback
 * count only by whether they are set.
 */
package com.lanvitia.dralerex.ui.viewholder;

import android.view.View;
import android.view.ViewParent;

import app.ui.banner.BaseCoroutineController;
import app.feed.TextHashUtils;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.social_club.Proposal;

import java.util.List;
import java.util.Objects;

public final class EvneBexActiveProposalsRowModel extends EvneBexActiveProposalsRow implements GeneratedModel {
    /**
     * Each A overload narrows its argument to EvneBexActiveProposalsRow.ViewHolder and forwards
     * it. Any other holder type throws ClassCastException.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((EvneBexActiveProposalsRow.ViewHolder) obj);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((EvneBexActiveProposalsRow.ViewHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (EvneBexActiveProposalsRow.ViewHolder) holder);
    }

    /**
     * The BaseCoroutineController overloads cast that type down to the row's ViewHolder, so only
     * an argument that really is that ViewHolder reaches the superclass.
     */
    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((EvneBexActiveProposalsRow.ViewHolder) baseCoroutineController);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(i, (EvneBexActiveProposalsRow.ViewHolder) baseCoroutineController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(obj instanceof EvneBexActiveProposalsRowModel)) {
            return false;
        }
        // Superclass state is checked first, and a mismatch there ends the comparison before the
        // proposal list is touched.
        if (!super.equals(obj)) {
            return false;
        }
        EvneBexActiveProposalsRowModel evneBexActiveProposalsRowModel = (EvneBexActiveProposalsRowModel) obj;
        Objects.requireNonNull(evneBexActiveProposalsRowModel);
        List<? extends Proposal> list = this.proposals;
        // A null list matches only another null list. Otherwise List.equals compares element by
        // element in order, so the same proposals in a different order make the models unequal.
        if (list == null ? evneBexActiveProposalsRowModel.proposals != null : !list.equals(evneBexActiveProposalsRowModel.proposals)) {
            return false;
        }
        // Only whether onProposalClickListener is set counts here, so two different non-null
        // listeners still compare equal. onClickListener, checked next, is compared with equals
        // instead.
        if ((this.onProposalClickListener == null) != (evneBexActiveProposalsRowModel.onProposalClickListener == null)) {
            return false;
        }
        View.OnClickListener listener = this.onClickListener;
        if (listener == null ? evneBexActiveProposalsRowModel.onClickListener != null : !listener.equals(evneBexActiveProposalsRowModel.onClickListener)) {
            return false;
        }
        if ((this.visibilityCallback == null) != (evneBexActiveProposalsRowModel.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value m returned by mixHash seeds the hash, and each later field is added before
        // multiplying by 31. Example: m = 0, proposals null, onProposalClickListener set,
        // onClickListener and visibilityCallback null gives (0*31 + 1)*31 = 31, then (31 + 0)*31 =
        // 961, then 961 + 0 = 961.
        int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        List<? extends Proposal> list = this.proposals;
        int i = 0;
        // Listeners that equals checks only for null add 1 or 0 here, so models that equals treats
        // as equal also agree on these terms.
        int hashCode = (((mixHash + (list != null ? list.hashCode() : 0)) * 31) + (this.onProposalClickListener != null ? 1 : 0)) * 31;
        View.OnClickListener listener = this.onClickListener;
        int hashCode2 = (hashCode + (listener != null ? listener.hashCode() : 0)) * 31;
        if (this.visibilityCallback != null) {
            i = 1;
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // onClickListener prints under the label onViewAllClicked. The other two listeners and
        // visibilityCallback are left out, and the superclass text is appended after the closing
        // brace.
        StringBuilder f = new StringBuilder("EvneBexActiveProposalsRow_{proposals=");
        f.append(this.proposals);
        f.append(", onViewAllClicked=");
        f.append(this.onClickListener);
        f.append("}");
        sb.append(f.toString());
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (EvneBexActiveProposalsRow.ViewHolder) obj);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Each call returns a fresh holder, and viewParent is not read.
        return new EvneBexActiveProposalsRow.ViewHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        EvneBexActiveProposalsRow.ViewHolder viewHolder = (EvneBexActiveProposalsRow.ViewHolder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        EvneBexActiveProposalsRow.ViewHolder viewHolder = (EvneBexActiveProposalsRow.ViewHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        EvneBexActiveProposalsRow.ViewHolder viewHolder = (EvneBexActiveProposalsRow.ViewHolder) obj;
    }

    /**
     * Returns this model after the superclass sets the id, so the call can start a chain of
     * setters.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i3, Object obj) {
        EvneBexActiveProposalsRow.ViewHolder viewHolder = (EvneBexActiveProposalsRow.ViewHolder) obj;
    }
}
