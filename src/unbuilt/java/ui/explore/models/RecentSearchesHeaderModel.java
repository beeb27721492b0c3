/*
 * Adapts RecentSearchesHeaderBaseModel to Epoxy's generated-model contract for a header above
 * recent searches. Each holder override casts to RecentSearchesHeaderBaseModel.Holder and
 * delegates to the base class, and createNewHolder supplies that holder. Apart from base-class
 * state, equality and hashing depend on just two things: the clear-click listener and whether a
 * callback is set. Epoxy's diffing therefore sees a change when either of these changes. The
 * attach, bind and visibility-changed hooks only cast their argument.
 */
package ui.explore.models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import hashing.HashCodes;

import holders.BindingHolder;

public final class RecentSearchesHeaderModel extends RecentSearchesHeaderBaseModel implements GeneratedModel {
    @Override
    public final void unbind(Object o) {
        // These unbind and visibility overloads cast to RecentSearchesHeaderBaseModel.Holder, so
        // any other holder type throws ClassCastException.
        super.unbind((RecentSearchesHeaderBaseModel.Holder) o);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (RecentSearchesHeaderBaseModel.Holder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((RecentSearchesHeaderBaseModel.Holder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BindingHolder holder) {
        super.onVisibilityStateChanged(i, (RecentSearchesHeaderBaseModel.Holder) holder);
    }

    @Override
    public final void unbind(BindingHolder holder) {
        super.unbind((RecentSearchesHeaderBaseModel.Holder) holder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecentSearchesHeaderModel)) {
            return false;
        }
        // Base-class state is compared first. If it differs, the listener is never examined.
        if (!super.equals(o)) {
            return false;
        }
        RecentSearchesHeaderModel other = (RecentSearchesHeaderModel) o;
        Objects.requireNonNull(other);
        View.OnClickListener clearClickListener = this.clearClickListener;
        // Two null listeners count as equal. Otherwise equals decides, which for a plain lambda
        // means identity, so a listener rebuilt on each pass makes the models differ.
        if (clearClickListener != null ? !clearClickListener.equals(other.clearClickListener)
                : other.clearClickListener != null) {
            return false;
        }
        // The callback only counts by whether it is set.
        return (callback == null ? 1 : 0) == (other.callback == null ? 1 : 0);
    }

    @Override
    public final int hashCode() {
        // Starts from the base hash folded by HashCodes.combine with fixed arguments, so models
        // equal in the base class share this starting value.
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        View.OnClickListener clearClickListener = this.clearClickListener;
        // Adds the listener's hash, or 0 when null, multiplies by 31, and adds 1 if a callback is
        // set. For example, result 5, a null listener and a set callback give (5 + 0) * 31 + 1 =
        // 156.
        return (result + (clearClickListener != null ? clearClickListener.hashCode() : 0)) * 31
                + (callback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints only the listener, followed by the base class's own string.
        return new StringBuilder("RecentSearchesHeader_{clearClickListener=").append(clearClickListener)
                .append("}").append(super.toString()).toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object o) {
        super.onVisibilityStateChanged(i, (RecentSearchesHeaderBaseModel.Holder) o);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Epoxy calls this for each new view. The parent is not consulted.
        return new RecentSearchesHeaderBaseModel.Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        // This hook and the following ones only cast their argument, so a wrong holder type still
        // throws when they run.
        RecentSearchesHeaderBaseModel.Holder holder = (RecentSearchesHeaderBaseModel.Holder) epoxyHolder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object o, int i) {
        RecentSearchesHeaderBaseModel.Holder holder = (RecentSearchesHeaderBaseModel.Holder) o;
    }

    @Override
    public final void handlePostBind(Object o, int i) {
        RecentSearchesHeaderBaseModel.Holder holder = (RecentSearchesHeaderBaseModel.Holder) o;
    }

    @Override
    public final int getDefaultLayout() {
        // Epoxy inflates this layout for the model unless another layout is set.
        return com.lanvitia.app.R.layout.recent_searches_header;
    }

    @Override
    public final EpoxyModel id(long id) {
        // Sets the id through the base class and returns this model, so calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f1, int i, int i1, Object o) {
        RecentSearchesHeaderBaseModel.Holder holder = (RecentSearchesHeaderBaseModel.Holder) o;
    }
}
