/*
 * Describes a lounge row for Epoxy, built from a LoungeViewState and five optional actions
 * inherited from BaseEvneBexLoungeViewHolder: primaryAction, secondaryAction, onItemClick,
 * onMoreClick and onRetryClick. The unbind and onVisibilityStateChanged overloads cast to
 * EvneBexLoungeHolder and forward to the base class. equals and hashCode compare viewState by
 * value but each action only by whether it is set. Epoxy uses that comparison to decide whether to
 * rebind, so only a viewState change or an action appearing or disappearing counts as a change.
 */
package app.social.epoxy;

import android.view.ViewParent;

import app.ui.banner.BaseCoroutineController;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import lounge.LoungeViewState;

import util.HashCodes;

public final class EvneBexLoungeViewHolder extends BaseEvneBexLoungeViewHolder implements GeneratedModel {
    @Override
    public final void unbind(Object holder) {
        // Each overload casts to EvneBexLoungeHolder, the type createNewHolder returns. Other
        // objects throw ClassCastException.
        super.unbind((BaseEvneBexLoungeViewHolder.EvneBexLoungeHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (BaseEvneBexLoungeViewHolder.EvneBexLoungeHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((BaseEvneBexLoungeViewHolder.EvneBexLoungeHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(visibilityState, (BaseEvneBexLoungeViewHolder.EvneBexLoungeHolder) baseCoroutineController);
    }

    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((BaseEvneBexLoungeViewHolder.EvneBexLoungeHolder) baseCoroutineController);
    }

    /**
     * viewState uses a null-safe equals, so its own equals decides what counts as a state change.
     * The five actions and visibilityCallback are compared only by nullness. A new lambda
     * replacing an old one therefore leaves the models equal, and Epoxy does not rebind for that
     * alone.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean callbackIsNull;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EvneBexLoungeViewHolder)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EvneBexLoungeViewHolder evneBexLoungeViewHolder = (EvneBexLoungeViewHolder) obj;
        LoungeViewState loungeViewState = this.viewState;
        if (loungeViewState == null ? evneBexLoungeViewHolder.viewState != null : !loungeViewState.equals(evneBexLoungeViewHolder.viewState)) {
            return false;
        }
        if ((this.primaryAction == null) != (evneBexLoungeViewHolder.primaryAction == null)) {
            return false;
        }
        if ((this.secondaryAction == null) != (evneBexLoungeViewHolder.secondaryAction == null)) {
            return false;
        }
        if ((this.onItemClick == null) != (evneBexLoungeViewHolder.onItemClick == null)) {
            return false;
        }
        if ((this.onMoreClick == null) != (evneBexLoungeViewHolder.onMoreClick == null)) {
            return false;
        }
        if ((this.onRetryClick == null) != (evneBexLoungeViewHolder.onRetryClick == null)) {
            return false;
        }
        if (this.visibilityCallback == null) {
            callbackIsNull = true;
        } else {
            callbackIsNull = false;
        }
        if (callbackIsNull != (evneBexLoungeViewHolder.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals: viewState adds its hash, or 0 when null, and then each action adds 1 when
     * set or 0 when null, with a multiply by 31 before each step. Example: viewState and base both
     * 0, primaryAction and onItemClick set, the rest null. The steps give 1, 31, 962, 29822,
     * 924482 and finally 28658942.
     */
    @Override
    public final int hashCode() {
        int viewStateHash;
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        LoungeViewState loungeViewState = this.viewState;
        if (loungeViewState != null) {
            viewStateHash = loungeViewState.hashCode();
        } else {
            viewStateHash = 0;
        }
        return ((((((result + viewStateHash) * 31 + (this.primaryAction != null ? 1 : 0)) * 31
                + (this.secondaryAction != null ? 1 : 0)) * 31 + (this.onItemClick != null ? 1 : 0)) * 31
                + (this.onMoreClick != null ? 1 : 0)) * 31 + (this.onRetryClick != null ? 1 : 0)) * 31
                + (this.visibilityCallback != null ? 1 : 0);
    }

    /**
     * Only viewState is printed; the actions and callbacks are left out.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EvneBexLoungeViewHolder_{viewState=");
        builder.append(this.viewState);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object holder) {
        super.onVisibilityStateChanged(visibilityState, (BaseEvneBexLoungeViewHolder.EvneBexLoungeHolder) holder);
    }

    /**
     * The parent is ignored, and each call returns a new EvneBexLoungeHolder.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new BaseEvneBexLoungeViewHolder.EvneBexLoungeHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
    }

    /**
     * The pre-bind, post-bind, attach and visibility-percentage hooks are empty, so they add
     * nothing beyond what the base model does.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
    }
}
