/*
 * Adapts SearchQueryViewBaseModel to Epoxy's generated-model contract for a row showing a search
 * query. Each holder override casts to SearchQueryViewBaseModel.Holder and delegates to the base
 * class, and createNewHolder supplies that holder. Apart from base-class state, equals and
 * hashCode depend on the query text, the click listener and whether a callback is set. The same
 * query with a new listener instance therefore still counts as a change. The attach, bind and
 * visibility-changed hooks only cast their argument.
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

public final class SearchQueryViewModel extends SearchQueryViewBaseModel implements GeneratedModel {
    @Override
    public final void unbind(Object o) {
        // These unbind and visibility overloads cast to SearchQueryViewBaseModel.Holder, so any
        // other holder type throws ClassCastException.
        super.unbind((SearchQueryViewBaseModel.Holder) o);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (SearchQueryViewBaseModel.Holder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((SearchQueryViewBaseModel.Holder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BindingHolder holder) {
        super.onVisibilityStateChanged(i, (SearchQueryViewBaseModel.Holder) holder);
    }

    @Override
    public final void unbind(BindingHolder holder) {
        super.unbind((SearchQueryViewBaseModel.Holder) holder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchQueryViewModel)) {
            return false;
        }
        // Base-class state is compared first, and a mismatch there returns before the query is
        // read.
        if (!super.equals(o)) {
            return false;
        }
        SearchQueryViewModel other = (SearchQueryViewModel) o;
        Objects.requireNonNull(other);
        String query = this.query;
        // A null query equals only another null query. Otherwise String.equals compares the text,
        // so case differences count.
        if (query != null ? !query.equals(other.query) : other.query != null) {
            return false;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The listener compares with equals, so a distinct lambda instance makes the models
        // unequal even when the query matches.
        if (clickListener != null ? !clickListener.equals(other.clickListener) : other.clickListener != null) {
            return false;
        }
        // The callback only counts by whether it is set.
        return (callback == null ? 1 : 0) == (other.callback == null ? 1 : 0);
    }

    @Override
    public final int hashCode() {
        // Starts from the base hash folded by HashCodes.combine with fixed arguments, keeping it
        // consistent with the base-class part of equals.
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String query = this.query;
        // Adds the query's hash, or 0 when null, and multiplies by 31. For example, result 3 and a
        // null query give h1 = (3 + 0) * 31 = 93.
        int h1 = (result + (query != null ? query.hashCode() : 0)) * 31;
        View.OnClickListener clickListener = this.clickListener;
        // The listener's hash is mixed in the same way, then the callback adds 1 if set and 0
        // otherwise, matching equals.
        return (h1 + (clickListener != null ? clickListener.hashCode() : 0)) * 31 + (callback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints the query and listener, then the base class's own string.
        return new StringBuilder("SearchQueryView_{query=").append(query).append(", clickListener=")
                .append(clickListener).append("}").append(super.toString()).toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object o) {
        super.onVisibilityStateChanged(i, (SearchQueryViewBaseModel.Holder) o);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Epoxy calls this for each new view. The parent is not used.
        return new SearchQueryViewBaseModel.Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        // This hook and the following ones only cast their argument, so a wrong holder type still
        // throws when they run.
        SearchQueryViewBaseModel.Holder holder = (SearchQueryViewBaseModel.Holder) epoxyHolder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object o, int i) {
        SearchQueryViewBaseModel.Holder holder = (SearchQueryViewBaseModel.Holder) o;
    }

    @Override
    public final void handlePostBind(Object o, int i) {
        SearchQueryViewBaseModel.Holder holder = (SearchQueryViewBaseModel.Holder) o;
    }

    @Override
    public final int getDefaultLayout() {
        // Epoxy inflates this layout for the model unless another layout is set.
        return com.lanvitia.app.R.layout.search_query;
    }

    @Override
    public final EpoxyModel id(long id) {
        // Sets the id on the base class and returns this model for chaining.
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f1, int i, int i1, Object o) {
        SearchQueryViewBaseModel.Holder holder = (SearchQueryViewBaseModel.Holder) o;
    }
}
