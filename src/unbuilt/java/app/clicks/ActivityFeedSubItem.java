/*
 * Concrete Epoxy model for the activity feed sub-item. It creates the holder and gives value-style
 * equals, hashCode and toString over the view state and action callback. Otherwise it forwards
 * lifecycle hooks to the superclass or leaves them empty.
 */
package app.clicks;

import android.view.ViewParent;

import app.activity.state.ActivitySubItemViewState;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.data.models.remote.response.ActivityAction;

import java.util.Objects;

import hashing.HashUtils;

import text.StringBuilders;

/**
 * Epoxy model for {@link ActivityFeedSubItemModel}.
 */
public final class ActivityFeedSubItem extends ActivityFeedSubItemModel implements e0_2 {
    @Override
    public final void v(int i, ActivityFeedSubItemModel.ActivityFeedSubItemHolder holder) {
        super.v(i, holder);
    }

    @Override
    public final void z(ActivityFeedSubItemModel.ActivityFeedSubItemHolder holder) {
        super.z(holder);
    }

    /**
     * Models are equal when the superclass agrees and viewState and onActionClick are equal.
     * clickListener counts only as set or unset, so two models with different click listeners
     * still compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ActivityFeedSubItem)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        ActivityFeedSubItem that = (ActivityFeedSubItem) other;
        Objects.requireNonNull(that);
        ActivitySubItemViewState viewState = this.viewState;
        if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
            return false;
        }
        a20.l_2<? super ActivityAction, q10.j_2> onActionClick = this.onActionClick;
        if (onActionClick != null ? !onActionClick.equals(that.onActionClick) : that.onActionClick != null) {
            return false;
        }
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals. The superclass hash is folded with fixed arguments, then the viewState
        // and onActionClick hashes are added with multiplier 31. clickListener adds 1 when set and
        // 0 when not.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        ActivitySubItemViewState viewState = this.viewState;
        int hash = (result + (viewState != null ? viewState.hashCode() : 0)) * 31;
        a20.l_2<? super ActivityAction, q10.j_2> onActionClick = this.onActionClick;
        return (hash + (onActionClick != null ? onActionClick.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Only viewState is printed, ahead of the superclass's string.
        return StringBuilders.create("ActivityFeedSubItem_{viewState=").append(viewState).append("}").append(super.toString()).toString();
    }

    @Override
    public final ActivityFeedSubItemModel.ActivityFeedSubItemHolder E(ViewParent parent) {
        // Returns a new holder on each call; parent is not used.
        return new ActivityFeedSubItemModel.ActivityFeedSubItemHolder();
    }

    @Override
    public final void H(ActivityFeedSubItemModel.ActivityFeedSubItemHolder holder) {
    }

    @Override
    public final void a(ActivityFeedSubItemModel.ActivityFeedSubItemHolder holder, int position) {
    }

    @Override
    public final void b(ActivityFeedSubItemModel.ActivityFeedSubItemHolder holder, int position) {
    }

    @Override
    public final t_2 l(long id) {
        super.l(id);
        // Returns this model rather than the superclass result, so callers keep this type after
        // setting the id.
        return this;
    }

    @Override
    public final void u(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ActivityFeedSubItemModel.ActivityFeedSubItemHolder holder) {
    }
}
