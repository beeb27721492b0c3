/*
 * Binds the membership activation screen: a back glyph, a continue button, a loading indicator, an
 * image and price, fee and total texts inside a ConstraintLayout root. bind looks up each required
 * child in a fixed order and stops at the first one missing. inflate feeds a freshly inflated
 * layout into bind, so both paths give either a fully bound object or an exception.
 */
package com.lanvitia.m10n_dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MembershipActivationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    /**
     * Bound from the back ID, not from an ID that matches the field name.
     */
    public final GlyphImageView backButton;
    public final MaterialButton continueButton;
    public final TextView description;
    public final TextView feeAmount;
    public final ProgressBar loadingIndicator;
    /**
     * Looked up under the member_ship_title ID.
     */
    public final TextView membershipTitle;
    public final ImageView nftImage;
    public final TextView price;
    public final TextView priceAmount;
    public final TextView total;
    public final TextView totalAmount;
    public final TextView transactionFee;

    /**
     * Stores the views as given, with no null checks; bind is the path that makes every field
     * non-null. Arguments map by position, so textView2 becomes feeAmount, textView3 becomes
     * membershipTitle and textView8 becomes transactionFee.
     */
    public MembershipActivationBinding(ConstraintLayout rootView, GlyphImageView glyphImageView, MaterialButton materialButton, TextView textView, TextView textView2, ProgressBar progressBar, TextView textView3, ImageView imageView, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
    this.rootView = rootView;
        this.backButton = glyphImageView;
        this.continueButton = materialButton;
        this.description = textView;
        this.feeAmount = textView2;
        this.loadingIndicator = progressBar;
        this.membershipTitle = textView3;
        this.nftImage = imageView;
        this.price = textView4;
        this.priceAmount = textView5;
        this.total = textView6;
        this.totalAmount = textView7;
        this.transactionFee = textView8;
    }

    public static MembershipActivationBinding bind(View view) {
        // The back ID comes from the R class imported at the top, while every other ID is
        // qualified with com.lanvitia.app.R.
        int i = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (glyphImageView != null) {
            // i is updated before each lookup, so the throw below reports the ID whose lookup
            // returned null.
            i = com.lanvitia.app.R.id.continue_button;
            // Each lookup runs only if the one before it succeeded, so the search stops at the
            // first missing view.
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.continue_button);
            if (materialButton != null) {
                i = com.lanvitia.app.R.id.description;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.description);
                if (textView != null) {
                    i = com.lanvitia.app.R.id.fee_amount;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.fee_amount);
                    if (textView2 != null) {
                        i = com.lanvitia.app.R.id.loading_indicator;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.loading_indicator);
                        if (progressBar != null) {
                            i = com.lanvitia.app.R.id.member_ship_title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.member_ship_title);
                            if (textView3 != null) {
                                i = com.lanvitia.app.R.id.nft_image;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.nft_image);
                                if (imageView != null) {
                                    i = com.lanvitia.app.R.id.price;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.price);
                                    if (textView4 != null) {
                                        i = com.lanvitia.app.R.id.price_amount;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.price_amount);
                                        if (textView5 != null) {
                                            // The toolbar must exist for binding to succeed, but
                                            // no field keeps it.
                                            i = com.lanvitia.app.R.id.toolbar;
                                            if (((Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar)) != null) {
                                                i = com.lanvitia.app.R.id.total;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.total);
                                                if (textView6 != null) {
                                                    i = com.lanvitia.app.R.id.total_amount;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.total_amount);
                                                    if (textView7 != null) {
                                                        i = com.lanvitia.app.R.id.transaction_fee;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.transaction_fee);
                                                        if (textView8 != null) {
                                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                                            // The root is cast to ConstraintLayout, so a layout
                                                            // with another root type fails here with
                                                            // ClassCastException.
                                                            return new MembershipActivationBinding((ConstraintLayout) view, glyphImageView, materialButton, textView, textView2, progressBar, textView3, imageView, textView4, textView5, textView6, textView7, textView8);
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
        // Example: if back, continue_button and description are found but fee_amount is not, i
        // still holds the fee_amount ID, and the message ends with its full resource name of the
        // form package:id/fee_amount.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MembershipActivationBinding inflate(LayoutInflater layoutInflater) {
        // The inflated view has no parent, so the caller attaches getRoot itself.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.membership_activation, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }
}
