/*
 * Describes a wall row that shows a title and subtitle held by its parent class. Besides what the
 * parent's equals checks, equals and hashCode use only title, subTitle and callback, the last by
 * whether it is null. A row is therefore seen as changed only when its text changes or callback
 * appears or disappears. Each view gets a new holder, and unbind and visibility changes pass
 * straight to the parent class.
 */
package app.social.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;

public final class YouMadeItWallItemModel extends YouMadeItWallItemBase implements e0_2 {

    @Override
    public void unbind(YouMadeItWallItemHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, YouMadeItWallItemHolder holder) {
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
        // clickListener
        result = 31 * result + 0;
        // A null title or subTitle adds 0. Example: with both null and callback null, the result
        // is the parent's hash times 31 to the eighth power, wrapping on int overflow.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        result = 31 * result + (callback != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof YouMadeItWallItemModel)) return false;
        if (!super.equals(o)) return false;

        YouMadeItWallItemModel that = (YouMadeItWallItemModel) o;

        // Both texts are compared by value with equals, and a null matches only another null.
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null)
            return false;
        // callback counts only when it turns null or non-null.
        if ((callback == null) != (that.callback == null)) return false;
        return true;
    }

    @Override
    public EpoxyModel<YouMadeItWallItemHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public YouMadeItWallItemHolder createNewHolder(ViewParent parent) {
        return new YouMadeItWallItemHolder();
    }

    @Override
    public void onViewAttachedToWindow(YouMadeItWallItemHolder holder) {

    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {

    }

    @Override
    public void handlePostBind(Object object, int position) {

    }

    @Override
    public String toString() {
        // clickListener is printed as a fixed null rather than read from a field.
        return "YouMadeItWallItem_{" +
                "clickListener=" + null +
                ", title=" + title +
                ", subTitle=" + subTitle +
                '}' + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, YouMadeItWallItemHolder object) {
        // intentionally empty
    }

}
