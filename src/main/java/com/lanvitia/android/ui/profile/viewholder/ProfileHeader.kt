/*
 * Renders a profile header row in an Epoxy list by filling a generated view binding from the basic
 * user, the loaded profile and many display flags, then wiring click callbacks supplied by the
 * parent controller. Values from User are applied first, and UserProfile then overrides name,
 * username and avatar where it has data; when no profile is set, the profile-only views are hidden
 * instead. A nested controller builds the follow-suggestion rows, and each row forwards its
 * profile id to the suggestion callbacks. Compact and editable settings are applied near the end,
 * so they win over earlier visibility choices.
 */
package com.lanvitia.android.ui.profile.viewholder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.databinding.ProfileHeaderBinding
import com.lanvitia.android.extensions.gone
import com.lanvitia.android.extensions.goneIf
import com.lanvitia.android.extensions.setClickListener
import com.lanvitia.android.extensions.setEnabledState
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.visible
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import util.format
import images.loadImage
import util.resolveColor
import app.ui.handlers.ViewHolderBase
import app.ui.feed.StyledClickableSpan
import app.di2.HalfProfileDataFlow
import suggestion.followSuggestion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import following.FollowingStatus
import spannable.spannableResWithFont
import spannable.spannableResWithFontAttribute
import app.logging2.Logger
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import com.instabug.all.R as InstabugR

@EpoxyModelClass(layout = R.layout.profile_header)
abstract class ProfileHeader : BaseEpoxyModelWithHolder<ProfileHeader.ProfileHeaderHolder>() {
    /**
     * Receives the requested expanded state, which the suggestions button computes as the opposite
     * of the container's current visibility.
     */
    @EpoxyAttribute
    var onToggled: ((Boolean) -> Unit)? = null

    @EpoxyAttribute
    var onOptionsClick: View.OnClickListener? = null

    @EpoxyAttribute
    var onShareClick: View.OnClickListener? = null

    @EpoxyAttribute
    var onFollowClick: View.OnClickListener? = null

    @EpoxyAttribute
    var onNotifyClick: View.OnClickListener? = null

    @EpoxyAttribute
    var onTwitterClick: View.OnClickListener? = null

    @EpoxyAttribute
    var onInstagramClick: View.OnClickListener? = null

    @EpoxyAttribute
    var onNameClick: View.OnClickListener? = null
    @EpoxyAttribute
    var onFullnameClick: View.OnClickListener? = null
    @EpoxyAttribute
    var onUsernameClick: View.OnClickListener? = null
    @EpoxyAttribute
    var onBioClick: View.OnClickListener? = null

    @EpoxyAttribute
    var onFollowersClick: View.OnClickListener? = null
    @EpoxyAttribute
    var onFollowingClick: View.OnClickListener? = null

    /**
     * The three suggestion callbacks receive the suggested profile's id, not the row position.
     */
    @EpoxyAttribute
    var onSuggestionClick: ((Int) -> Unit)? = null

    @EpoxyAttribute
    var onSuggestionFollowClick: ((Int) -> Unit)? = null

    @EpoxyAttribute
    var onSuggestionHideClick: ((Int) -> Unit)? = null

    @EpoxyAttribute
    var onFinishSetupClick: View.OnClickListener? = null

    @EpoxyAttribute
    var onUserChanged: ((User) -> Unit)? = null

    /**
     * Receives the id of the tapped bioLinks entry; links whose id is null are not reported.
     */
    @EpoxyAttribute
    var onBioLinkClick: ((Int) -> Unit)? = null

    @EpoxyAttribute
    var user: User? = null

    /**
     * Null leaves the suggestion list and its empty-state view untouched; an empty list shows the
     * empty view instead of rows.
     */
    @EpoxyAttribute
    var followSuggestions: List<UserInList>? = null

    @EpoxyAttribute
    var suggestionsExpanded = false

