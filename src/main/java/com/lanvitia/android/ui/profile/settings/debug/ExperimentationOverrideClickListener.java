package com.lanvitia.android.ui.profile.settings.debug;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import a9.ExperimentData;

import com.lanvitia.core.ui.databinding.DialogEditTextBinding;

/**
 * Per-click handler that opens an edit dialog for the experiment captured at construction.
 */
public final class ExperimentationOverrideClickListener implements View.OnClickListener {
    public final ExperimentationOverrideFragment fragment;
    public final ExperimentData experimentData;

    public ExperimentationOverrideClickListener(ExperimentationOverrideFragment experimentationOverrideFragment, ExperimentData experimentData) {
        this.fragment = experimentationOverrideFragment;
        this.experimentData = experimentData;
    }

    @Override
    public final void onClick(View view) {
        ExperimentationOverrideFragment fragment = this.fragment;
        ExperimentData experimentData = this.experimentData;
        DialogEditTextBinding dialogEditTextBinding = DialogEditTextBinding.inflate(fragment.getLayoutInflater());
        TextView textView = dialogEditTextBinding.editText;
        // Prefill with the override when one is set
        String str = experimentData.overrideValue;
        // With no override set, the field starts from the server's value instead.
        if (str == null || str.isEmpty()) {
            str = String.valueOf(experimentData.currentValue);
        }
        textView.setText(str);
        // plain text input
        dialogEditTextBinding.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        OverrideDialogBuilder showOverrideExperimentationDialog = new OverrideDialogBuilder(dialogEditTextBinding, fragment, experimentData);
        // requireContext throws if the fragment is no longer attached when the click arrives.
        AlertDialog.Builder materialAlertDialog = new AlertDialog.Builder(fragment.requireContext());
        // The builder is filled in by the dialog lambda, which holds the binding to read the
        // entered text, before show() is called on it.
        showOverrideExperimentationDialog.invoke(materialAlertDialog);
        materialAlertDialog.show();
    }
}
