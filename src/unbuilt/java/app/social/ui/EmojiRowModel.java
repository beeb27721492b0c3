package app.social.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import app.ui.banner.BaseCoroutineController;
import emoji.EmojiReactionCandidate;

import java.util.Objects;

/**
 * Epoxy model for the emoji row. Every holder overload casts to EmojiReactionHolder, so any other
 * holder type throws ClassCastException.
 */
public final class EmojiRowModel extends EmojiRow implements e0_2 {

    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (EmojiRow.EmojiReactionHolder) holder);
    }

    @Override
    public final r_2 F(ViewParent viewParent) {
        return new EmojiRow.EmojiReactionHolder();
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
        q30.l_2<? super EmojiReactionCandidate, g30.j_2> selectedListener = this.onEmojiSelected;
        // The listeners are compared with null-safe equals, so two models match only if their
        // listener objects are equal.
        if (selectedListener == null ? emojiRowModel.onEmojiSelected != null : !selectedListener.equals(emojiRowModel.onEmojiSelected)) {
            return false;
        }
        q30.a_2<g30.j_2> function0 = this.onAddEmojiClicked;
        if (function0 == null ? emojiRowModel.onAddEmojiClicked != null : !function0.equals(emojiRowModel.onAddEmojiClicked)) {
            return false;
        }
        // Only whether k is null takes part in equality, not its value.
        return !(k == null) == (!(emojiRowModel.k == null));
    }

    @Override
    public final int hashCode() {
        // Mixes in the same listeners and the k null flag that equals compares, so equal models
        // hash alike.
        int combined = b4.c_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        q30.l_2<? super EmojiReactionCandidate, g30.j_2> selectedListener = this.onEmojiSelected;
        int i = 0;
        int hashCode = (combined + (selectedListener != null ? selectedListener.hashCode() : 0)) * 31;
        q30.a_2<g30.j_2> function0 = this.onAddEmojiClicked;
        if (function0 != null) {
            i = function0.hashCode();
        }
        // k adds 1 or 0, matching equals, which looks only at whether k is null.
        return ((hashCode + i) * 31) + (k != null ? 1 : 0);
    }

    @Override
    public final t_2 l(long j) {
        // Returns this typed as the model so calls can chain.
        super.l(j);
        return this;
    }

    @Override
    public final String toString() {
        // Only the superclass string is appended; no field of this model is printed.
        StringBuilder builder = android.support.v4.media.b_2.f("EmojiRow_{}");
        builder.append(super.toString());
        return builder.toString();
    }

    // the holder casts below only check the type
    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        EmojiRow.EmojiReactionHolder holder = (EmojiRow.EmojiReactionHolder) obj;
    }

    @Override
    public final void A(Object obj) {
        super.A((EmojiRow.EmojiReactionHolder) obj);
    }

    @Override
    public final void I(r_2 holder) {
        EmojiRow.EmojiReactionHolder checked = (EmojiRow.EmojiReactionHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        EmojiRow.EmojiReactionHolder holder = (EmojiRow.EmojiReactionHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        EmojiRow.EmojiReactionHolder holder = (EmojiRow.EmojiReactionHolder) obj;
    }

    @Override
    public final void A(r_2 holder) {
        super.A((EmojiRow.EmojiReactionHolder) holder);
    }

    @Override
    public final void v(int i, BaseCoroutineController baseCoroutineController) {
        super.v(i, (EmojiRow.EmojiReactionHolder) baseCoroutineController);
    }

    @Override
    public final void A(BaseCoroutineController baseCoroutineController) {
        super.A((EmojiRow.EmojiReactionHolder) baseCoroutineController);
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (EmojiRow.EmojiReactionHolder) obj);
    }
}
