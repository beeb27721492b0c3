package app.dialogs;

import android.content.DialogInterface;

import com.lanvitia.core.ui.databinding.DialogEditTextBinding;

import app.functions.l_2;

import fa.b_2;

public final class PositiveInputClickListener implements DialogInterface.OnClickListener {

    public final l_2 positiveAction;

    public final DialogEditTextBinding binding;


    public PositiveInputClickListener(l_2 function0, DialogEditTextBinding binding) {
        this.positiveAction = function0;
        this.binding = binding;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        l_2 positiveAction = this.positiveAction;
        DialogEditTextBinding binding = this.binding;
        b_2.s(positiveAction, "$positiveAction");
        b_2.s(binding, "$binding");
        // The text is read when the button is clicked, so an empty field passes an empty string.
        // This listener never dismisses the dialog itself.
        positiveAction.invoke(binding.editText.getText().toString());
    }
}
