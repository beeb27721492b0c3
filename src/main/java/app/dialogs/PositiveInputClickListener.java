/*
 * Reads the current text of the edit field in the given binding when a dialog button is clicked
 * and passes it as a String to the supplied action. The dialog is not dismissed here, and the
 * clicked button index is not used.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.lanvitia.core.ui.databinding.DialogEditTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PositiveInputClickListener implements DialogInterface.OnClickListener {

    public final Function1<String, Unit> positiveAction;

    /**
     * The text is read from this binding's editText at click time, so it must be the binding whose
     * view the dialog shows.
     */
    public final DialogEditTextBinding binding;


    public PositiveInputClickListener(Function1<String, Unit> function0, DialogEditTextBinding binding) {
        this.positiveAction = function0;
        this.binding = binding;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        Function1<String, Unit> positiveAction = this.positiveAction;
        DialogEditTextBinding binding = this.binding;
        // Both checks run before the text is read, so a null action or binding fails without
        // invoking anything.
        Intrinsics.checkNotNullParameter(positiveAction, "$positiveAction");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // The text is passed exactly as typed, with no trimming or validation, and is converted to
        // a String at the moment of the click.
        positiveAction.invoke(binding.editText.getText().toString());
    }
}
