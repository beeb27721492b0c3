/*
 * Builds the delete confirmation dialog: a text field with a watcher that is given the name and
 * the shared delete-button reference, a title naming the target, and Cancel and Delete buttons.
 */
package com.lanvitia.dralerex.settings.ui

import android.widget.Button
import androidx.appcompat.app.AlertDialog
import evnebex.settings.ConfirmTextWatcher as DeleteConfirmTextWatcher
import clubs.settings.DialogCancelListener
import clubs.settings.EvneBexConfirmListener
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.DialogEditTextBinding
import kotlin.jvm.internal.Ref

/**
 * deleteButtonRef is a Ref.ObjectRef, so the watcher sees whatever Button is stored in it later
 * rather than the value at construction; the holder may contain null.
 */
internal class SettingsEvneBexFragmentShowDeleteWarningDialog1(private val f: SettingsEvneBexFragment, private val name: String, private val deleteButtonRef: Ref.ObjectRef<Button?>) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        DialogEditTextBinding.inflate(f.layoutInflater).also { binding ->
            binding.editText.addTextChangedListener(DeleteConfirmTextWatcher(deleteButtonRef, name))
            builder.setView(binding.root)
            builder.setTitle(f.getString(R.string.delete_someone, name))
            builder.setMessage(R.string.you_will_lose_access)
            builder.setNegativeButton(R.string.cancel, DialogCancelListener.instance)
            // Confirming goes to EvneBexConfirmListener; the typed text is not passed to it.
            builder.setPositiveButton(R.string.delete, EvneBexConfirmListener(f))
        }
    }
}
