package clubs

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.ui.clubs.ClubFragment
import upsell.MigrationUpsellType

/**
 * The upsell's yes: an admin offered member approval or member-started rooms goes on to the move's
 * short details; the other upsells only inform, and yes closes them.
 */
class MigrationUpsellYesClickListener(
    private val upsellType: MigrationUpsellType,
    private val club: ClubWithAdmin,
    private val fragment: ClubFragment,
    private val dialog: AlertDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        val canMove = upsellType is MigrationUpsellType.MemberRoomStart ||
            (upsellType is MigrationUpsellType.MemberApproval && !upsellType.isReadOnly)
        if (canMove) fragment.viewModel.sendEvent(ShowClubMigrationShortDetails(club.id))
    }
}
