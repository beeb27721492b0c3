/*
 * Defines a new-member experience row on top of NewMemberExperienceBaseModel. It creates an empty
 * holder for each view and reports visibility-state changes to an optional listener before the
 * base handling. Equality and hashing are built over the inherited title, body, icon and click
 * listener, plus the presence of the listener and of setAttributes. Epoxy's diffing relies on
 * equals and hashCode, so only the fields checked here count as a change to the row.
 */
package app.social.epoxy;

import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.t0_2;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Objects;

public final class EvneBexNewMemberExperienceModel extends NewMemberExperienceBaseModel
        implements GeneratedModel<NewMemberExperienceBaseModel.NewMemberExperienceHolder> {
    /**
     * Optional observer that receives each visibility-state change together with this model and
     * the holder; equals and hashCode count only whether it is set.
     */
    public OnModelVisibilityStateChangedListener<EvneBexNewMemberExperienceModel, NewMemberExperienceHolder> visibilityStateChangedListener;

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewMemberExperienceHolder object) {
        OnModelVisibilityStateChangedListener<EvneBexNewMemberExperienceModel, NewMemberExperienceHolder> listener = visibilityStateChangedListener;
        if (listener != null) {
            // The listener runs before the superclass handles the same state change.
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, @NonNull NewMemberExperienceHolder object) {

    }

    @Override
    public void a(@NonNull NewMemberExperienceHolder object, int index) {

    }

    @Override
    public void b(@NonNull NewMemberExperienceHolder object, int index) {

    }

    @Override
    public void I(NewMemberExperienceHolder holder) {

    }

    @NonNull
    @Override
    public NewMemberExperienceHolder createNewHolder(@NonNull ViewParent parent) {
        // Each view gets its own new holder; nothing is copied into it here.
        return new NewMemberExperienceHolder();
    }

    @Override
    public EvneBexNewMemberExperienceModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void A(@NonNull NewMemberExperienceHolder holder) {
        super.A((NewMemberExperienceHolder) holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EvneBexNewMemberExperienceModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EvneBexNewMemberExperienceModel that = (EvneBexNewMemberExperienceModel) o;
        Objects.requireNonNull(that);
        // Compared only by presence, so any two set listeners count as equal.
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        // title, body, icon and clickListener are compared null-safely with equals, so a new
        // listener instance is a change unless its equals says otherwise.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (body != null ? !body.equals(that.body) : that.body != null) {
            return false;
        }
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        // setAttributes counts only by whether it is null, not by its contents.
        if ((setAttributes == null) != (that.setAttributes == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = t0_2.a(((result * 31 + 0) * 31 + 0) * 31, visibilityStateChangedListener != null ? 1 : 0, 31, 0, 31);
        // From here each field is folded in as (result + hash) * 31, in the same order equals
        // checks them. With result 1 and a null title, this step gives (1 + 0) * 31 = 31.
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        result = (result + (body != null ? body.hashCode() : 0)) * 31;
        result = (result + (icon != null ? icon.hashCode() : 0)) * 31;
        result = (result + (clickListener != null ? clickListener.hashCode() : 0)) * 31;
        // The last term is not multiplied, so setAttributes adds just 1 or 0.
        result = result + (setAttributes != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the four content fields; the visibility listener and setAttributes are left out.
        StringBuilder sb = new StringBuilder("EvneBexNewMemberExperience_{title=");
        sb.append(title);
        sb.append(", body=").append(body);
        sb.append(", icon=").append(icon);
        sb.append(", clickListener=").append(clickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
