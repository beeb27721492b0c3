/*
 * Epoxy model for the insights survey row: it inflates the insights_survey layout and has no
 * attributes of its own. Beyond the base model's equality, only whether a visibility callback is
 * set tells two items apart. The pre-bind, post-bind and visibility-change hooks do nothing, while
 * unbind and visibility-state changes go straight to the base model.
 */
package ui.listeners;

import android.view.ViewParent;

import app.channels.insights.SurveyEpoxyModel;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder;

import hashing.HashCodes;

public final class InsightsSurveyItem extends SurveyEpoxyModel implements GeneratedModel<SurveyEpoxyModel.SurveyHolder> {

    @Override
    public final SurveyHolder createNewHolder(ViewParent p0) {
        return new SurveyHolder();
    }

    @Override
    public final void unbind(SurveyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, SurveyHolder o) {
        super.onVisibilityStateChanged(i, o);
    }

    @Override
    public final int getDefaultLayout() {
        return com.lanvitia.app.R.layout.insights_survey;
    }

    @Override
    public final void handlePostBind(SurveyHolder holder, int i) {
        // nothing to do
    }

    @Override
    public final InsightsSurveyItem id(long l) {
        // Narrows the return type so the id call keeps the InsightsSurveyItem type for chaining.
        super.id(l);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float v, float v1, int i, int i1, SurveyHolder holder) {
        // nothing to do
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, SurveyHolder holder, int i) {
        // nothing to do
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InsightsSurveyItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BaseEpoxyModelWithHolder that = (InsightsSurveyItem) o;
        // Callback presence, not callback identity, is the only field compared here, matching the
        // single term added in hashCode.
        if ((this.getVisibilityCallback() == null) != (that.getVisibilityCallback() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Adds 1 when a callback is set, keeping the hash in step with the callback check in
        // equals.
        result = result + ((this.getVisibilityCallback() != null ? 1 : 0));
        return result;
    }

    @Override
    public final String toString() {
        return "InsightsSurveyItem_{}" + super.toString();
    }
}
