/*
 * Handles taps on two payment screens, with the behaviour picked by the kind code given at
 * construction. Kind 0 treats the fragment as an AcknowledgePaymentFragment and sends back a
 * thank-you message. Any other kind treats it as a RecentPaymentsFragment and asks it to say
 * thanks for the stored payment.
 */
package app.payments;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.data.models.local.payment.RecentPayment;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.payments.ui.AcknowledgePaymentFragment;
import com.lanvitia.payments.ui.RecentPaymentsFragment;

import kotlin.Pair;

import id.NavigationUtils;

public final class AcknowledgePaymentClickListener implements View.OnClickListener {
    public final RecentPayment recentPayment;
    public final Fragment fragment;
    /**
     * Selects the branch in onClick. The fragment must be of the type that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AcknowledgePaymentFragment acknowledgePaymentFragment = (AcknowledgePaymentFragment) this.fragment;
                RecentPayment recentPayment = this.recentPayment;
                Editable text = acknowledgePaymentFragment.getBinding().text.getText();
                boolean hasMessage = true;
                // A null or blank text counts as no message.
                if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                    hasMessage = false;
                }
                if (hasMessage) {
                    // Posts the payment id paired with the entered text under the key
                    // "thank_you_message", then leaves the screen; the result is set before
                    // navigating up, and with blank text neither step happens and the user stays
                    // on the form.
                    FragmentExtensionsKt.setNavigationResult(acknowledgePaymentFragment, "thank_you_message", new Pair<>(recentPayment.getId(), String.valueOf(acknowledgePaymentFragment.getBinding().text.getText())));
                    NavigationUtils.navigateUp(acknowledgePaymentFragment);
                    return;
                }
                return;
            default:
                ((RecentPaymentsFragment) this.fragment).sayThanks(this.recentPayment);
                return;
        }
    }

    public AcknowledgePaymentClickListener(Fragment fragment, RecentPayment recentPayment, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.recentPayment = recentPayment;
    }
}
