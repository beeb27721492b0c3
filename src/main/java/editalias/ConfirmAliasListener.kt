package editalias

import android.content.DialogInterface
import app.action3.UpdateAlias
import com.lanvitia.android.ui.profile.EditAliasFragment

/** The alias dialog's confirm button: [alias] is saved as the creator alias ([kind] is the dialog's button). */
class ConfirmAliasListener(private val fragment: EditAliasFragment, private val alias: String, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.processAction(UpdateAlias(alias))
    }
}
