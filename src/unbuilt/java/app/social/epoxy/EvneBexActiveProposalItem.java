/*
 * Epoxy model for an active proposal row, built on EvneBexActiveProposalBase. It adds value
 * equality, hashing and a text form over the proposal and the click listener, and F creates a
 * fresh holder. A and v only defer to the base, and I, a, b and u do nothing.
 */
package app.social.epoxy;

import android.view.View;
import android.view.ViewParent;

import app.feed.TextHashUtils;

import com.lanvitia.android.data.models.local.social_club.Proposal;

public final class EvneBexActiveProposalItem extends EvneBexActiveProposalBase
        implements com.airbnb.epoxy.e0_2<EvneBexActiveProposalBase.Holder> {
    @Override
    public final void A(EvneBexActiveProposalBase.Holder holder) {
        super.A(holder);
    }

    @Override
    public final void v(int i, EvneBexActiveProposalBase.Holder holder) {
        super.v(i, holder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EvneBexActiveProposalItem)) {
            return false;
        }
        // The base's own comparison runs first; only when it passes are the proposal, listener and
        // attribute checked.
        if (!super.equals(o)) {
            return false;
        }
        EvneBexActiveProposalItem that = (EvneBexActiveProposalItem) o;
        Proposal proposal = this.proposal;
        if (proposal != null ? !proposal.equals(that.proposal) : that.proposal != null) {
            return false;
        }
        View.OnClickListener onViewClicked = this.onViewClicked;
        // The listener is compared with its own equals. Two items holding different listener
        // instances therefore differ unless that listener type overrides equals.
        if (onViewClicked != null ? !onViewClicked.equals(that.onViewClicked) : that.onViewClicked != null) {
            return false;
        }
        // Only the presence of this attribute takes part in equality
        return (baseAttribute == null) == (that.baseAttribute == null);
    }

    @Override
    public final int hashCode() {
        int result = TextHashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Proposal proposal = this.proposal;
        int i = (result + (proposal != null ? proposal.hashCode() : 0)) * 31;
        View.OnClickListener onViewClicked = this.onViewClicked;
        // Fields enter the hash in the same order equals checks them, and a null field adds 0.
        // baseAttribute adds only 1 or 0, so items that equals treats as equal by its presence
        // also hash alike.
        return (i + (onViewClicked != null ? onViewClicked.hashCode() : 0)) * 31 + (baseAttribute != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // baseAttribute is left out of this text, and the base's text is appended after the
        // closing brace.
        return new StringBuilder("EvneBexActiveProposalItem_{proposal=").append(proposal)
                .append(", onViewClicked=").append(onViewClicked).append("}").append(super.toString()).toString();
    }

    @Override
    public final com.airbnb.epoxy.r_2 F(ViewParent parent) {
        return new EvneBexActiveProposalBase.Holder();
    }

    @Override
    public final void I(EvneBexActiveProposalBase.Holder holder) {
    }

    @Override
    public final void a(EvneBexActiveProposalBase.Holder holder, int i) {
    }

    @Override
    public final void b(EvneBexActiveProposalBase.Holder holder, int i) {
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long id) {
        // Hands the id to the base, then returns this same instance rather than the base's result.
        super.l(id);
        return this;
    }

    @Override
    public final void u(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            EvneBexActiveProposalBase.Holder holder) {
    }
}
