/*
 * Reacts to focus changes in one of three fragment types, chosen by the kind fixed at
 * construction. Kind 0 scrolls the create-club form after a short delay when a field gains focus.
 * Kind 1 and every other kind restyle a view held by the fragment: it becomes 2dp tall with the
 * c_2.e() color on focus, and 1dp with a theme attribute color on blur. The default branch also
 * toggles the error state and tint of two TextInputLayouts. The fragment is cast per kind, so
 * pairing a kind with the wrong fragment throws on the first focus change.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.ui.clubs.create.CreateClubFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.addcomment.f_2;
import com.instabug.featuresrequest.ui.newfeature.g_2;

import app.accessibility.ColorResolver;
import app.ui.handlers.DispatchRunnable;
import compat.ContextHelper;
import navigation.ClubNavigator;
import widgets.InputLayoutTinter;

public final class FocusHandler implements View.OnFocusChangeListener {
    /**
     * 0 selects the create-club branch, 1 the f_2 branch, and any other value the g_2 branch.
     */
    public final int kind;
    public final Fragment fragment;

    public FocusHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0: {
                CreateClubFragment clubFragment = (CreateClubFragment) this.fragment;
                // Only gaining focus schedules a scroll; losing focus does nothing.
                if (z) {
                    View scroll = clubFragment.getBinding().scroll;
                    DispatchRunnable runnable = new DispatchRunnable(scroll, 0);
                    Resources resources = scroll.getResources();
                    // The delay equals the platform's short animation duration in milliseconds, so
                    // DispatchRunnable runs after that interval instead of immediately.
                    scroll.postDelayed(runnable, resources.getInteger(android.R.integer.config_shortAnimTime));
                }
                break;
            }
            case 1: {
                f_2 commentFragment = (f_2) this.fragment;
                View underline = commentFragment.M1;
                // Skips all styling when the fragment has no context or the view in M1 is null, so
                // a detached fragment is left untouched.
                if (commentFragment.getContext() != null && underline != null) {
                    if (z) {
                        underline.getLayoutParams().height = ClubNavigator.dpToPx(commentFragment.getContext(), 2.0F);
                        underline.setBackgroundColor(com.instabug.library.c_2.e());
                    } else {
                        underline.setBackgroundColor(ColorResolver.resolveColor(commentFragment.getContext(),
                                R.attr.ib_fr_add_comment_edit_text_underline_color));
                        underline.getLayoutParams().height = ClubNavigator.dpToPx(commentFragment.getContext(), 1.0F);
                    }
                    // Changing the layout-params height alone has no visible effect until a new
                    // layout pass is requested.
                    underline.requestLayout();
                    commentFragment.M1 = underline;
                }
                break;
            }
            default: {
                g_2 featureFragment = (g_2) this.fragment;
                // The context is checked before the view in O1 is read, and both must be present
                // for anything to change.
                if (featureFragment.getContext() != null) {
                    View underline = featureFragment.O1;
                    if (underline != null) {
                        if (z) {
                            underline.getLayoutParams().height = ClubNavigator.dpToPx(featureFragment.getContext(), 2.0F);
                            TextInputLayout layout = featureFragment.G1;
                            int underlineColor;
                            // When G1 shows an error, F1's error is enabled and both G1's tint and
                            // the view use ib_fr_add_comment_error. Otherwise F1's error is
                            // disabled and both use c_2.e().
                            if (layout != null && layout.isErrorEnabled()) {
                                TextInputLayout otherLayout = featureFragment.F1;
                                if (otherLayout != null) {
                                    otherLayout.setErrorEnabled(true);
                                }
                                TextInputLayout errorLayout = featureFragment.G1;
                                Context context = featureFragment.getContext();
                                int ib_fr_add_comment_error = R.color.ib_fr_add_comment_error;
                                InputLayoutTinter.tint(errorLayout, ContextHelper.Colors.getColor(context, ib_fr_add_comment_error));
                                underlineColor = ContextHelper.Colors.getColor(featureFragment.getContext(), ib_fr_add_comment_error);
                            } else {
                                TextInputLayout otherLayout = featureFragment.F1;
                                if (otherLayout != null) {
                                    otherLayout.setErrorEnabled(false);
                                }
                                InputLayoutTinter.tint(featureFragment.G1, com.instabug.library.c_2.e());
                                underlineColor = com.instabug.library.c_2.e();
                            }
                            underline.setBackgroundColor(underlineColor);
                        } else {
                            InputLayoutTinter.tint(featureFragment.G1, com.instabug.library.c_2.e());
                            underline.setBackgroundColor(ColorResolver.resolveColor(featureFragment.getContext(),
                                    R.attr.ib_fr_add_comment_edit_text_underline_color));
                            underline.getLayoutParams().height = ClubNavigator.dpToPx(featureFragment.getContext(), 1.0F);
                        }
                        // Needed so the new height takes effect.
                        underline.requestLayout();
                        featureFragment.O1 = underline;
                    }
                }
                break;
            }
        }
    }
}
