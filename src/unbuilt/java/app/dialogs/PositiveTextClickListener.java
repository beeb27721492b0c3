package app.dialogs;

import android.content.DialogInterface;

import com.lanvitia.core.ui.databinding.DialogEditTextBinding;

import app.functions.l_2;

import fa.b_2;

public final class PositiveTextClickListener implements DialogInterface.OnClickListener {

    public final l_2 positiveAction;

    public final DialogEditTextBinding binding;

    public PositiveTextClickListener(l_2 function0, DialogEditTextBinding binding) {
        this.positiveAction = function0;
        this.binding = binding;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        final l_2 positiveAction = this.positiveAction;
        final DialogEditTextBinding binding = this.binding;
        b_2.s(positiveAction, "$positiveAction");
        b_2.s(binding, "$binding");
        // The field is read at click time, not at construction, so an empty field passes an empty
        // string. Unlike the negative listeners, this never calls dismiss.
        positiveAction.invoke(binding.editText.getText().toString());
    }
}
