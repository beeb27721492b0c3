/*
 * Describes one missed-wave row for an Epoxy list: buildView creates a MissedWaveMessageView in
 * code, and bind pushes the chat member, waved flag, click listener and text into it. When Epoxy
 * supplies the previously bound model, the two-argument bind compares field by field and calls
 * only the setters whose values changed. equals and hashCode use the same fields so diffing can
 * tell when a row must be rebound, but both listeners count only by whether they are set. unbind
 * clears the click listener, and visibility state changes are passed on to boundListener when one
 * is present.
 */
package app.backchannel.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember;

import java.util.Objects;

public final class MissedWaveMessageModel extends EpoxyModel<MissedWaveMessageView> implements GeneratedModel<MissedWaveMessageView> {
    /**
     * Optional receiver of visibility state changes; equals and hashCode look only at whether it
     * is set, so two models with different non-null listeners compare equal.
     */
    public OnModelVisibilityStateChangedListener<MissedWaveMessageModel, MissedWaveMessageView> boundListener;
    public ChatMember chatMember = null;
    public boolean wavedAt = false;
    public CharSequence text = null;
    /**
     * Like boundListener, this listener takes part in equals, hashCode and the partial bind only
     * through being null or not.
     */
    public View.OnClickListener onWaveClickListener = null;

