/*
 * Defines a secret-link row on top of SecretLinkRowBaseModel. It gives each view a new holder and
 * leaves visibility handling to the base class. Equality and hashing cover the inherited subTitle,
 * title and click listener, plus whether setAttributes is null. Epoxy's diffing compares models
 * through these methods, so a change to any of the three fields makes the row count as changed.
 */
package app.social.epoxy;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import app.feed.TextHashUtils;

import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class EvneBexSecretLinkRowModel extends SecretLinkRowBaseModel
        implements GeneratedModel<SecretLinkRowBaseModel.SecretLinkRowHolder> {
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, @NonNull SecretLinkRowHolder object) {

    }

    @Override
    public void a(@NonNull SecretLinkRowHolder object, int index) {

    }

    @Override
    public void b(@NonNull SecretLinkRowHolder object, int index) {

    }

    @Override
    public void onVisibilityStateChanged(int position, @NonNull SecretLinkRowHolder object) {
        // Only forwards to the base class.
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void I(@NonNull SecretLinkRowHolder holder) {

    }

    @NonNull
    @Override
    public SecretLinkRowHolder createNewHolder(@NonNull ViewParent parent) {
        // Each view gets its own new holder.
        return new SecretLinkRowHolder();
    }

    @Override
    public EvneBexSecretLinkRowModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void A(@NonNull SecretLinkRowHolder holder) {
        super.A((SecretLinkRowHolder) holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EvneBexSecretLinkRowModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EvneBexSecretLinkRowModel that = (EvneBexSecretLinkRowModel) o;
        Objects.requireNonNull(that);
        // subTitle is checked before title; the null-safe form treats two null values as equal.
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // The listener is compared with equals, so swapping in a new instance counts as a change
        // unless its equals matches.
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
            return false;
        }
        // setAttributes counts only by null-ness, not by its contents.
        if ((setAttributes == null) != (that.setAttributes == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = TextHashUtils.mixHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Fields are folded in the same order equals checks them. With result 3 and a null
        // subTitle, this step gives (3 + 0) * 31 = 93.
        result = (result + (subTitle != null ? subTitle.hashCode() : 0)) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        result = (result + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        // Adds 1 or 0 with no further multiply.
        result = result + (setAttributes != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the three content fields but not setAttributes.
        StringBuilder sb = new StringBuilder("EvneBexSecretLinkRow_{subTitle=");
        sb.append(subTitle);
        sb.append(", title=").append(title);
        sb.append(", onClickListener=").append(onClickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
