/*
 * Describes a contact row whose data sits in inherited fields and whose holder is made fresh for
 * each view. equals and hashCode decide when the list treats two rows as the same. They use
 * userName, selected, disableInvitation and onClickListener by value, and callback only by whether
 * it is null. They leave out userPhotoUrl and invited, which toString prints as a fixed null and
 * false. The unbind and visibility hooks pass straight to the parent class.
 */
package app.social.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;

public final class EvneBexContactItemModel extends EvneBexContactItemBase implements e0_2 {

    @Override
    public void unbind(EvneBexContactItemHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EvneBexContactItemHolder holder) {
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
        // A null userName adds 0; the fixed zero slots around it still multiply by 31, so each
        // later field lands at the same step.
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        // userPhotoUrl
        result = 31 * result + 0;
        result = 31 * result + (selected ? 1 : 0);
        // invited
        result = 31 * result + 0;
        result = 31 * result + (disableInvitation ? 1 : 0);
        // onClickListener adds its own hashCode, unlike callback, which adds only 1 or 0 for
        // presence; this matches how equals compares each.
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (callback != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EvneBexContactItemModel)) return false;
        if (!super.equals(o)) return false;

        EvneBexContactItemModel that = (EvneBexContactItemModel) o;

        if (userName != null ? !userName.equals(that.userName) : that.userName != null)
            return false;
        if (selected != that.selected) return false;
        if (disableInvitation != that.disableInvitation) return false;
        // Compared with its own equals, so a listener object unequal to the old one marks the row
        // as different. callback counts only when it turns null or non-null.
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)
            return false;
        if ((callback == null) != (that.callback == null)) return false;
        return true;
    }

    @Override
    public EpoxyModel<EvneBexContactItemHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EvneBexContactItemHolder createNewHolder(ViewParent parent) {
        return new EvneBexContactItemHolder();
    }

    @Override
    public void onViewAttachedToWindow(EvneBexContactItemHolder holder) {

    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {

    }

    @Override
    public void handlePostBind(Object object, int position) {

    }

    @Override
    public String toString() {
        return "EvneBexContactItem_{" +
                "userName=" + userName +
                ", userPhotoUrl=" + null +
                ", selected=" + selected +
                ", invited=" + false +
                ", disableInvitation=" + disableInvitation +
                ", onClickListener=" + onClickListener +
                '}' + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EvneBexContactItemHolder object) {
        // intentionally empty
    }

}
