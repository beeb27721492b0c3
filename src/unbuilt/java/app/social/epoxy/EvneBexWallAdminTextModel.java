/*
 * Defines an admin-text row on top of WallAdminTextBaseModel. It gives each view a new holder and
 * leaves visibility handling to the base class. Equality and hashing use the inherited message and
 * startDrawableRes, plus whether setAttributes is null. Epoxy's diffing compares models through
 * these methods, so changing either value makes the row count as changed.
 */
package app.social.epoxy;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import app.feed.TextHashUtils;

import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class EvneBexWallAdminTextModel extends WallAdminTextBaseModel
        implements GeneratedModel<WallAdminTextBaseModel.WallAdminTextHolder> {
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, @NonNull WallAdminTextHolder object) {

    }

    @Override
    public void a(@NonNull WallAdminTextHolder object, int index) {

    }

    @Override
    public void b(@NonNull WallAdminTextHolder object, int index) {

    }

    @Override
    public void onVisibilityStateChanged(int position, @NonNull WallAdminTextHolder object) {
        // Only forwards to the base class.
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void I(@NonNull WallAdminTextHolder holder) {

    }

    @NonNull
    @Override
    public WallAdminTextHolder createNewHolder(@NonNull ViewParent parent) {
        // Each view gets its own new holder.
        return new WallAdminTextHolder();
    }

    @Override
    public EvneBexWallAdminTextModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void A(@NonNull WallAdminTextHolder holder) {
        super.A((WallAdminTextHolder) holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EvneBexWallAdminTextModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EvneBexWallAdminTextModel that = (EvneBexWallAdminTextModel) o;
        Objects.requireNonNull(that);
        if (message != null ? !message.equals(that.message) : that.message != null) {
            return false;
        }
        // startDrawableRes is compared with !=, by value.
        if (startDrawableRes != that.startDrawableRes) {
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
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        // The resource value is added directly before the multiply. With result 2 and
        // startDrawableRes 7, this gives (2 + 7) * 31 = 279.
        result = (result + startDrawableRes) * 31;
        result = result + (setAttributes != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EvneBexWallAdminText_{message=");
        // The cast selects StringBuilder.append(Object), which prints String.valueOf(message).
        sb.append((Object) message);
        sb.append(", startDrawableRes=").append(startDrawableRes);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
