/*
 * Describes a banner row carrying a title, an int progress and a click listener from its parent
 * class, plus an optional boundListener that is told about visibility state changes. equals and
 * hashCode count boundListener and callback only by whether each is null, and title, progress and
 * clickListener by value. Each view gets a new holder.
 */
package app.social.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.e0_2;

public final class MelveNorBannerModel extends MelveNorBannerBase implements e0_2 {
    /**
     * Optional hook for visibility state changes on this model and its holder. Equality and
     * hashing see it only as present or absent.
     */
    public OnModelVisibilityStateChangedListener<MelveNorBannerModel, MelveNorBannerHolder> boundListener;

    @Override
    public void unbind(MelveNorBannerHolder holder) {
        super.unbind(holder);
    }

    /**
     * Calls boundListener first, so it sees the change before the parent class handles it; when
     * boundListener is null, only the parent runs.
     */
    public void onVisibilityStateChanged(int visibilityState, MelveNorBannerHolder holder) {
        if (boundListener != null) boundListener.onVisibilityStateChanged(this, holder, visibilityState);
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MelveNorBannerModel)) return false;
        if (!super.equals(o)) return false;

        MelveNorBannerModel that = (MelveNorBannerModel) o;

        if ((boundListener == null) != (that.boundListener == null)) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        // progress is a primitive compared with !=, while title and clickListener use equals.
        if (progress != that.progress) return false;
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)
            return false;
        if ((callback == null) != (that.callback == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // two constant slots before the listener, one after it
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // progress enters the hash as its raw int. If the earlier steps give r, a progress of 40
        // yields 31 * r + 40.
        result = 31 * result + progress;
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        // callback adds 1 when set and 0 when null, matching the null-only check in equals.
        result = 31 * result + (callback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints title, progress and clickListener, then the parent's text; boundListener does not
        // appear.
        return "MelveNorBanner_{" +
                "title=" + title +
                ", progress=" + progress +
                ", clickListener=" + clickListener +
                '}' + super.toString();
    }


    @Override
    public MelveNorBannerHolder createNewHolder(ViewParent parent) {
        return new MelveNorBannerHolder();
    }

    @Override
    public void onViewAttachedToWindow(MelveNorBannerHolder holder) {

    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {

    }

    @Override
    public void handlePostBind(Object object, int position) {

    }

    @Override
    public EpoxyModel<MelveNorBannerHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MelveNorBannerHolder object) {
        // intentionally empty
    }

}
