/*
 * Builds an InvitesTabHeader in code and keeps it in step with two inputs: the selected InviteTab
 * and a tab-selection callback. Epoxy calls buildView to create the view and then one of the bind
 * methods. The diffing bind touches the view only for inputs that differ from the previous model,
 * and unbind clears the callback. equals and hashCode read the same two inputs and treat the
 * callback only by whether it is null, which decides when Epoxy sees the row as changed.
 */
package app.social.epoxy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.feed.TextHashUtils;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.dralerex.invite.ui.InviteTab;
import com.lanvitia.dralerex.ui.viewholder.InvitesTabHeader;

import java.util.BitSet;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class InvitesTabHeaderModel extends EpoxyModel<InvitesTabHeader> implements GeneratedModel<InvitesTabHeader> {

    public final BitSet setAttributes = new BitSet(2);
    /**
     * Passed to selectTab on bind; a null tab is passed through unchanged.
     */
    public InviteTab inviteTab;
    /**
     * Installed on the header as its tab-selection listener; null until set, and unbind puts null
     * back.
     */
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onTabSelected = null;

    @Override
    public View buildView(ViewGroup parent) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        View view = new InvitesTabHeader(context, null);
        // Params are set here because no layout resource supplies them: full parent width, height
        // wrapped to content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onVisibilityStateChanged(int position, InvitesTabHeader object) {

    }

    @Override
    public void bind(InvitesTabHeader object) {
        object.setTabSelectedListener(onTabSelected);
        object.selectTab(inviteTab);
    }

    @Override
    public void bind(InvitesTabHeader object, EpoxyModel<?> previousModel) {
        // With no previous model of this type to compare against, both inputs are pushed as in the
        // plain bind.
        if (!(previousModel instanceof InvitesTabHeaderModel)) {
            object.setTabSelectedListener(onTabSelected);
            object.selectTab(inviteTab);
            return;
        }
        InvitesTabHeaderModel that = (InvitesTabHeaderModel) previousModel;
        // The callback is re-set only when it flips between null and non-null. Replacing one
        // non-null callback with another leaves the earlier one on the view on this path.
        if ((onTabSelected == null) != (that.onTabSelected == null)) {
            object.setTabSelectedListener(onTabSelected);
        }
        // Null-safe check: the tab is reselected when the tabs differ, including a change to or
        // from null.
        if (inviteTab != null ? !inviteTab.equals(that.inviteTab) : that.inviteTab != null) {
            object.selectTab(inviteTab);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, InvitesTabHeader object, int index) {

    }

    @Override
    public void handlePostBind(InvitesTabHeader object, int index) {

    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view always comes from buildView, so asking for a layout id throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, for example 3 of 3 in a three-span grid, so the header fills a whole
        // row.
        return totalSpanCount;
    }

    @Override
    public InvitesTabHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, @NonNull InvitesTabHeader object) {

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InvitesTabHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InvitesTabHeaderModel that = (InvitesTabHeaderModel) o;
        Objects.requireNonNull(that);
        if (inviteTab != null ? !inviteTab.equals(that.inviteTab) : that.inviteTab != null) {
            return false;
        }
        // Matches the diffing bind: the callback counts only by null-ness, so two different
        // non-null callbacks compare equal.
        if ((onTabSelected == null) != (that.onTabSelected == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = TextHashUtils.mixHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Each field is added and then multiplied by 31. With a mixed value of 2, a null tab and a
        // callback set, the result is (2 + 0) * 31 + 1 = 63.
        result = (result + (inviteTab != null ? inviteTab.hashCode() : 0)) * 31;
        result = result + (onTabSelected != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only inviteTab is printed; the callback is left out.
        StringBuilder sb = new StringBuilder("InvitesTabHeaderModel_{inviteTab_InviteTab=");
        sb.append(inviteTab);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void unbind(@NonNull InvitesTabHeader object) {
        // Detaching the callback keeps a recycled header from invoking this model's function.
        object.setTabSelectedListener(null);
    }
}
