/*
 * A dialog button handler for one experiment: it fetches the fragment's view model, asks it to
 * apply an override for this experiment's key with a null value, and then dismisses the dialog.
 */
package debugsettings;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideFragment;
import com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideViewModel;

import kotlin.jvm.internal.Intrinsics;
public final class ResetExperimentOverrideListener implements DialogInterface.OnClickListener {
    public final ExperimentationOverrideFragment fragment;

    public final ExperimentOverrideData experimentData;

    public ResetExperimentOverrideListener(ExperimentationOverrideFragment fragment, ExperimentOverrideData experimentData) {
        this.fragment = fragment;
        this.experimentData = experimentData;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ExperimentationOverrideFragment fragment = this.fragment;
        ExperimentOverrideData experimentData = this.experimentData;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(experimentData, "$experimentData");
        // The view model is read through the fragment's delegate on each click instead of being
        // stored in this listener.
        ExperimentationOverrideViewModel viewModel = (ExperimentationOverrideViewModel) fragment.viewModelDelegate.getValue();
        viewModel.applyOverride(new ExperimentOverrideRequest(experimentData.key, (String) null));
        // The dialog closes only after applyOverride returns, so an exception thrown from it
        // leaves the dialog open.
        dialog.dismiss();
    }
}
