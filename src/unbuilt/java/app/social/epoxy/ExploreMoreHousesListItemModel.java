/*
 * Defines an explore-more-houses list item over ExploreMoreHousesListItemBaseModel. It creates a
 * new holder for each view and passes visibility-state changes to the base class. The only
 * inherited field read here is clickListener, compared with equals, plus whether setAttributes is
 * null. Epoxy's diffing relies on these methods, so a new listener instance marks the row as
 * changed unless that listener's equals matches.
 */
package app.social.epoxy;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import app.feed.TextHashUtils;

import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class ExploreMoreHousesListItemModel extends ExploreMoreHousesListItemBaseModel
        implements GeneratedModel<ExploreMoreHousesListItemBaseModel.ExploreMoreHousesHolder> {
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, @NonNull ExploreMoreHousesHolder object) {

    }

    @Override
    public void a(@NonNull ExploreMoreHousesHolder object, int index) {

    }

    @Override
    public void b(@NonNull ExploreMoreHousesHolder object, int index) {

    }

    @Override
    public void onVisibilityStateChanged(int position, @NonNull ExploreMoreHousesHolder object) {
        // Adds nothing; the base class handles visibility.
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void I(@NonNull ExploreMoreHousesHolder holder) {

    }

    @NonNull
    @Override
    public ExploreMoreHousesHolder createNewHolder(@NonNull ViewParent parent) {
        // Each view gets its own new holder.
        return new ExploreMoreHousesHolder();
    }

    @Override
    public ExploreMoreHousesListItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void A(@NonNull ExploreMoreHousesHolder holder) {
        super.A((ExploreMoreHousesHolder) holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExploreMoreHousesListItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ExploreMoreHousesListItemModel that = (ExploreMoreHousesListItemModel) o;
        Objects.requireNonNull(that);
        // A null listener equals only another null listener.
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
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
        // With result 6 and a listener hashing to 1, this gives (6 + 1) * 31 = 217.
        result = (result + (clickListener != null ? clickListener.hashCode() : 0)) * 31;
        // Adds 1 or 0 with no further multiply, so in the example above a non-null setAttributes
        // gives 218.
        result = result + (setAttributes != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the listener but not setAttributes.
        StringBuilder sb = new StringBuilder("ExploreMoreHousesListItem_{clickListener=");
        sb.append(clickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
