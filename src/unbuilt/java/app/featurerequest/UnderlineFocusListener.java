/*
 * Restyles a second underline on focus change, for either the add-comment fragment (type 0) or the
 * new-feature fragment. On focus the underline takes the AppHelpers.U height for 2.0f. It gets the
 * error color when the watched layout has an error enabled, and c_2.e() otherwise. That error flag
 * is also copied onto a sibling layout, so both show the same state. On blur the hint color
 * returns to c_2.e(), and the underline returns to the theme color and the 1.0f height. The view
 * passed in is ignored; only fragment fields are read and written.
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

public final class UnderlineFocusListener implements View.OnFocusChangeListener {

    /**
     * A value of 0 selects the f_2 fields O1, I1 and H1; any other value selects the g_2 fields
     * P1, H1 and G1.
     */
    public final int type;
    public final d_2 fragment;

    public UnderlineFocusListener(d_2 baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Type 0 serves the add-comment screen, any other value the new-feature screen
        switch (this.type) {
            case 0:
                f_2 addCommentFragment = (f_2) this.fragment;
                View view2 = addCommentFragment.O1;
                // All four of the context, O1, I1 and H1 must be present, or focus changes leave
                // the screen as it is.
                if (addCommentFragment.getContext() == null || view2 == null || addCommentFragment.I1 == null || addCommentFragment.H1 == null) {
                    return;
                }
                int i = 0;
                if (z) {
                    view2.getLayoutParams().height = AppHelpers.U(addCommentFragment.getContext(), 2.0f);
                    // Example: with I1 showing an error, focusing sets H1's error flag to true and
                    // paints O1 and I1's hint in the error color; without an error, H1's flag is
                    // cleared.
                    if (addCommentFragment.I1.isErrorEnabled()) {
                        addCommentFragment.H1.setErrorEnabled(true);
                        Object obj = ColorCompat.lock;
                        CoreUtils.setFocusedTextColor(addCommentFragment.I1, ColorCompat.Impl.getColor(addCommentFragment.getContext(), R.color.ib_fr_add_comment_error));
                        i = ColorCompat.Impl.getColor(addCommentFragment.getContext(), R.color.ib_fr_add_comment_error);
                    } else {
                        addCommentFragment.H1.setErrorEnabled(false);
                        CoreUtils.setFocusedTextColor(addCommentFragment.I1, c_2.e());
                        i = c_2.e();
                    }
                    view2.setBackgroundColor(i);
                } else {
                    // Blur leaves H1's error flag as the last focus gain set it.
                    CoreUtils.setFocusedTextColor(addCommentFragment.I1, c_2.e());
                    view2.setBackgroundColor(ThemeAttrs.resolveColor(addCommentFragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                    view2.getLayoutParams().height = AppHelpers.U(addCommentFragment.getContext(), 1.0f);
                }
                // Needed because the height was changed through LayoutParams, which does not
                // trigger a relayout by itself.
                view2.requestLayout();
                addCommentFragment.O1 = view2;
                return;
            default:
                g_2 newFeatureFragment = (g_2) this.fragment;
                int i2 = g_2.U1;
                if (newFeatureFragment.getContext() == null) {
                    return;
                }
                View view3 = newFeatureFragment.P1;
                // Only P1 is required here; G1 is skipped when null, and H1 is null-checked only
                // in the error test.
                if (view3 != null) {
                    int i3 = 0;
                    if (z) {
                        view3.getLayoutParams().height = AppHelpers.U(newFeatureFragment.getContext(), 2.0f);
                        TextInputLayout errorLayout = newFeatureFragment.H1;
                        // A missing H1 counts as no error, so G1's flag is cleared and c_2.e() is
                        // used.
                        if (errorLayout != null && errorLayout.isErrorEnabled()) {
                            TextInputLayout textInputLayout = newFeatureFragment.G1;
                            if (textInputLayout != null) {
                                textInputLayout.setErrorEnabled(true);
                            }
                            TextInputLayout textInputLayout2 = newFeatureFragment.H1;
                            Object obj2 = ColorCompat.lock;
                            CoreUtils.setFocusedTextColor(textInputLayout2, ColorCompat.Impl.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error));
                            i3 = ColorCompat.Impl.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error);
                        } else {
                            TextInputLayout textInputLayout3 = newFeatureFragment.G1;
                            if (textInputLayout3 != null) {
                                textInputLayout3.setErrorEnabled(false);
                            }
                            CoreUtils.setFocusedTextColor(newFeatureFragment.H1, c_2.e());
                            i3 = c_2.e();
                        }
                        view3.setBackgroundColor(i3);
                    } else {
                        // Unlike the focus branch, this branch leaves G1's error flag untouched.
                        CoreUtils.setFocusedTextColor(newFeatureFragment.H1, c_2.e());
                        view3.setBackgroundColor(ThemeAttrs.resolveColor(newFeatureFragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                        view3.getLayoutParams().height = AppHelpers.U(newFeatureFragment.getContext(), 1.0f);
                    }
                    view3.requestLayout();
                    newFeatureFragment.P1 = view3;
                    return;
                }
                return;
        }
    }
}
