/*
 * Defines a pending-member row over PendingMemberBaseModel. It creates an empty holder for each
 * view and passes visibility-state changes straight to the base class. Equality and hashing rest
 * on the inherited user, the loading flag and the remind-click listener, plus whether
 * setAttributes is null. Epoxy's diffing reads these two methods to decide whether a bound row has
 * changed, so a toggle of loading alone is enough to count as a change.
 */
package app.social.epoxy;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import app.feed.TextHashUtils;

import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class EvneBexPendingMemberModel extends PendingMemberBaseModel
        implements GeneratedModel<PendingMemberBaseModel.PendingMemberHolder> {
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, @NonNull PendingMemberHolder object) {

    }

    @Override
    public void a(@NonNull PendingMemberHolder object, int index) {

    }

    @Override
    public void b(@NonNull PendingMemberHolder object, int index) {

    }

    @Override
    public void onVisibilityStateChanged(int position, @NonNull PendingMemberHolder object) {
        // Adds nothing of its own; visibility handling is the base class's.
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void I(@NonNull PendingMemberHolder holder) {

    }

    @NonNull
    @Override
    public PendingMemberHolder createNewHolder(@NonNull ViewParent parent) {
        // Each view gets its own new holder.
        return new PendingMemberHolder();
    }

    @Override
    public EvneBexPendingMemberModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void A(@NonNull PendingMemberHolder holder) {
        super.A((PendingMemberHolder) holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EvneBexPendingMemberModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EvneBexPendingMemberModel that = (EvneBexPendingMemberModel) o;
        Objects.requireNonNull(that);
        if (user != null ? !user.equals(that.user) : that.user != null) {
            return false;
        }
        // loading is compared by value, so flipping it alone makes two models unequal.
        if (loading != that.loading) {
            return false;
        }
        // The listener is compared with equals, so a fresh listener instance counts as a change
        // unless its equals says otherwise.
        if (onRemindClickListener != null ? !onRemindClickListener.equals(that.onRemindClickListener) : that.onRemindClickListener != null) {
            return false;
        }
        // setAttributes counts only by null-ness.
        if ((setAttributes == null) != (that.setAttributes == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = TextHashUtils.mixHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = (result + (user != null ? user.hashCode() : 0)) * 31;
        // The flag adds 1 or 0 before the multiply. With result 5 and loading true, this gives (5
        // + 1) * 31 = 186.
        result = (result + (loading ? 1 : 0)) * 31;
        result = (result + (onRemindClickListener != null ? onRemindClickListener.hashCode() : 0)) * 31;
        // The final term is not multiplied by 31.
        result = result + (setAttributes != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints user, loading and the listener, but not setAttributes.
        StringBuilder sb = new StringBuilder("EvneBexPendingMember_{user=");
        sb.append(user);
        sb.append(", loading=").append(loading);
        sb.append(", onRemindClickListener=").append(onRemindClickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
