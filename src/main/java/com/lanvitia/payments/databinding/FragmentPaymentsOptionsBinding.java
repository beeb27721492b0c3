/*
 * Binds the payments-options layout. bind walks eight required child ids in a fixed order and
 * stops at the first missing one; inflate creates the layout detached and delegates to bind. Seven
 * children are kept as public fields. The toolbar is only verified to exist. The file imports
 * another package's R class, so back resolves through that class, while every other id names the
 * app's R in full.
 */
package com.lanvitia.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentsOptionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final GlyphImageView back;
    public final LinearLayout connectWalletLayout;
    public final TextView connectedWalletAddress;
    public final TextView languages;
    public final FrameLayout sendReceiveMoneyLayout;
    public final TextView toolbarTitle;
    public final TextView walletOptionButton;

    /**
     * Positional constructor: bind passes the views in field order, back through
     * walletOptionButton. Four TextView-typed slots mean a swapped argument compiles silently.
     */
    public FragmentPaymentsOptionsBinding(ConstraintLayout rootView, GlyphImageView glyphImageView, LinearLayout linearLayout, TextView textView, TextView textView2, FrameLayout frameLayout, TextView textView3, TextView textView4) {
    this.rootView = rootView;
        this.back = glyphImageView;
        this.connectWalletLayout = linearLayout;
        this.connectedWalletAddress = textView;
        this.languages = textView2;
        this.sendReceiveMoneyLayout = frameLayout;
        this.toolbarTitle = textView3;
        this.walletOptionButton = textView4;
    }

    /**
     * The layout id is fully qualified because the unqualified R in this file refers to the
     * imported class.
     */
    public static FragmentPaymentsOptionsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_payments_options, null, false));
    }

    public static FragmentPaymentsOptionsBinding bind(View view) {
        // i tracks the id under lookup so the final exception can name it. If back is missing, the
        // throw reports back's id.
        int i = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, i);
        if (glyphImageView != null) {
            // From here on, ids come from the app's R rather than the imported one.
            i = com.lanvitia.app.R.id.connect_wallet_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = com.lanvitia.app.R.id.connected_wallet_address;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = com.lanvitia.app.R.id.languages;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = com.lanvitia.app.R.id.send_receive_money_layout;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout != null) {
                            i = com.lanvitia.app.R.id.toolbar;
                            // The toolbar only has to exist; the binding does not store it.
                            if (((Toolbar) ViewBindings.findChildViewById(view, i)) != null) {
                                i = com.lanvitia.app.R.id.toolbar_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = com.lanvitia.app.R.id.wallet_option_button;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        // Reached only when all eight lookups succeeded. The cast
                                        // assumes the layout root is a ConstraintLayout.
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        return new FragmentPaymentsOptionsBinding((ConstraintLayout) view, glyphImageView, linearLayout, textView, textView2, frameLayout, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs when any lookup returned null. i still holds the failing id, and getResourceName
        // converts it to a readable entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
