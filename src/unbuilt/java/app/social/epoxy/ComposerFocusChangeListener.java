/*
 * Handles focus changes on a text field in one of two screens, chosen by kind. For the wall
 * composer it relays the change to the composer's own focus listener and records the focus. It
 * then shows the add-image glyph only while a room is being created and the field has focus, and
 * refreshes the buttons either way. For the add-comment fragment it thickens and recolours an
 * underline view on focus, using the error colour when H1's error is enabled. It restores the thin
 * neutral underline when focus is lost.
 */
package app.social.epoxy;

import android.view.View;

import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer;
import com.instabug.featuresrequest.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 expects a EvneDorWallComposer target. Any other value takes the add-comment fragment
 * path, and a different target type fails the cast.
 */
public final /* synthetic */ class ComposerFocusChangeListener implements View.OnFocusChangeListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ ComposerFocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.kind;
        // Starts true and is cleared only when the composer branch must hide the add-image glyph.
        boolean show = true;
        if (i == 0) {
            EvneDorWallComposer evneDorWallComposer = (EvneDorWallComposer) this.target;
            int defaultIndex = EvneDorWallComposer.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(evneDorWallComposer, "this$0");
            View.OnFocusChangeListener onFocusChangeListener = evneDorWallComposer.composerChangeListener;
            if (onFocusChangeListener != null) {
                onFocusChangeListener.onFocusChange(view, hasFocus);
            }
            evneDorWallComposer.roomCreated = hasFocus;
            GlyphImageView glyphImageView = evneDorWallComposer.binding.addAnImage;
            Intrinsics.checkNotNullExpressionValue(glyphImageView, "binding.addAnImage");
            // Both flags must hold. For example, with roomCreating true and focus just lost,
            // roomCreated is false, so the glyph is hidden.
            if (evneDorWallComposer.roomCreating && evneDorWallComposer.roomCreated) {
                ViewExtensionsKt.setVisible(glyphImageView, show);
                evneDorWallComposer.updateButtons();
                return;
            }
            show = false;
            ViewExtensionsKt.setVisible(glyphImageView, show);
            evneDorWallComposer.updateButtons();
            return;
        }
        com.instabug.featuresrequest.ui.addcomment.f_2 fragment = (com.instabug.featuresrequest.ui.addcomment.f_2) this.target;
        View view2 = fragment.N1;
        // If the context, the underline view, H1 or G1 is null, the call ends with nothing
        // changed.
        if (fragment.getContext() == null || view2 == null || fragment.H1 == null || fragment.G1 == null) {
            return;
        }
        if (hasFocus) {
            view2.getLayoutParams().height = b0.b_2.s(fragment.getContext(), 2.0f);
            if (fragment.H1.isErrorEnabled()) {
                fragment.G1.setErrorEnabled(true);
                Object lock = d0.a_2.a;
                ku.a_2.i(fragment.H1, d0.a_2.d_2.a(fragment.getContext(), R.color.ib_fr_add_comment_error));
                // i is reused to hold the underline colour: the add-comment error colour when H1's
                // error is enabled, otherwise the value of com.instabug.library.c_2.e().
                i = d0.a_2.d_2.a(fragment.getContext(), R.color.ib_fr_add_comment_error);
            } else {
                fragment.G1.setErrorEnabled(false);
                ku.a_2.i(fragment.H1, com.instabug.library.c_2.e());
                i = com.instabug.library.c_2.e();
            }
            view2.setBackgroundColor(i);
        } else {
            ku.a_2.i(fragment.H1, com.instabug.library.c_2.e());
            view2.setBackgroundColor(dy.b_2.a(fragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
            view2.getLayoutParams().height = b0.b_2.s(fragment.getContext(), 1.0f);
        }
        // The height was changed by writing into the existing layout params, which alone does not
        // re-lay out the view.
        view2.requestLayout();
        fragment.N1 = view2;
    }
}
