/*
 * A dialog button handler that applies the text typed into the dialog's edit field as the override
 * for one experiment. It holds the fragment, the experiment data and the binding passed in at
 * construction, and it reads the field only when clicked. It then dismisses the dialog after
 * passing the request to the view model.
 */
package debugsettings;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideFragment;
import com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideViewModel;
import com.lanvitia.core.ui.databinding.DialogEditTextBinding;

import kotlin.jvm.internal.Intrinsics;
public final class SaveExperimentOverrideListener implements DialogInterface.OnClickListener {
    public final ExperimentationOverrideFragment fragment;

    public final ExperimentOverrideData experimentData;

    public final DialogEditTextBinding binding;

    public SaveExperimentOverrideListener(ExperimentationOverrideFragment fragment, ExperimentOverrideData experimentData, DialogEditTextBinding binding) {
        this.fragment = fragment;
        this.experimentData = experimentData;
        this.binding = binding;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ExperimentationOverrideFragment fragment = this.fragment;
        ExperimentOverrideData experimentData = this.experimentData;
        DialogEditTextBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(experimentData, "$experimentData");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        ExperimentationOverrideViewModel viewModel = (ExperimentationOverrideViewModel) fragment.viewModelDelegate.getValue();
        // The text is read at click time and converted with toString, so an empty field sends an
        // empty string rather than the null that the reset listener sends.
        viewModel.applyOverride(new ExperimentOverrideRequest(experimentData.key, binding.text.getText().toString()));
        dialog.dismiss();
    }
}
