/*
 * Restyles a text field's underline and focused hint color as focus changes, on either the
 * add-comment fragment or the new-feature fragment chosen by type. Gaining focus sets the
 * underline height from AppHelpers.U with 2.0f. It colors the underline and hint with the error
 * color when the layout has an error enabled, and with c_2.e() otherwise. Losing focus restores
 * the theme's underline color and the 1.0f height. Only the fragment's fields are restyled, not
 * the view passed in, and each branch returns early while the context or a needed view is missing.
 */
package app.featurerequest;

import android.view.View;

import app.defaults.ThemeAttrs;

import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.addcomment.f_2;
import com.instabug.featuresrequest.ui.custom.d_2;
import com.instabug.featuresrequest.ui.newfeature.g_2;
import com.instabug.library.c_2;
import com.facebook.imageutils.AppHelpers;

import compat.ColorCompat;

import userutil.CoreUtils;

public final class TypeFocusListener implements View.OnFocusChangeListener {

    /**
     * A value of 0 casts fragment to f_2 and any other value casts it to g_2, so a mismatched pair
     * throws ClassCastException.
     */
    public final int type;
    public final d_2 fragment;

    public TypeFocusListener(d_2 baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Type 0 serves the add-comment screen, any other value the new-feature screen
        switch (this.type) {
            case 0:
                f_2 addCommentFragment = (f_2) this.fragment;
                View view2 = addCommentFragment.M1;
                TextInputLayout textInputLayout = addCommentFragment.G1;
                // Both a context and the M1 underline view are required; G1 may be null and is
                // then passed as it is to setFocusedTextColor.
                if (addCommentFragment.getContext() == null || view2 == null) {
                    return;
                }
                int i = 0;
                if (z) {
                    view2.getLayoutParams().height = AppHelpers.U(addCommentFragment.getContext(), 2.0f);
                    // Example: focusing while G1 shows an error gives the underline and the hint
                    // the error color; with no error or no G1, c_2.e() is used.
                    if (textInputLayout != null && textInputLayout.isErrorEnabled()) {
                        Object obj = ColorCompat.lock;
                        CoreUtils.setFocusedTextColor(textInputLayout, ColorCompat.Impl.getColor(addCommentFragment.getContext(), R.color.ib_fr_add_comment_error));
                        i = ColorCompat.Impl.getColor(addCommentFragment.getContext(), R.color.ib_fr_add_comment_error);
                    } else {
                        CoreUtils.setFocusedTextColor(textInputLayout, c_2.e());
                        i = c_2.e();
                    }
                    view2.setBackgroundColor(i);
                } else {
                    // Blurring always restores the theme underline color, whatever the error state
                    // of the layout.
                    CoreUtils.setFocusedTextColor(textInputLayout, c_2.e());
                    view2.setBackgroundColor(ThemeAttrs.resolveColor(addCommentFragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                    view2.getLayoutParams().height = AppHelpers.U(addCommentFragment.getContext(), 1.0f);
                }
                // Changing LayoutParams.height alone does not relayout the view, so this request
                // is what applies the new height.
                view2.requestLayout();
                addCommentFragment.M1 = view2;
                addCommentFragment.G1 = textInputLayout;
                return;
            default:
                g_2 newFeatureFragment = (g_2) this.fragment;
                int i2 = g_2.U1;
                // Here the context, M1 and E1 must all be present; otherwise focus changes leave
                // the screen unchanged.
                if (newFeatureFragment.getContext() == null) {
                    return;
                }
                View view3 = newFeatureFragment.M1;
                if (view3 != null) {
                    TextInputLayout textInputLayout2 = newFeatureFragment.E1;
                    if (textInputLayout2 != null) {
                        int i3 = 0;
                        if (z) {
                            view3.getLayoutParams().height = AppHelpers.U(newFeatureFragment.getContext(), 2.0f);
                            if (newFeatureFragment.E1.isErrorEnabled()) {
                                TextInputLayout textInputLayout3 = newFeatureFragment.E1;
                                Object obj2 = ColorCompat.lock;
                                CoreUtils.setFocusedTextColor(textInputLayout3, ColorCompat.Impl.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error));
                                i3 = ColorCompat.Impl.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error);
                            } else {
                                CoreUtils.setFocusedTextColor(newFeatureFragment.E1, c_2.e());
                                i3 = c_2.e();
                            }
                            view3.setBackgroundColor(i3);
                        } else {
                            CoreUtils.setFocusedTextColor(textInputLayout2, c_2.e());
                            view3.setBackgroundColor(ThemeAttrs.resolveColor(newFeatureFragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                            view3.getLayoutParams().height = AppHelpers.U(newFeatureFragment.getContext(), 1.0f);
                        }
                        // The same relayout request is needed for the new-feature underline after
                        // its height change.
                        view3.requestLayout();
                        newFeatureFragment.M1 = view3;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