    /**
     * Null matches no branch in bind, so the notify button keeps its previous activated and
     * selected states.
     */
    @EpoxyAttribute
    var followNotificationType: FollowNotificationType? = null

    /**
     * Turns on placeholder texts for a missing bio or handles, hides socialOptions and attaches
     * the edit click handlers.
     */
    @EpoxyAttribute
    open var isEditable: Boolean = false

    /**
     * Enables the follow button and, inversely, the blocked indicator, so exactly one of the two
     * is enabled.
     */
    @EpoxyAttribute
    var canFollow: Boolean = false

    @EpoxyAttribute
    var userProfile: UserProfile? = null

    @EpoxyAttribute
    var setupActions: ProfileSetupActions? = null

    /**
     * Read as a percentage: the finish-setup banner shows only while it is below 100.
     */
    @EpoxyAttribute
    var setupProgress: Int? = null

    @EpoxyAttribute
    open var isModerator: Boolean = false

    @EpoxyAttribute
    open var isCompact = false

    @EpoxyAttribute
    var onAvatarClick: View.OnClickListener? = null

    @EpoxyAttribute
    var onMuteClick: View.OnClickListener? = null

    /**
     * Collected in the holder's scope on every bind; each emission recomputes the mute button's
     * visibility.
     */
    @EpoxyAttribute
    var profileFlow: Flow<HalfProfileDataFlow> = emptyFlow()

    @EpoxyAttribute
    var followingStatus: FollowingStatus = FollowingStatus.NotFollowing

