/*
 * Binds the views of the fragment_send_direct_payment layout to typed fields. inflate builds the
 * layout with no parent and hands its root to bind. bind looks up twenty children, in alphabetical
 * order of their ids, in one nested chain of null checks. Nineteen of them are stored, and the
 * grab_handle view is passed to BottomSheetGrabHandleBinding.bind and then dropped. The first null
 * lookup sends control to a single throw that names the id recorded in i, so a layout with several
 * missing views reports only the earliest one in lookup order.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentSendDirectPaymentBinding implements ViewBinding {
    /**
     * Public here and also returned by getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;


    public final AvatarView avatar;


    public final Button backButton;


    public final TextView cardInfo;


    /**
     * One of four containers kept as fields, along with finalizingState, loadingState and
     * selectAmountState. bind only finds them and sets no visibility, so switching between them is
     * left to callers.
     */
    public final LinearLayout confirmAmountState;


    public final Button confirmButton;


    public final TextView feeInfo;


    public final TextView finalizingAmountLabel;


    public final ImageView finalizingCheckMark;


    /**
     * Looked up as a ProgressBar; bind neither starts nor stops it.
     */
    public final ProgressBar finalizingSpinner;


    public final ConstraintLayout finalizingState;


    public final FrameLayout loadingState;


    public final TextView name;


    /**
     * Button for the id payment_amount_10; the numeric suffix is part of both the id and the field
     * name, and this class attaches no value to it.
     */
    public final Button paymentAmount10;


    public final Button paymentAmount20;


    public final Button paymentAmount5;


    /**
     * Looked up as a CardView, so the view with id payment_amount_label must be a CardView or bind
     * throws ClassCastException.
     */
    public final CardView paymentAmountLabel;


    public final Button paymentAmountOther;


    public final ConstraintLayout selectAmountState;


    public final TextView username;

    /**
     * Parameters are positional, and several share a type: six Buttons, five TextViews, and three
     * ConstraintLayouts counting the root. A reordering still compiles but silently swaps fields.
     * button3 to button5 map to paymentAmount10, paymentAmount20 and paymentAmount5 in that order,
     * which follows the ids' lookup order rather than the suffix numbers.
     */
    public FragmentSendDirectPaymentBinding(
            ConstraintLayout constraintLayout,
            AvatarView avatarView,
            Button button,
            TextView textView,
            LinearLayout linearLayout,
            Button button2,
            TextView textView2,
            TextView textView3,
            ImageView imageView,
            ProgressBar progressBar,
            ConstraintLayout constraintLayout2,
            FrameLayout frameLayout,
            TextView textView4,
            Button button3,
            Button button4,
            Button button5,
            CardView cardView,
            Button button6,
            ConstraintLayout constraintLayout3,
            TextView textView5) {
        // Fields are final and set only here, so a binding's views never change after
        // construction; binding a new root means calling bind again.
        this.rootView = constraintLayout;
        this.avatar = avatarView;
        this.backButton = button;
        this.cardInfo = textView;
        this.confirmAmountState = linearLayout;
        this.confirmButton = button2;
        this.feeInfo = textView2;
        this.finalizingAmountLabel = textView3;
        this.finalizingCheckMark = imageView;
        this.finalizingSpinner = progressBar;
        this.finalizingState = constraintLayout2;
        this.loadingState = frameLayout;
        this.name = textView4;
        this.paymentAmount10 = button3;
        this.paymentAmount20 = button4;
        this.paymentAmount5 = button5;
        this.paymentAmountLabel = cardView;
        this.paymentAmountOther = button6;
        this.selectAmountState = constraintLayout3;
        this.username = textView5;
    }

    /**
     * bind does nothing besides lookups, casts and the nested grab handle bind; it assigns no
     * listeners, text or visibility, so all behavior lives in callers.
     */
    public static FragmentSendDirectPaymentBinding bind(View view) {
        // i is reassigned before each lookup and left alone on failure; with the first nine views
        // present and finalizing_state absent, i still holds the finalizing_state id when the
        // throw runs.
        int i = R.id.avatar;
        AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            i = com.lanvitia.app.R.id.back_button;
            // Each lookup casts its result, so a view found under the id but of another class
            // throws ClassCastException rather than the missing-view error.
            Button backButton = (Button) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.back_button);
            if (backButton != null) {
                i = com.lanvitia.app.R.id.card_info;
                TextView cardInfo = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.card_info);
                if (cardInfo != null) {
                    i = com.lanvitia.app.R.id.confirm_amount_state;
                    LinearLayout confirmAmountState = (LinearLayout) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.confirm_amount_state);
                    if (confirmAmountState != null) {
                        i = com.lanvitia.app.R.id.confirm_button;
                        Button confirmButton = (Button) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.confirm_button);
                        if (confirmButton != null) {
                            i = com.lanvitia.app.R.id.fee_info;
                            TextView feeInfo = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.fee_info);
                            if (feeInfo != null) {
                                i = com.lanvitia.app.R.id.finalizing_amount_label;
                                TextView finalizingAmountLabel = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.finalizing_amount_label);
                                if (finalizingAmountLabel != null) {
                                    i = com.lanvitia.app.R.id.finalizing_check_mark;
                                    ImageView finalizingCheckMark = (ImageView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.finalizing_check_mark);
                                    if (finalizingCheckMark != null) {
                                        i = com.lanvitia.app.R.id.finalizing_spinner;
                                        ProgressBar finalizingSpinner = (ProgressBar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.finalizing_spinner);
                                        if (finalizingSpinner != null) {
                                            i = com.lanvitia.app.R.id.finalizing_state;
                                            ConstraintLayout finalizingState = (ConstraintLayout) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.finalizing_state);
                                            if (finalizingState != null) {
                                                // Unlike the other lookups this one is not cast,
                                                // because the view is handed to the nested binding
                                                // rather than stored.
                                                i = com.lanvitia.app.R.id.grab_handle;
                                                View grabHandleView = ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.grab_handle);
                                                if (grabHandleView != null) {
                                                    // validates the included grab handle layout; the result is not kept
                                                    BottomSheetGrabHandleBinding.bind(grabHandleView);
                                                    // If the nested bind throws, its exception leaves
                                                    // this method directly, so the later lookups never
                                                    // run and the message below is not built.
                                                    i = com.lanvitia.app.R.id.loading_state;
                                                    FrameLayout loadingState = (FrameLayout) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.loading_state);
                                                    if (loadingState != null) {
                                                        i = com.lanvitia.app.R.id.name;
                                                        TextView name = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.name);
                                                        if (name != null) {
                                                            i = com.lanvitia.app.R.id.payment_amount_10;
                                                            Button paymentAmount10 = (Button) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.payment_amount_10);
                                                            if (paymentAmount10 != null) {
                                                                i = com.lanvitia.app.R.id.payment_amount_20;
                                                                Button paymentAmount20 = (Button) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.payment_amount_20);
                                                                if (paymentAmount20 != null) {
                                                                    // payment_amount_5 is looked up after
                                                                    // payment_amount_10 and payment_amount_20 because
                                                                    // the ids are compared as strings, and the
                                                                    // constructor call keeps the same sequence.
                                                                    i = com.lanvitia.app.R.id.payment_amount_5;
                                                                    Button paymentAmount5 = (Button) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.payment_amount_5);
                                                                    if (paymentAmount5 != null) {
                                                                        i = com.lanvitia.app.R.id.payment_amount_label;
                                                                        CardView paymentAmountLabel = (CardView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.payment_amount_label);
                                                                        if (paymentAmountLabel != null) {
                                                                            i = com.lanvitia.app.R.id.payment_amount_other;
                                                                            Button paymentAmountOther = (Button) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.payment_amount_other);
                                                                            if (paymentAmountOther != null) {
                                                                                i = com.lanvitia.app.R.id.select_amount_state;
                                                                                ConstraintLayout selectAmountState = (ConstraintLayout) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.select_amount_state);
                                                                                if (selectAmountState != null) {
                                                                                    i = com.lanvitia.app.R.id.username;
                                                                                    TextView username = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.username);
                                                                                    if (username != null) {
                                                                                        // The root cast runs only after all twenty lookups
                                                                                        // and the nested bind succeed, so the returned
                                                                                        // binding never holds a null child view.
                                                                                        return new FragmentSendDirectPaymentBinding((ConstraintLayout) view, avatar, backButton, cardInfo, confirmAmountState, confirmButton, feeInfo, finalizingAmountLabel, finalizingCheckMark, finalizingSpinner, finalizingState, loadingState, name, paymentAmount10, paymentAmount20, paymentAmount5, paymentAmountLabel, paymentAmountOther, selectAmountState, username);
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
        // getResourceName converts the id left in i into its resource name, for example the name
        // of finalizing_state in the case traced above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentSendDirectPaymentBinding inflate(LayoutInflater layoutInflater) {
        // The parent is null and attachToRoot is false, so the root comes back unattached and its
        // layout attributes are not applied; the caller must add getRoot() to a hierarchy.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_send_direct_payment, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    // Same ConstraintLayout as the public rootView field.
    return rootView;
  }
}
