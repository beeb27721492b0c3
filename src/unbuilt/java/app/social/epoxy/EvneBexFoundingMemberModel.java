/*
 * Describes a founding-member row built from inherited fields: a user, the selected, invited and
 * disableInvitation flags, a loading flag and two click listeners. equals and hashCode compare all
 * of these by value, and callback only by whether it is null. The list therefore treats a row as
 * changed whenever any of them differs. Each view gets a new holder, and unbind and visibility
 * changes go straight to the parent class.
 */
package app.social.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;

public final class EvneBexFoundingMemberModel extends EvneBexFoundingMemberBase implements e0_2 {

    @Override
    public void unbind(EvneBexFoundingMemberHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EvneBexFoundingMemberHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Example: with a null user, every flag false and all listeners and callback null, each of
        // the twelve steps only multiplies by 31. The result is the parent's hash times 31 to the
        // twelfth power, wrapping on int overflow.
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (invited ? 1 : 0);
        result = 31 * result + (disableInvitation ? 1 : 0);
        result = 31 * result + (loading ? 1 : 0);
        // Both listeners add their own hash, in line with equals, which compares them by value
        // rather than by presence.
        result = 31 * result + (onPlusIconClickListener != null ? onPlusIconClickListener.hashCode() : 0);
        result = 31 * result + (onProfileClickListener != null ? onProfileClickListener.hashCode() : 0);
        result = 31 * result + (callback != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EvneBexFoundingMemberModel)) return false;
        if (!super.equals(o)) return false;

        EvneBexFoundingMemberModel that = (EvneBexFoundingMemberModel) o;

        // user is compared with its own equals, and a null user matches only another null user.
        if (user != null ? !user.equals(that.user) : that.user != null) return false;
        if (selected != that.selected) return false;
        if (invited != that.invited) return false;
        if (disableInvitation != that.disableInvitation) return false;
        if (loading != that.loading) return false;
        if (onPlusIconClickListener != null ? !onPlusIconClickListener.equals(that.onPlusIconClickListener) : that.onPlusIconClickListener != null)
            return false;
        if (onProfileClickListener != null ? !onProfileClickListener.equals(that.onProfileClickListener) : that.onProfileClickListener != null)
            return false;
        // callback counts only by whether it is set, so swapping one non-null callback for another
        // keeps the models equal.
        if ((callback == null) != (that.callback == null)) return false;
        return true;
    }

    @Override
    public EpoxyModel<EvneBexFoundingMemberHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EvneBexFoundingMemberHolder createNewHolder(ViewParent parent) {
        return new EvneBexFoundingMemberHolder();
    }

    @Override
    public void onViewAttachedToWindow(EvneBexFoundingMemberHolder holder) {

    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {

    }

    @Override
    public void handlePostBind(Object object, int position) {

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EvneBexFoundingMemberHolder object) {
        // intentionally empty
    }

    /**
     * Prints the user, the four flags and both listeners, then the parent's text.
     */
    @Override
    public String toString() {
        return "EvneBexFoundingMember_{" +
                "user=" + user +
                ", selected=" + selected +
                ", invited=" + invited +
                ", disableInvitation=" + disableInvitation +
                ", loading=" + loading +
                ", onPlusIconClickListener=" + onPlusIconClickListener +
                ", onProfileClickListener=" + onProfileClickListener +
                '}' + super.toString();
    }

}
