package ui.listeners;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder;

import common.BaseHolder;

import hashing.HashCodes;

/**
 * Survey row model. The holder overloads cast to DismissClickListenerHolder and throw
 * ClassCastException for any other type.
 */
public final class InsightsSurveyItem extends DismissClickListener implements e0_2 {

    @Override
    public final r_2 F(ViewParent p0) {
        return new InsightsSurveyItem.DismissClickListenerHolder();
    }

    @Override
    public final void A(Object object) {
        super.A(((InsightsSurveyItem.DismissClickListenerHolder) object));
    }

    @Override
    public final void A(r_2 holder) {
        super.A(((DismissClickListenerHolder) holder));
    }

    @Override
    public final void A(BaseHolder holder) {
        super.A(((DismissClickListenerHolder) holder));
    }

    @Override
    public final void v(int i, Object o) {
        super.v(i, ((InsightsSurveyItem.DismissClickListenerHolder) o));
    }

    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, ((DismissClickListenerHolder) holder));
    }

    @Override
    public final void v(int i, BaseHolder holder) {
        super.v(i, ((DismissClickListenerHolder) holder));
    }

    @Override
    public final int i() {
        // Layout resource inflated for the survey row.
        return com.lanvitia.app.R.layout.insights_survey;
    }

    @Override
    public final void a(Object object, int i) {
        DismissClickListenerHolder holder = (DismissClickListenerHolder) object;
        // nothing to do
    }

    @Override
    public final t_2 l(long l) {
        super.l(l);
        // Returns this so calls can be chained on the concrete type.
        return this;
    }

    @Override
    public final void u(float v, float v1, int i, int i1, Object object) {
        DismissClickListenerHolder holder = (DismissClickListenerHolder) object;
        // nothing to do
    }

    @Override
    public final void b(Object object, int i) {
        DismissClickListenerHolder holder = (DismissClickListenerHolder) object;
        // nothing to do
    }

    @Override
    public final void I(r_2 o) {
        DismissClickListenerHolder holder = (DismissClickListenerHolder) o;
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
        // Beyond super, only callback presence matters; two different non-null callbacks compare
        // equal.
        if ((this.visibilityCallback == null) != (that.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals: only callback presence is added to the base hash.
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = result + ((this.visibilityCallback != null ? 1 : 0));
        return result;
    }

    @Override
    public final String toString() {
        return "InsightsSurveyItem_{}" + super.toString();
    }
}
