/*
 * Dialog button handler that sends the phone number captured at construction to the
 * CollectPhoneNumberFragment's view model as a ValidateNumber action.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.lanvitia.android.ui.onboarding.CollectPhoneNumberFragment;

import reflect.KProperty;
import runtime.Intrinsics;
import viewmodel.BaseViewModel;

public final class PhoneNumberConfirmListener implements DialogInterface.OnClickListener {
    public final CollectPhoneNumberFragment fragment;
    public final String phoneNumber;

    public PhoneNumberConfirmListener(CollectPhoneNumberFragment collectPhoneNumberFragment, String str) {
        this.fragment = collectPhoneNumberFragment;
        this.phoneNumber = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CollectPhoneNumberFragment this$0 = this.fragment;
        String fullNumber = this.phoneNumber;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        KProperty<Object>[] kPropertyArr = CollectPhoneNumberFragment.delegatedProperties;
        BaseViewModel viewModel = this$0.getViewModel();
        // The number is checked for null only here, at click time, not in the constructor. The
        // dialog is neither dismissed nor cancelled by this listener.
        Intrinsics.checkNotNullExpressionValue(fullNumber, "fullNumber");
        viewModel.dispatch(new ValidateNumber(fullNumber));
    }
}