    /**
     * Order matters: later steps overwrite views set earlier, such as username from user then from
     * profile, and compact mode hiding the social row.
     */
    override fun bind(holder: ProfileHeaderHolder) = with(holder) {
        val context = binding.root.context
        user?.let {
            binding.avatar.bind(it)
            binding.name.text = it.name
            binding.username.text = context.getString(
                R.string.username,
                it.username
            )
            // The username string is still formatted when the value is null or empty, but the view
            // is then hidden.
            binding.username.goneIf(it.username.isNullOrEmpty())
        }

        binding.isModerator.setVisible(isModerator)

        scope.launch {
            profileFlow.collect {
                binding.mute.gone()
                // Mute shows only in compact mode when the emission allows mute and the user is
                // not already muted; with isCompact false it stays hidden whatever the flow emits.
                binding.mute.setVisible(isCompact && it.canShowMute && !it.muted)
            }
        }

        if (followSuggestions != null) {
            if (!followSuggestions.isNullOrEmpty()) {
                // The nested controller reads followSuggestions when it builds, so its rows
                // reflect the list at build time, not a copy taken here.
                binding.followSuggestionsList.setControllerAndBuildModels(object : EpoxyController() {
                    override fun buildModels() {
                        followSuggestions?.forEach { profile ->
                            followSuggestion {
                                // The profile id is the row's Epoxy id, which keeps suggestion
                                // rows stable across rebuilds.
                                id(profile.id)
                                fullName(profile.name)
                                username(profile.username)
                                photoUrl(profile.photoUrl)
                                clickHandler { _ -> onSuggestionClick?.invoke(profile.id) }
                                actionClickListener { _ -> onSuggestionFollowClick?.invoke(profile.id) }
                                multiClickListener { _ -> onSuggestionHideClick?.invoke(profile.id) }
                            }
                        }
                    }
                })
                binding.followSuggestionsList.visible()
                binding.followSuggestionsEmpty.gone()
            } else {
                // isInvisible keeps the list's layout space while the empty view is shown.
                binding.followSuggestionsList.isInvisible = true
                binding.followSuggestionsEmpty.visible()
            }
        }

        if (suggestionsExpanded) {
            binding.followSuggestionsContainer.isVisible = true
            binding.followSuggestionsButton.isActivated = true
        } else {
            binding.followSuggestionsContainer.isVisible = false
            binding.followSuggestionsButton.isActivated = false
        }

        // Two view states encode three options: activated for ALWAYS, selected for SOMETIMES and
        // neither for NEVER.
        when (followNotificationType) {
            FollowNotificationType.ALWAYS -> {
                binding.notifyOptions.isActivated = true
                binding.notifyOptions.isSelected = false
            }
            FollowNotificationType.SOMETIMES -> {
                binding.notifyOptions.isActivated = false
                binding.notifyOptions.isSelected = true
            }
            FollowNotificationType.NEVER -> {
                binding.notifyOptions.isActivated = false
                binding.notifyOptions.isSelected = false
            }
            else -> Unit
        }

        binding.notifyOptions.isVisible = followingStatus == FollowingStatus.Following
        binding.socialOptions.isGone = isEditable
        // The follow button and blocked indicator both receive onFollowClick below, and canFollow
        // decides which one is enabled.
        binding.followButton.updateStatus(followingStatus)
        binding.followButton.setEnabledState(canFollow)
        binding.blockedIndicator.setEnabledState(!canFollow)

        userProfile?.let { profile ->
            if (user?.photoUrl.isNullOrEmpty()) {
                binding.avatar.bind(profile)
            }

            // With name "" and fullname "Ann Lee", the name view shows "Ann Lee" and fullname is
            // hidden; with name "Ann", it shows "Ann" and fullname shows "(Ann Lee)".
            if (profile.name.isNullOrEmpty()) {
                binding.name.text = profile.fullname
                binding.fullname.gone()
            } else {
                binding.name.text = profile.name
                binding.fullname.text = "(${profile.fullname})"
                binding.fullname.visible()
            }
            // Overwrites the username set from user, so the profile's value wins whenever a
            // profile is present.
            binding.username.text = context.getString(
                R.string.username,
                profile.username
            )
            binding.username.goneIf(profile.username.isNullOrEmpty())
            binding.followsYou.isVisible = profile.followsYou
            binding.followCountContainer.isVisible = true
            // The view named followers holds the formatted number, while numFollowers holds the
            // plural label chosen by the follower count.
            binding.followers.text = profile.numFollowers.format()
            binding.numFollowing.text = profile.numFollowing.format()
            binding.numFollowers.text = context.resources.getQuantityString(
                R.plurals.followers_label,
                profile.numFollowers
            )
            // A blank bio on an editable profile shows a prompt in the accent color instead of the
            // bio.
            if ((profile.bio.isNullOrBlank()) && isEditable) {
                binding.bio.text = context.getString(R.string.add_a_bio)
                binding.bio.setTextColor(context.resolveColor(InstabugR.attr.colorAccent))
                binding.bio.visible()
            } else {
                val builder = SpannableStringBuilder(profile.bio ?: "")
                profile.bioLinks?.forEach { bio ->
                    val clickLinkSpan = object : StyledClickableSpan() {
                        override fun onClick(widget: View) {
                            // Cancelling pending input stops the TextView's own click, which is
                            // onBioClick when editable, from also firing after a link tap.
                            binding.bio.cancelPendingInputEvents()

                            bio.id?.let { index ->
                                onBioLinkClick?.invoke(index)
                            }
                        }
                    }
                    // setSpan throws when the range falls outside the text; for a 10-character
                    // bio, start 8 and length 5 give end 13, so that link is logged and skipped
                    // while the others are still applied.
                    try {
                        builder.setSpan(
                            clickLinkSpan,
                            bio.start,
                            bio.start + bio.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: java.lang.Exception) {
                        Logger.e("Invalid span: $e")
                    }
                }

                // The space is appended after all spans are set, so the link offsets still index
                // the raw bio.
                builder.append(" ")
                binding.bio.setTextColor(context.resolveColor(android.R.attr.textColorPrimary))
                binding.bio.text = builder
                // ClickableSpans get taps only with a LinkMovementMethod on the TextView.
                binding.bio.movementMethod = LinkMovementMethod.getInstance()
                // This branch is reached with a blank bio only when not editable, and the bio is
                // then hidden.
                binding.bio.setVisible(!profile.bio.isNullOrBlank())
            }

            // The row stays visible when editable even with both handles blank, so the add prompts
            // can show.
            binding.socialContainer.setVisible(
                !profile.twitter.isNullOrBlank() || !profile.instagram.isNullOrBlank() || isEditable
            )

            // Twitter
            binding.twitter.setVisible(
                !profile.twitter.isNullOrBlank() || isEditable
            )
            // When the handle is blank and not editable, the text is left as is and the view is
            // hidden by the line above.
            if (profile.twitter.isNullOrBlank() && isEditable) {
                binding.twitter.text = context.getString(R.string.add_twitter)
                binding.twitter.setTextColor(context.resolveColor(InstabugR.attr.colorAccent))
            } else if (!profile.twitter.isNullOrBlank()) {
                binding.twitter.text = profile.twitter
                binding.twitter.setTextColor(context.resolveColor(android.R.attr.textColorPrimary))
            }

            // Instagram
            binding.instagram.setVisible(
                !profile.instagram.isNullOrBlank() || isEditable
            )

            if (profile.instagram.isNullOrBlank() && isEditable) {
                binding.instagram.text = context.getString(R.string.add_instagram)
                binding.instagram.setTextColor(context.resolveColor(InstabugR.attr.colorAccent))
            } else if (!profile.instagram.isNullOrBlank()) {
                binding.instagram.text = profile.instagram
                binding.instagram.setTextColor(context.resolveColor(android.R.attr.textColorPrimary))
            }

            // Social Club
            val club = profile.evneBex

            // A club overrides earlier visibility: username, moderator badge, follows-you, counts
            // and the suggestions container are hidden even when suggestions are expanded.
            if (club != null) {
                binding.evneBexContainer.visible()
                binding.username.gone()
                binding.isModerator.gone()
                binding.followsYou.gone()
                binding.followCountContainer.gone()
                binding.followSuggestionsContainer.gone()
                // Name "Chess" and role "Admin" give "Chess Admin", styled from index 6; indexOf
                // takes the first match, so a role that also appears inside the name is styled
                // from that earlier position.
                val role = club.role ?: ""
                var clubTitle: CharSequence = club.name ?: ""
                if (role.isNotEmpty()) {
                    val text = "${clubTitle} $role"
                    clubTitle = text.spannableResWithFontAttribute(
                        binding.root.context,
                        text.indexOf(role)
                    )
                }
                binding.evneBexName.text = clubTitle
                val photoUrl = profile.evneBex?.photoUrl
                binding.evneBexIcon.name = club.name
                binding.evneBexIcon.setColoredSchemeFor(club.evneBexId)

                // With no photo URL the image is cleared, so a recycled view does not keep another
                // club's picture.
                if (photoUrl != null) {
                    binding.evneBexIcon.loadImage(photoUrl, null)
                } else {
                    binding.evneBexIcon.setImageDrawable(null)
                }

                val addedByUser = club.addedByUser

                if (addedByUser != null) {
                    binding.evneBexInviter.visible()
                    binding.addedDate.visible()
                    binding.evneBexInviter.bind(addedByUser)
                    // Tapping the inviter passes that user to onUserChanged.
                    binding.evneBexInviter.setOnClickListener {
                        onUserChanged?.invoke(addedByUser)
                    }

                    // The date view is hidden when timeAdded is null; otherwise it shows the full
                    // month name, a two-digit day and a four-digit year in the device's time zone.
                    binding.addedDate.setVisible(club.timeAdded != null)
                    binding.addedDate.text = context.getString(R.string.added_time, club.timeAdded?.format(
                        DateTimeFormatter
                            .ofPattern("MMMM dd, yyyy")
                            .withZone(ZoneId.systemDefault())
                    )
                    )
                    val byUserName = addedByUser.name
                    if (byUserName != null) {
                        // spannableResWithFont styles the inviter's name inside the formatted
                        // sentence with the bold font.
                        val addedTime =
                            context.getString(R.string.added_by, byUserName).spannableResWithFont(
                                byUserName,
                                binding.root.context,
                                R.font.nunito_bold
                            )
                        binding.evneBexInvitedBy.text = addedTime
                        binding.evneBexInvitedBy.visible()
                    } else {
                        binding.evneBexInvitedBy.gone()
                    }
                } else {
                    binding.evneBexInviter.gone()
                    binding.addedDate.gone()
                    binding.evneBexInvitedBy.gone()
                }
            } else {
                binding.evneBexContainer.gone()
            }
        } ?: run {
            // No profile loaded: hide the profile-only views
            binding.fullname.gone()
            binding.followsYou.gone()
            binding.isModerator.gone()
            binding.followCountContainer.gone()
            binding.socialContainer.gone()
            binding.evneBexContainer.gone()
            binding.bio.gone()
        }

        // Hidden first so a recycled row does not keep the banner when the conditions below fail.
        binding.finishSetup.isVisible = false
        if (isEditable && !isCompact) {
            // The banner needs both setupActions and setupProgress; with progress 100 it stays
            // hidden although its title and bar are still filled.
            setupActions?.let { actions ->
                setupProgress?.let { progress ->
                    binding.finishSetup.setVisible(progress < 100)
                    binding.finishSetupTitle.text = actions.banner.title
                    binding.setupProgress.progress = progress
                }
            }
        }

        binding.avatar.setClickListener(scope, onAvatarClick)
        binding.mute.setClickListener(scope, onMuteClick)
        // The button does not toggle the container itself; it reports the opposite of the current
        // visibility through onToggled and relies on a rebind with the new suggestionsExpanded.
        binding.followSuggestionsButton.setOnClickListener { onToggled?.invoke(!binding.followSuggestionsContainer.isVisible) }
        binding.followSuggestionsSeeMore.setOnClickListener(onOptionsClick)
        binding.followSuggestionsHeader.setOnClickListener(onShareClick)
        binding.followButton.setOnClickListener(onFollowClick)
        // The blocked indicator shares the follow click handler with the follow button.
        binding.blockedIndicator.setOnClickListener(onFollowClick)
        binding.notifyOptions.setOnClickListener(onNotifyClick)
        binding.numFollowersContainer.setOnClickListener(onFollowersClick)
        binding.numFollowingContainer.setOnClickListener(onFollowingClick)
        // Twitter and Instagram
        binding.twitter.setClickListener(scope, onTwitterClick)
        binding.instagram.setClickListener(scope, onInstagramClick)
        // Edit handlers on name, fullname, username and bio are attached only for editable
        // profiles, and the finish-setup handler only outside compact mode.
        if (isEditable) {
            binding.name.setClickListener(scope, onNameClick)
            binding.fullname.setClickListener(scope, onFullnameClick)
            binding.username.setClickListener(scope, onUsernameClick)
            binding.bio.setClickListener(scope, onBioClick)

            if (!isCompact) {
                binding.finishSetup.setClickListener(scope, onFinishSetupClick)
            }
        }

        // Compact mode clips the bio to two ellipsized lines and always hides the social row,
        // overriding the visibility set from the profile; non-compact mode keeps the profile rule.
        if (isCompact) {
            binding.bio.maxLines = 2
            binding.bio.ellipsize = TextUtils.TruncateAt.END
            binding.socialContainer.gone()
        } else {
            // Non-compact mode lifts the line limit a compact bind may have set on this recycled
            // view.
            binding.bio.maxLines = Integer.MAX_VALUE
        }
    }

    /**
     * The binding is lateinit and is set in bindView, so bind must run only after bindView or the
     * access throws.
     */
    class ProfileHeaderHolder : ViewHolderBase() {
        lateinit var binding: ProfileHeaderBinding
        override fun bindView(itemView: View) {
            binding = ProfileHeaderBinding.bind(itemView)
        }
    }
}
