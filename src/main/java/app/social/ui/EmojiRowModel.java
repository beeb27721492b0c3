/*
 * Epoxy model for the emoji reaction row. It creates a fresh EmojiReactionHolder for each view and
 * stores the emoji-selected and add-emoji listeners through chained setters. Both listeners, plus
 * whether a visibility callback is set, take part in equals and hashCode, so Epoxy can tell when
 * the row must be rebound. The visibility, attach and bind hooks either defer to the parent or do
 * nothing.
 */
package app.social.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import emoji.EmojiReactionCandidate;

import java.util.Objects;

public final class EmojiRowModel extends EmojiRow implements GeneratedModel<EmojiRow.EmojiReactionHolder> {

    @Override
    public final void onVisibilityStateChanged(int i, EmojiRow.EmojiReactionHolder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public final EmojiRow.EmojiReactionHolder createNewHolder(ViewParent viewParent) {
        return new EmojiRow.EmojiReactionHolder();
    }

    /**
     * Each setter calls onMutation first so Epoxy can reject changes to a model that is already in
     * use, then stores the value and returns this for chaining.
     */
    public final EmojiRowModel onEmojiSelected(kotlin.jvm.functions.Function1<? super EmojiReactionCandidate, kotlin.Unit> listener) {
        onMutation();
        this.onEmojiSelected = (kotlin.jvm.functions.Function1<EmojiReactionCandidate, kotlin.Unit>) listener;
        return this;
    }

    public final EmojiRowModel onAddEmojiClicked(kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        onMutation();
        this.onAddEmojiClicked = listener;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmojiRowModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EmojiRowModel emojiRowModel = (EmojiRowModel) obj;
        Objects.requireNonNull(emojiRowModel);
        kotlin.jvm.functions.Function1<? super EmojiReactionCandidate, kotlin.Unit> selectedListener = this.onEmojiSelected;
        // Listeners are compared with their own equals. For lambdas without an override that means
        // identity, so passing a new lambda on each build makes the models unequal.
        if (selectedListener == null ? emojiRowModel.onEmojiSelected != null : !selectedListener.equals(emojiRowModel.onEmojiSelected)) {
            return false;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.onAddEmojiClicked;
        if (function0 == null ? emojiRowModel.onAddEmojiClicked != null : !function0.equals(emojiRowModel.onAddEmojiClicked)) {
            return false;
        }
        // Only whether a visibility callback is set is compared, not which callback it is.
        return !(getVisibilityCallback() == null) == (!(emojiRowModel.getVisibilityCallback() == null));
    }

    @Override
    public final int hashCode() {
        int combined = app.feed.TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        kotlin.jvm.functions.Function1<? super EmojiReactionCandidate, kotlin.Unit> selectedListener = this.onEmojiSelected;
        int i = 0;
        // Null listeners hash to 0. With combined = 5 and no emoji-selected listener this gives (5
        // + 0) * 31 = 155, and the final value is (155 + addHash) * 31, plus 1 when a visibility
        // callback is set.
        int hashCode = (combined + (selectedListener != null ? selectedListener.hashCode() : 0)) * 31;
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.onAddEmojiClicked;
        if (function0 != null) {
            i = function0.hashCode();
        }
        return ((hashCode + i) * 31) + (getVisibilityCallback() != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel<EmojiRow.EmojiReactionHolder> id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final String toString() {
        // Neither listener is printed; the text is the fixed prefix followed by the parent's
        // string.
        StringBuilder builder = new StringBuilder("EmojiRow_{}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, EmojiRow.EmojiReactionHolder obj) {
    }

    @Override
    public final void unbind(EmojiRow.EmojiReactionHolder obj) {
        super.unbind(obj);
    }

    @Override
    public final void onViewAttachedToWindow(EmojiRow.EmojiReactionHolder holder) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, EmojiRow.EmojiReactionHolder obj, int i) {
    }

    @Override
    public final void handlePostBind(EmojiRow.EmojiReactionHolder obj, int i) {
    }
}
