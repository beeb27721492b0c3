/*
 * Passes the text currently in the binding's edit field to a one-argument action when a dialog
 * button is clicked. The dialog is left open by this method, the button index is ignored, and the
 * action receives the raw field contents.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.lanvitia.core.ui.databinding.DialogEditTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PositiveTextClickListener implements DialogInterface.OnClickListener {

    public final Function1<String, Unit> positiveAction;

    public final DialogEditTextBinding binding;

    /**
     * The action and binding are stored unchecked, so nulls are only detected in onClick.
     */
    public PositiveTextClickListener(Function1<String, Unit> function0, DialogEditTextBinding binding) {
        this.positiveAction = function0;
        this.binding = binding;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        final Function1<String, Unit> positiveAction = this.positiveAction;
        final DialogEditTextBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(positiveAction, "$positiveAction");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // The field is read when the click arrives, not when the listener is built, so edits made
        // up to the click are included.
        positiveAction.invoke(binding.editText.getText().toString());
    }
}
