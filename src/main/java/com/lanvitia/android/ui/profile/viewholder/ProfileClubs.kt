/*
 * Binds a profile's clubs section as an Epoxy model. bind shows a view-all button when there are
 * at least three clubs, then fills a nested list with one row per club. A view-all model can sit
 * before or after the rows. Every row callback passes its Club on to the matching callback
 * attribute, so the parent controller handles all actions.
 */
package com.lanvitia.android.ui.profile.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.databinding.ProfileClubsBinding
import com.lanvitia.android.extensions.setClickListener
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import app.ui.handlers.ViewHolderBase
import profile.profileClubRow
import profile.viewAllEpoxy

@EpoxyModelClass(layout = R.layout.profile_clubs)
abstract class ProfileClubs : BaseEpoxyModelWithHolder<ProfileClubs.ProfileClubsHolder>() {

    @EpoxyAttribute
    var userProfile: UserProfile? = null

    @EpoxyAttribute var showClubsSection = false

    /**
     * Change this to true if the view all should be at the end.
     */
    @EpoxyAttribute var viewAllAtEnd = false

    @EpoxyAttribute var onViewAllClick: (() -> Unit)? = null
    @EpoxyAttribute var onClubRowClick: ((Club) -> Unit)? = null
    @EpoxyAttribute var onJoinClick: ((Club) -> Unit)? = null

    @EpoxyAttribute
    var viewAllClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var onClubClick: ((Club) -> Unit)? = null

    @EpoxyAttribute
    var showClubsHeader = true

    override fun bind(holder: ProfileClubsHolder) {
        val view = holder.binding.root
        val context = view.context

        val viewAllButton = holder.binding.clubViewAll
        // The button shows only when there are at least three clubs: two clubs hide it, three show
        // it. A null profile counts as zero clubs.
        viewAllButton.setVisible(userProfile?.clubs.orEmpty().size >= 3)
        viewAllButton.setClickListener(holder.scope, viewAllClickListener)
        // A new inner controller is built on every bind, so the rows always match the current
        // userProfile.
        holder.binding.clubList.setControllerAndBuildModels(object : EpoxyController() {
            override fun buildModels() {
                // viewAllAtEnd decides whether the view-all model comes first or last. This call
                // and the one after the loop are exclusive, so the model is added at most once per
                // build.
                if (!viewAllAtEnd) addViewAllModel()
                userProfile?.clubs?.forEach { club ->
                    profileClubRow {
                        id(club.id)
                        name(club.name)
                        description(club.description)
                        isMember(club.isMember)
                        // Open membership or a public club gives the join label. A private club
                        // with closed membership gives the apply label.
                        buttonText(
                            if (club.isMembershipOpen || !club.isPrivate) context.getString(R.string.join) else context.getString(R.string.apply)
                        )
                        // A row is locked only when membership is closed and asking to join is
                        // also not allowed.
                        isLocked(!club.isMembershipOpen && !club.isAskToJoinAllowed)
                        onJoinClick { _ -> onJoinClick?.invoke(club) }
                        isAdmin(club.isAdmin)
                        imageUrl(club.photoUrl)
                        onClubClick { onClubClick?.invoke(club) }
                        onClubRowClick { _ -> onClubRowClick?.invoke(club) }
                    }
                }
                if (viewAllAtEnd) addViewAllModel()
            }
        })
        holder.binding.clubList.setItemSpacingPx(context.resources.getDimensionPixelSize(R.dimen.list_item_spacing))
    }

    /**
     * Adds a view-all model only when showClubsSection and showClubsHeader are both true and a
     * profile is present. Otherwise it adds nothing. The model's id is the user's id.
     */
    private fun EpoxyController.addViewAllModel() {
        if (showClubsSection && showClubsHeader) {
            val user = userProfile
            if (user != null) {
                viewAllEpoxy {
                    id(user.id)
                    clickListener { _ -> onViewAllClick?.invoke() }
                }
            }
        }
    }

    class ProfileClubsHolder : ViewHolderBase() {
        /**
         * lateinit, so bind must not run before bindView has assigned the binding.
         */
        lateinit var binding: ProfileClubsBinding
        override fun bindView(itemView: View) {
            binding = ProfileClubsBinding.bind(itemView)
        }
    }
}