    /**
     * Full bind, used when there is no previous model to compare against; all four fields are set,
     * nulls included, so the view keeps nothing from an earlier row.
     */
    @Override
    public final void bind(MissedWaveMessageView missedWaveMessageView) {
        missedWaveMessageView.setChatMember(this.chatMember);
        missedWaveMessageView.setWavedAt(this.wavedAt);
        missedWaveMessageView.setOnWaveClickListener(this.onWaveClickListener);
        missedWaveMessageView.setText(this.text);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MissedWaveMessageModel)) {
            return false;
        }
        // The base-class comparison runs first, so any difference it checks makes the models
        // unequal before a field here is read.
        if (!super.equals(obj)) {
            return false;
        }
        MissedWaveMessageModel missedWaveMessageModel = (MissedWaveMessageModel) obj;
        Objects.requireNonNull(missedWaveMessageModel);
        // Only presence is compared: a set listener and an unset one differ, while two set
        // listeners match whatever they are.
        if ((this.boundListener == null) != (missedWaveMessageModel.boundListener == null)) {
            return false;
        }
        ChatMember chatMember2 = this.chatMember;
        // Null-safe value check: two nulls are equal, a null and a non-null member are not, and
        // otherwise ChatMember.equals decides.
        if (chatMember2 == null ? missedWaveMessageModel.chatMember != null : !chatMember2.equals(missedWaveMessageModel.chatMember)) {
            return false;
        }
        if (this.wavedAt != missedWaveMessageModel.wavedAt) {
            return false;
        }
        CharSequence charSequence = this.text;
        if (charSequence == null ? missedWaveMessageModel.text != null : !charSequence.equals(missedWaveMessageModel.text)) {
            return false;
        }
        if ((this.onWaveClickListener == null) != (missedWaveMessageModel.onWaveClickListener == null)) {
            return false;
        }
        return true;
    }

    // Rebinds only the properties that differ from the previously bound model.
    @Override
    public final void bind(MissedWaveMessageView missedWaveMessageView, EpoxyModel<?> previousModel) {
        // A null previous model, or one of another type, fails this check and falls back to the
        // full bind.
        if (!(previousModel instanceof MissedWaveMessageModel)) {
            bind(missedWaveMessageView);
            return;
        }
        MissedWaveMessageModel missedWaveMessageModel = (MissedWaveMessageModel) previousModel;
        ChatMember chatMember2 = this.chatMember;
        // setChatMember runs only when the member differs by the same null-safe test as equals, so
        // an unchanged row skips the setter.
        if (chatMember2 == null ? missedWaveMessageModel.chatMember != null : !chatMember2.equals(missedWaveMessageModel.chatMember)) {
            missedWaveMessageView.setChatMember(this.chatMember);
        }
        boolean z = this.wavedAt;
        if (z != missedWaveMessageModel.wavedAt) {
            missedWaveMessageView.setWavedAt(z);
        }
        View.OnClickListener onClickListener = this.onWaveClickListener;
        // The listener is handed over only when it switches between set and unset, in step with
        // equals; if the previous model held listener A and this one holds B, neither null, the
        // view keeps A.
        if ((onClickListener == null) != (missedWaveMessageModel.onWaveClickListener == null)) {
            missedWaveMessageView.setOnWaveClickListener(onClickListener);
        }
        CharSequence charSequence = this.text;
        CharSequence charSequence2 = missedWaveMessageModel.text;
        // Text is set again only when it differs; two null texts count as equal.
        if (charSequence != null ? !charSequence.equals(charSequence2) : charSequence2 != null) {
            missedWaveMessageView.setText(this.text);
        }
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        // The view is built with no attribute set; its size comes from the layout params below.
        MissedWaveMessageView missedWaveMessageView = new MissedWaveMessageView(context, null);
        // Matches the parent's width and wraps its content in height.
        ViewGroup.LayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        missedWaveMessageView.setLayoutParams(marginLayoutParams);
        return missedWaveMessageView;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        // Folds in the base hash, then constants and boundListener presence as 0 or 1, with a
        // factor of 31 at each step; with a base hash of 1 and no boundListener this prefix is
        // 31^5 = 28629151.
        int hashCode = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + (this.boundListener != null ? 1 : 0)) * 31) + 0) * 31;
        ChatMember chatMember2 = this.chatMember;
        if (chatMember2 != null) {
            i = chatMember2.hashCode();
        } else {
            i = 0;
        }
        // Adds the chat member's hash (0 when null), then wavedAt as 1 or 0, matching the fields
        // equals compares so equal models hash alike.
        int i3 = (((hashCode + i) * 31) + (this.wavedAt ? 1 : 0)) * 31;
        CharSequence charSequence = this.text;
        if (charSequence != null) {
            i2 = charSequence.hashCode();
        } else {
            i2 = 0;
        }
        // The click listener contributes only 1 or 0, in step with its presence-only check in
        // equals.
        return ((i3 + i2) * 31) + (this.onWaveClickListener != null ? 1 : 0);
    }

    /**
     * Returns this model's own type so callers can keep chaining calls on it.
     */
    @Override
    public final MissedWaveMessageModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * The pre-bind and post-bind hooks are left empty; all view work happens in the bind methods.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, MissedWaveMessageView obj, int i) {
    }

    @Override
    public final void handlePostBind(MissedWaveMessageView obj, int i) {
    }

    @Override
    public final int getDefaultLayout() {
        // The view comes from buildView, so there is no layout id to hand back.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns 0 rather than a layout id, so the view type does not go through getDefaultLayout,
     * which would throw.
     */
    @Override
    protected final int getViewType() {
        return 0;
    }

    /**
     * Returns the first argument, the total span count Epoxy passes in, so the row takes a whole
     * line in a grid.
     */
    @Override
    public final int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    @Override
    public final String toString() {
        // Lists the four data fields but not boundListener, then appends the base class's string.
        StringBuilder d0 = new StringBuilder("MissedWaveMessageViewModel_{chatMember_ChatMember=");
        d0.append(this.chatMember);
        d0.append(", wavedAt_Boolean=");
        d0.append(this.wavedAt);
        d0.append(", text_CharSequence=");
        d0.append((Object) this.text);
        d0.append(", onWaveClickListener_OnClickListener=");
        d0.append(this.onWaveClickListener);
        d0.append("}");
        d0.append(super.toString());
        return d0.toString();
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, MissedWaveMessageView obj) {
    }

    @Override
    public final void unbind(MissedWaveMessageView obj) {
        // Dropping the listener keeps a recycled view from calling back into a row it no longer
        // shows.
        obj.setOnWaveClickListener((View.OnClickListener) null);
    }

    @Override
    public final void onVisibilityStateChanged(int i, MissedWaveMessageView missedWaveMessageView) {
        // The visibility listener is optional; with none set, nothing more happens.
        OnModelVisibilityStateChangedListener<MissedWaveMessageModel, MissedWaveMessageView> listener = this.boundListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, missedWaveMessageView, i);
        }
    }
}
