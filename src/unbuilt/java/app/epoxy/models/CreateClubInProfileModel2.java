/*
 * Epoxy model for a create-club entry on a profile, drawn with view_create_club_in_profile, whose
 * only own state is a click listener plus the visibility callback. equals and hashCode compare
 * just those two so Epoxy's diffing rebinds the row only when they change. Holder-typed overloads
 * cast the framework's generic holder to CreateClubInProfileHolder before delegating to
 * CreateClubInProfileModel.
 */
package app.epoxy.models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;

import java.util.Objects;

import app.feed.TextHashUtils;
import holders.BaseEpoxyHolder;

public final class CreateClubInProfileModel2 extends CreateClubInProfileModel implements e0_2 {
    /**
     * All unbind and visibility overloads require a CreateClubInProfileHolder; another holder type
     * throws ClassCastException at the cast.
     */
    @Override
    public final void unbind(Object object) {
        super.unbind((CreateClubInProfileHolder) object);
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (CreateClubInProfileHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((CreateClubInProfileHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, BaseEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (CreateClubInProfileHolder) holder);
    }

    @Override
    public final void unbind(BaseEpoxyHolder holder) {
        super.unbind((CreateClubInProfileHolder) holder);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CreateClubInProfileModel2)) {
            return false;
        }
        // The parent comparison runs first, so its own state must match as well.
        if (!super.equals(object)) {
            return false;
        }
        final CreateClubInProfileModel2 other = (CreateClubInProfileModel2)object;
        Objects.requireNonNull(other);
        // A null listener equals only another null; otherwise the listener's own equals decides,
        // which is identity when it is not overridden, so a newly created listener makes the
        // models differ.
        final android.view.View.OnClickListener onClick = this.onClick;
        if(onClick == null) {
            if(other.onClick != null) {
                return false;
            }
        }
        else if(!onClick.equals(other.onClick)) {
            return false;
        }
        // The visibility callback counts only by presence: two different non-null callbacks leave
        // the models equal.
        return (this.visibilityCallback == null) == (other.visibilityCallback == null);
    }

    @Override
    public final int hashCode() {
        // mixHash of the parent hash seeds the result; the listener and the callback flag are then
        // folded in with the factor 31.
        final int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        final View.OnClickListener onClick = this.onClick;
        // Worked example: with seed M, onClick null and a visibility callback set, the result is
        // (M + 0)·31 + 1 = 31·M + 1, wrapping on int overflow.
        return (mixHash + (onClick != null ? onClick.hashCode() : 0)) * 31 + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints onClick under the label clickListener, omits the visibility callback and appends
        // the parent's string after the closing brace.
        final StringBuilder stringBuilder = new StringBuilder("CreateClubInProfile_{clickListener=");
        stringBuilder.append(this.onClick);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, final Object object) {
        super.onVisibilityStateChanged(visibilityState, (CreateClubInProfileHolder) object);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Creates the holder type every cast in this class expects.
        return new CreateClubInProfileHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        CreateClubInProfileHolder holder = (CreateClubInProfileHolder) epoxyHolder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int i) {
        CreateClubInProfileHolder holder = (CreateClubInProfileHolder) object;
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        CreateClubInProfileHolder holder = (CreateClubInProfileHolder) object;
    }

    @Override
    public final int getDefaultLayout() {
        // Layout Epoxy inflates for this model unless another is set.
        return com.lanvitia.app.R.layout.view_create_club_in_profile;
    }

    @Override
    public final EpoxyModel<CreateClubInProfileHolder> id(long j) {
        // Sets the id in the parent and returns this model so calls can be chained.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final Object object) {
        CreateClubInProfileHolder holder = (CreateClubInProfileHolder) object;
    }
}
