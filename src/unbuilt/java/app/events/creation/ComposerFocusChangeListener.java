/*
 * One focus listener reused by four screens, with kind choosing how to react when a field gains or
 * loses focus. Kind 0 posts an action to the event edit view model, and only on focus gain. Kind 1
 * forwards the event to the composer's own listener, records focus on the composer and refreshes
 * its image button and buttons. Kind 2 and any other kind restyle a text underline: thicker and
 * coloured when focused, thinner and themed when not.
 */
package app.events.creation;

import android.content.Context;
import android.view.View;

import app.channel.action.ChannelPromptAction;

import checks.Intrinsics;

import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer;
import com.facebook.imageutils.LifecycleScopes;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.addcomment.AddCommentFragment;
import com.instabug.featuresrequest.ui.newfeature.NewFeatureFragment;
import com.instabug.library.AppContextProvider;

import compat.ContextColors;

import reflection.KProperty;

import theme.ThemeAttributes;

import userutil.CoreUtils;

public final class ComposerFocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;

    /**
     * Typed as Object because each kind casts it to a different class. A mismatched kind and
     * target throws ClassCastException on the first focus change.
     */
    public final Object target;

    public ComposerFocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                AddEditEventFragment addEditEventFragment = (AddEditEventFragment) this.target;
                KProperty<Object>[] kPropertyArr = AddEditEventFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
                // Losing focus posts nothing. Only gaining focus sends ChannelPromptAction.unmute.
                if (z) {
                    addEditEventFragment.getViewModel().processAction(ChannelPromptAction.unmute);
                    return;
                }
                return;
            case 1:
                EvneDorWallComposer evneDorWallComposer = (EvneDorWallComposer) this.target;
                int i = EvneDorWallComposer.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(evneDorWallComposer, "this$0");
                // The composer's own listener, if one is set, runs first. It therefore sees the
                // event while isRoomReady still holds the previous focus state.
                View.OnFocusChangeListener onFocusChangeListener = evneDorWallComposer.composerChangeListener;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(view, z);
                }
                // isRoomReady mirrors focus. The image button shows only when both isCreateEnabled
                // and focus are true. For example, isCreateEnabled true with focus lost hides it.
                evneDorWallComposer.isRoomReady = z;
                GlyphImageView glyphImageView = evneDorWallComposer.binding.addAnImage;
                Intrinsics.checkNotNullExpressionValue(glyphImageView, "binding.addAnImage");
                ViewExtensionsKt.setVisible(glyphImageView, evneDorWallComposer.isCreateEnabled && evneDorWallComposer.isRoomReady);
                evneDorWallComposer.updateButtons();
                return;
            case 2:
                AddCommentFragment addCommentFragment = (AddCommentFragment) this.target;
                View view2 = addCommentFragment.editTextUnderline;
                // Nothing changes without a context or an underline view, because both the dp
                // conversion and the theme colour lookup need the context.
                if (!(addCommentFragment.getContext() == null || view2 == null)) {
                    if (z) {
                        // When focused, the underline grows to 2 dp and takes the primary colour.
                        // When unfocused, it returns to 1 dp with the theme's underline colour
                        // attribute.
                        view2.getLayoutParams().height = LifecycleScopes.dpToPx(addCommentFragment.getContext(), 2.0f);
                        view2.setBackgroundColor(AppContextProvider.getPrimaryColor());
                    } else {
                        view2.setBackgroundColor(ThemeAttributes.getColor(addCommentFragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                        view2.getLayoutParams().height = LifecycleScopes.dpToPx(addCommentFragment.getContext(), 1.0f);
                    }
                    // Only the height field of the existing layout params was changed in place.
                    // requestLayout makes the new thickness take effect.
                    view2.requestLayout();
                    addCommentFragment.editTextUnderline = view2;
                    return;
                }
                return;
            default:
                NewFeatureFragment newFeatureFragment = (NewFeatureFragment) this.target;
                int i2 = NewFeatureFragment.FLAGS;
                // Needs both a context and an underline view, as kind 2 does. Otherwise it returns
                // without changes.
                if (newFeatureFragment.getContext() != null) {
                    View view3 = newFeatureFragment.editTextUnderline;
                    if (view3 != null) {
                        if (z) {
                            view3.getLayoutParams().height = LifecycleScopes.dpToPx(newFeatureFragment.getContext(), 2.0f);
                            TextInputLayout textInputLayout = newFeatureFragment.errorInputLayout;
                            int color;
                            // While focused, the colour depends on the error layout. If that
                            // layout is absent or not showing an error, the input layout and
                            // underline get the primary colour. Otherwise both get the error
                            // colour resource.
                            if (textInputLayout == null || !textInputLayout.isErrorEnabled()) {
                                CoreUtils.applyColor(newFeatureFragment.inputLayout, AppContextProvider.getPrimaryColor());
                                color = AppContextProvider.getPrimaryColor();
                            } else {
                                TextInputLayout textInputLayout2 = newFeatureFragment.inputLayout;
                                Context context = newFeatureFragment.getContext();
                                int errorColorRes = R.color.ib_fr_add_comment_error;
                                Object lock = ContextColors.LOCK;
                                CoreUtils.applyColor(textInputLayout2, ContextColors.ColorApi.getColor(context, errorColorRes));
                                color = ContextColors.ColorApi.getColor(newFeatureFragment.getContext(), errorColorRes);
                            }
                            view3.setBackgroundColor(color);
                        } else {
                            // On focus loss, the input layout goes back to the primary colour
                            // whatever its error state. The underline returns to 1 dp in the theme
                            // colour.
                            CoreUtils.applyColor(newFeatureFragment.inputLayout, AppContextProvider.getPrimaryColor());
                            view3.setBackgroundColor(ThemeAttributes.getColor(newFeatureFragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                            view3.getLayoutParams().height = LifecycleScopes.dpToPx(newFeatureFragment.getContext(), 1.0f);
                        }
                        // Relayout is requested after the height change on either branch.
                        view3.requestLayout();
                        newFeatureFragment.editTextUnderline = view3;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
