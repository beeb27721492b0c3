/*
 * Epoxy model for the row showing how a user joined. bind shows a join date, either the inviting
 * club or the nominating user, and an invite count, hiding each one when its value is null.
 * Properties are first copied into locals so Kotlin can smart-cast them past the null checks. When
 * both a club and a nominator are set, the club is shown.
 */
package app.profile

import android.view.View
import app.ui.handlers.ResourceFormatter
import app.ui.handlers.ViewHolderBase
import avatars.setClubAvatar
import avatars.setUserAvatar
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.databinding.ProfileNominatorBinding
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setRowClickListener
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

abstract class NominatorModel : BaseEpoxyModelWithHolder<NominatorModel.NominatorHolder>() {
    @EpoxyAttribute
    var nominator: BasicUser? = null

    @EpoxyAttribute
    var nominatorClub: Club? = null

    @EpoxyAttribute
    var invitedCount: Int? = null

    @EpoxyAttribute
    var joinDate: OffsetDateTime? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: NominatorHolder) {
        val nominator = nominator
        val club = nominatorClub
        val invitedCount = invitedCount

        with(holder.binding) {
            val context = root.context

            // The date pattern gives a short month name, the day, a comma and the year. When
            // joinDate is null, the view is hidden just below.
            joinDate.text =
                context.getString(
                    R.string.join_date,
                    this@NominatorModel.joinDate?.format(DateTimeFormatter.ofPattern("MMM d',' uuuu"))
                )

            joinDate.setVisible(this@NominatorModel.joinDate != null)

            // The avatar and name show when either a nominator or a club is present. With neither,
            // both are hidden.
            nominatorAvatar.setVisible(nominator != null || club != null)
            nominatorName.setVisible(nominator != null || club != null)

            // This branch runs only when there is no club, so a club's avatar and text always take
            // the place of the user's.
            if (nominator != null && club == null) {
                nominatorAvatar.setUserAvatar(nominator)
                nominatorName.text = ResourceFormatter.formatString(context.resources, R.string.nominated_by, nominator.name)
            }

            if (club != null) {
                nominatorAvatar.setClubAvatar(club)
                nominatorName.text = ResourceFormatter.formatString(context.resources, R.string.invited_to_join, club.name)
            }

            // the local count shadows the binding's view, so the view is reached through this
            if (invitedCount == null) {
                this.invitedCount.hide()
            } else {
                this.invitedCount.show()

                // invitedCount serves as both the plural quantity and the format argument, so the
                // number selects the plural form and also appears in the text.
                this.invitedCount.text =
                    context.resources
                        .getQuantityString(R.plurals.invite_count, invitedCount, invitedCount)
            }

            // The row click is wired with the holder's layout together with the listener.
            root.setRowClickListener(holder.layout, clickListener)
        }
    }

    class NominatorHolder : ViewHolderBase() {
        lateinit var binding: ProfileNominatorBinding

        override fun bindView(itemView: View) {
            binding = ProfileNominatorBinding.bind(itemView)
        }
    }
}
