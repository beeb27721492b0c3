/*
 * Defines a sync-contacts row over SyncContactsBaseModel that carries two click listeners, one for
 * sync and one for cancel. It gives each view a new holder and passes visibility-state changes to
 * the base class. Equality and hashing cover both listeners and whether setAttributes is null, so
 * Epoxy's diffing sees a row as changed when either listener differs by equals. Two chaining
 * setters assign the listeners after calling r().
 */
package app.social.epoxy;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import app.feed.TextHashUtils;

import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class EvneBexSyncContactsItemModel extends SyncContactsBaseModel
        implements GeneratedModel<SyncContactsBaseModel.SyncContactsHolder> {
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, @NonNull SyncContactsHolder object) {

    }

    @Override
    public void a(@NonNull SyncContactsHolder object, int index) {

    }

    @Override
    public void b(@NonNull SyncContactsHolder object, int index) {

    }

    @Override
    public void onVisibilityStateChanged(int position, @NonNull SyncContactsHolder object) {
        // Only forwards to the base class.
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void I(@NonNull SyncContactsHolder holder) {

    }

    @NonNull
    @Override
    public SyncContactsHolder createNewHolder(@NonNull ViewParent parent) {
        // Each view gets its own new holder.
        return new SyncContactsHolder();
    }

    @Override
    public EvneBexSyncContactsItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void A(@NonNull SyncContactsHolder holder) {
        super.A((SyncContactsHolder) holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EvneBexSyncContactsItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EvneBexSyncContactsItemModel that = (EvneBexSyncContactsItemModel) o;
        Objects.requireNonNull(that);
        // Each listener is compared with equals, so a newly created listener makes the models
        // unequal unless its equals says otherwise.
        if (onSyncClickListener != null ? !onSyncClickListener.equals(that.onSyncClickListener) : that.onSyncClickListener != null) {
            return false;
        }
        if (onCancelClickListener != null ? !onCancelClickListener.equals(that.onCancelClickListener) : that.onCancelClickListener != null) {
            return false;
        }
        // setAttributes counts only by whether it is null.
        if ((setAttributes == null) != (that.setAttributes == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = TextHashUtils.mixHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Listeners are folded in the order equals checks them. With result 4, a sync listener
        // hashing to 10 and a null cancel listener, the steps give (4 + 10) * 31 = 434, then (434
        // + 0) * 31 = 13454.
        result = (result + (onSyncClickListener != null ? onSyncClickListener.hashCode() : 0)) * 31;
        result = (result + (onCancelClickListener != null ? onCancelClickListener.hashCode() : 0)) * 31;
        // The last term adds 1 or 0 without a multiply.
        result = result + (setAttributes != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints both listeners but not setAttributes.
        StringBuilder sb = new StringBuilder("EvneBexSyncContactsItem_{onSyncClickListener=");
        sb.append(onSyncClickListener);
        sb.append(", onCancelClickListener=").append(onCancelClickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Calls r() before assigning, and returns this so setters can be chained.
     */
    public EvneBexSyncContactsItemModel onCancelClickListener(View.OnClickListener onCancelClickListener) {
        r();
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    /**
     * Same pattern as the cancel setter: r() first, then the assignment, then this for chaining.
     */
    public EvneBexSyncContactsItemModel onSyncClickListener(View.OnClickListener onSyncClickListener) {
        r();
        this.onSyncClickListener = onSyncClickListener;
        return this;
    }
}
