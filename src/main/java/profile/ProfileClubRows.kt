package profile

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.databinding.ViewClubInGridBinding
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.app.R
import styling.loadAvatar

/**
 * A club in a profile's clubs section (`ProfileClubs`), over the club grid cell's layout: the club's picture,
 * name and description, and its join (or apply) button while the viewer may still join; a tap on the row or
 * the picture opens the club.
 */
@EpoxyModelClass(layout = R.layout.view_club_in_grid)
abstract class ProfileClubRow : EpoxyModel<View>() {
    @EpoxyAttribute var name: String? = null
    @EpoxyAttribute var description: String? = null
    @EpoxyAttribute open var isMember: Boolean = false
    @EpoxyAttribute var buttonText: String? = null
    @EpoxyAttribute open var isLocked: Boolean = false
    @EpoxyAttribute open var isAdmin: Boolean = false
    @EpoxyAttribute var imageUrl: String? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onJoinClick: ((View) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onClubClick: (() -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onClubRowClick: ((View) -> Unit)? = null

    // Its own view type: ClubInGridModel shares this layout with a holder, and Epoxy's shared pool would hand that holder here.
    override fun getViewType() = -R.layout.view_club_in_grid

    override fun bind(view: View) = with(ViewClubInGridBinding.bind(view)) {
        clubName.text = name
        subtitle.text = description
        avatarHouse.setVisibleIf(imageUrl.isNullOrEmpty())
        if (imageUrl.isNullOrEmpty()) avatar.clear() else avatar.loadAvatar(imageUrl, name, 0.88f)
        // Members and admins have nothing to join, and a locked club takes no one.
        joinButton.setVisibleIf(!isMember && !isAdmin && !isLocked)
        joinButton.text = buttonText
        joinButton.setOnClickListener { onJoinClick?.invoke(it) }
        avatar.setOnClickListener { onClubClick?.invoke() }
        root.setOnClickListener { onClubRowClick?.invoke(it) }
        clubCount.hide()
        endBadge.hide()
        socialProof.root.hide()
    }
}

/** The clubs section's "View all" row (`ProfileClubs` puts it first or last). */
@EpoxyModelClass(layout = R.layout.profile_view_all)
abstract class ViewAllEpoxy : EpoxyModel<View>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null

    override fun bind(view: View) = view.setOnClickListener { clickListener?.invoke(it) }
}

/** The view-all row's builder under the name the clubs section calls (Epoxy's processor drops the "Epoxy" suffix). */
inline fun com.airbnb.epoxy.ModelCollector.viewAllEpoxy(init: ViewAllEpoxyBuilder.() -> Unit) = viewAll(init)
