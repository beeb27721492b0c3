/*
 * Binds the payments-registration screen, which groups its children into five LinearLayout state
 * containers and four payments_account FrameLayouts. It also has loading and retry views, a recent
 * payments row, and an email-verification block. bind checks twenty child ids in a fixed order and
 * keeps eighteen as public fields. The toolbar and the verify email icon are only required to
 * exist. inflate creates the layout with no parent and delegates to bind. A single missing id
 * aborts the whole binding with an exception naming that id.
 */
package com.lanvitia.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentsRegistrationBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, not the ConstraintLayout used by the other payment bindings,
   * so the cast in bind depends on this layout's root type.
   */
  private final LinearLayout rootView;

    /**
     * The fields are in alphabetical order, which is also the order bind looks them up and passes
     * them to the constructor.
     */
    public final SwitchMaterial acceptPaymentsSwitch;
    public final GlyphImageView back;
    public final FrameLayout loading;
    public final FrameLayout paymentsAccountActionNeeded;
    public final FrameLayout paymentsAccountActive;
    public final FrameLayout paymentsAccountInReview;
    public final FrameLayout paymentsAccountNotStarted;
    public final FrameLayout recentPaymentsRow;
    public final FrameLayout retry;
    public final MaterialButton retryButton;
    public final LinearLayout statePaymentsActive;
    public final LinearLayout stateRegistrationActionNeeded;
    public final LinearLayout stateRegistrationInReview;
    public final LinearLayout stateRegistrationNotStarted;
    public final LinearLayout stateVerifyEmail;
    public final TextView toolbarTitle;
    public final MaterialButton verifyEmailButton;
    public final TextView verifyEmailText;

    /**
     * Inflates detached, with no parent and attachToRoot false. The caller attaches the returned
     * root.
     */
    public static FragmentPaymentsRegistrationBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_payments_registration, null, false));
    }

    public static FragmentPaymentsRegistrationBinding bind(View view) {
        // i is reassigned before every lookup, so after any failed check it holds exactly the id
        // that was not found.
        int i = R.id.accept_payments_switch;
        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, i);
        if (switchMaterial != null) {
            // back is read from a different R class than the rest of the ids. The lookup uses only
            // its integer value.
            i = com.instabug.all.R.id.back;
            GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, i);
            if (glyphImageView != null) {
                i = R.id.loading;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    // Four FrameLayouts are fetched in sequence here: action needed, active, in
                    // review and not started. Each must exist before the next is tried.
                    i = R.id.payments_account_action_needed;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout2 != null) {
                        i = R.id.payments_account_active;
                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout3 != null) {
                            i = R.id.payments_account_in_review;
                            FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout4 != null) {
                                i = R.id.payments_account_not_started;
                                FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (frameLayout5 != null) {
                                    i = R.id.recent_payments_row;
                                    FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (frameLayout6 != null) {
                                        // retry and retry_button are separate lookups: the first
                                        // is a FrameLayout, the second a MaterialButton. Both are
                                        // required.
                                        i = R.id.retry;
                                        FrameLayout frameLayout7 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                        if (frameLayout7 != null) {
                                            i = R.id.retry_button;
                                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                            if (materialButton != null) {
                                                // Five LinearLayout state containers are looked up
                                                // next in alphabetical id order. Their locals,
                                                // linearLayout through linearLayout5, keep that same
                                                // order.
                                                i = R.id.state_payments_active;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout != null) {
                                                    i = R.id.state_registration_action_needed;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.state_registration_in_review;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                        if (linearLayout3 != null) {
                                                            i = R.id.state_registration_not_started;
                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (linearLayout4 != null) {
                                                                i = R.id.state_verify_email;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (linearLayout5 != null) {
                                                                    i = R.id.toolbar;
                                                                    // A presence check only: the toolbar must be in the
                                                                    // layout, but no field stores it.
                                                                    if (((Toolbar) ViewBindings.findChildViewById(view, i)) != null) {
                                                                        i = R.id.toolbar_title;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView != null) {
                                                                            i = R.id.verify_email_button;
                                                                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                                                            if (materialButton2 != null) {
                                                                                i = R.id.verify_email_icon;
                                                                                // The verify email icon is required but not kept,
                                                                                // like the toolbar. Removing it from the layout
                                                                                // makes bind throw.
                                                                                if (((GlyphImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                    i = R.id.verify_email_text;
                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView2 != null) {
                                                                                        // Reached only after all twenty lookups succeed.
                                                                                        LinearLayout rootView = (LinearLayout) view;
                                                                                        // Arguments are passed in field order. The five
                                                                                        // state layouts go in as linearLayout..linearLayout5
                                                                                        // and arrive as constructor parameters
                                                                                        // linearLayout2..linearLayout6.
                                                                                        return new FragmentPaymentsRegistrationBinding((LinearLayout) view, switchMaterial, glyphImageView, frameLayout, frameLayout2, frameLayout3, frameLayout4, frameLayout5, frameLayout6, frameLayout7, materialButton, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView, materialButton2, textView2);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through every nested if to here. For example, a missing
        // verify_email_text leaves i at that id, and getResourceName reports it by its entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Parameter names are offset from bind's locals, but matching is positional. bind's
     * linearLayout, state_payments_active, arrives as linearLayout2 and is stored in
     * statePaymentsActive.
     */
    public FragmentPaymentsRegistrationBinding(LinearLayout rootView, SwitchMaterial switchMaterial, GlyphImageView glyphImageView, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, FrameLayout frameLayout7, MaterialButton materialButton, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, TextView textView, MaterialButton materialButton2, TextView textView2) {
    this.rootView = rootView;
        this.acceptPaymentsSwitch = switchMaterial;
        this.back = glyphImageView;
        this.loading = frameLayout;
        this.paymentsAccountActionNeeded = frameLayout2;
        this.paymentsAccountActive = frameLayout3;
        this.paymentsAccountInReview = frameLayout4;
        this.paymentsAccountNotStarted = frameLayout5;
        this.recentPaymentsRow = frameLayout6;
        this.retry = frameLayout7;
        this.retryButton = materialButton;
        // The five state assignments depend on argument position. Reordering them would silently
        // swap which container each field refers to.
        this.statePaymentsActive = linearLayout2;
        this.stateRegistrationActionNeeded = linearLayout3;
        this.stateRegistrationInReview = linearLayout4;
        this.stateRegistrationNotStarted = linearLayout5;
        this.stateVerifyEmail = linearLayout6;
        this.toolbarTitle = textView;
        this.verifyEmailButton = materialButton2;
        this.verifyEmailText = textView2;
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
