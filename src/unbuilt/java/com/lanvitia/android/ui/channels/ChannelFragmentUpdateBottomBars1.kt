/*
 * Applies each ChannelState to the channel fragment's three bottom bars, leaving at most one of
 * them shown. The CTA bar is filled first unless hideCtaBar is set. It takes the first matching
 * case in a fixed order (profile prompt, creator follow, club invite, club join or apply, follow
 * speakers, share, waitlist) or else hides itself. The invite bar is bound only if the CTA bar is
 * then not visible. The notice bar picks a notice or hides only if the invite bar is hidden too.
 * All work goes through fragment.binding, so like any view update it belongs on the main thread.
 */
package com.lanvitia.android.ui.channels

import channelevents.WaitlistCtaShown
import channelevents.ShareCtaShown
import app.clicks.ActionClickListener
import app.clicks.ActivityClickListener
import app.replay.ChannelState
import l4.LiveChannelState
import app.ui.DispatchingClickListener
import app.ui.clicks.ChannelCtaClickListener
import ctabar.ChannelCtaTouchListener
import app.ui.clicks.CtaClickListener
import app.ui.clicks.MultiClickListener
import androidx.core.view.isVisible
import com.lanvitia.android.data.models.local.channel.PromptField
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.hideBar
import com.lanvitia.android.ui.channels.views.ChannelViewClickListener
import com.lanvitia.android.ui.channels.views.FragmentClickListener
import com.lanvitia.android.ui.channels.views.NoticeType
import com.lanvitia.android.user.model.User.Companion.firstName
import com.lanvitia.app.R
import following.FollowingStatus

internal class ChannelFragmentUpdateBottomBars1(private val fragment: ChannelFragment) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        // update bottom bar first
        with(fragment) {
            // When hideCtaBar is true the CTA bar is left as it was, so the visibility check
            // further down sees whatever an earlier pass left behind.
            if (!state.hideCtaBar) with(binding.channelCtaBar) {
                // The profile prompt outranks every other CTA, and an empty promptFields set skips
                // it even when showPrompt is on.
                if (state.showPrompt && !state.promptDismissed && state.promptFields.isNotEmpty()) {
                    // The message depends on which of PHOTO and BIO are present: PHOTO without BIO
                    // gives the picture text, BIO without PHOTO the bio text, and {PHOTO, BIO}
                    // makes both flags false, so the combined text is used.
                    val missingPhotoOnly = PromptField.PHOTO in state.promptFields && PromptField.BIO !in state.promptFields
                    val missingBioOnly = PromptField.BIO in state.promptFields && PromptField.PHOTO !in state.promptFields
                    val msgRes = when {
                        missingPhotoOnly -> R.string.add_a_profile_picture_to_properly
                        missingBioOnly -> R.string.add_a_bio_to_properly
                        else -> R.string.add_a_bio_and_profile_pic
                    }
                    val message = fragment.resources.getString(msgRes)
                    val actionText = fragment.resources.getString(R.string.edit_profile)
                    setAction(
                        message,
                        actionText,
                        ChannelCtaClickListener(missingPhotoOnly, fragment, missingBioOnly, this)
                    )
                } else {
                    // Branches are tried top to bottom and only the first match fills the bar, so
                    // a creator follow prompt in a live room wins over any invite-based CTA.
                    when {
                        // Only a live control state with a known creator, viewed by someone other
                        // than that creator, qualifies; the creator's first name fills both the
                        // message and the button label.
                        state.controlState is LiveChannelState && state.controlState.creator != null && !state.controlState.isCreator -> {
                            val creatorUser = state.controlState.creator
                            val message =
                                fragment.resources.getString(R.string.welcome_room_cta, creatorUser.firstName())
                            val actionText =
                                fragment.resources.getString(R.string.welcome_room_cta_follow, creatorUser.firstName())
                            setAction(message, actionText, CtaClickListener(fragment, creatorUser, this))
                        }
                        // A missing inviter or club name falls back to an empty string rather than
                        // skipping this CTA.
                        state.isInvited && state.isClubInvite -> {
                            val message =
                                fragment.resources.getString(R.string.invited_you_to_this_club, state.inviter?.name ?: "")
                            val actionText = fragment.resources.getString(
                                R.string.welcome_room_cta_join,
                                state.channel?.club?.name ?: ""
                            )
                            setAction(message, actionText, MultiClickListener(state, this, fragment))
                        }
                        // Excludes anyone already in, blocked from or pending with the club; club
                        // invites were taken by the branch above.
                        state.isInvited && !state.isClubBlocked && !state.isClubMember && !state.isClubPending -> {
                            val message = fragment.resources.getString(R.string.enjoying_the_conversation)
                            // Only users who are neither members nor pending reach here, and the
                            // label template takes the club name.
                            val cta = if (state.isClubMember) R.string.welcome_room_cta_join else R.string.welcome_room_cta_apply

                            val actionText = fragment.resources.getString(
                                cta,
                                state.channel?.club?.name ?: ""
                            )
                            setAction(
                                message,
                                actionText,
                                ChannelViewClickListener(state, fragment, this)
                            )
                        }
                        // Requires at least one participant whose followingStatuses entry is not
                        // FOLLOWED. Users with no entry count as not followed.
                        state.isInvited && state.followableCount > 0 && !state.isFollowingSomeone && state.controlState.participants().users.any {
                            state.followingStatuses[it.id] != FollowingStatus.FOLLOWED
                        } -> {
                            val message = fragment.resources.getString(R.string.enjoying_the_conversation)
                            val actionText = fragment.resources.getString(R.string.follow_some_speakers)
                            setAction(message, actionText, ActionClickListener(fragment, this))
                        }
                        // ShareCtaShown is sent on every state pass that lands here, not only the
                        // first time the share CTA appears.
                        state.showShare -> {
                            viewModel.send(ShareCtaShown)
                            val message = fragment.resources.getString(R.string.enjoying_the_conversation)
                            val actionText = fragment.resources.getString(R.string.share_club)
                            setAction(message, actionText, DispatchingClickListener(fragment))
                        }
                        state.showWaitlist -> {
                            // As with the share branch, the waitlist event fires each time a state
                            // reaches this case.
                            viewModel.send(WaitlistCtaShown)
                            val message = fragment.resources.getString(R.string.enjoying_the_conversation_join_waitlist)
                            val actionText = fragment.resources.getString(R.string.join_waitlist)
                            setAction(message, actionText, ActivityClickListener(fragment, this))
                        }
                        else -> {
                            // No CTA applies, so the bar is hidden, which lets the invite or
                            // notice bar be considered below.
                            hideBar(null)
                        }
                    }
                }

                // Installed on every pass where hideCtaBar is false, including passes that just
                // hid the bar, replacing any earlier touch listener.
                setOnTouchListener(ChannelCtaTouchListener(fragment, this, requireContext()))
            }
        }

        when {
            // Priority is CTA bar, then invite bar, then notice bar; a visible CTA bar forces both
            // others hidden.
            fragment.binding.channelCtaBar.isVisible -> {
                fragment.binding.channelInviteBar.hide()
                fragment.binding.noticeBar.hide()
            }
            else -> {
                // bindChannelInviteBar runs only when the CTA bar is not showing, and the
                // visibility it leaves decides whether the notice bar is updated.
                fragment.bindChannelInviteBar()
                when {
                    fragment.binding.channelInviteBar.isVisible -> {
                        fragment.binding.noticeBar.hide()
                        return
                    }
                    else -> {
                        // update notice bar, if applicable
                        with(fragment.binding.noticeBar) {
                            // The safe cast yields null for any non-live control state, so the
                            // live-only checks below compare nullable results against true or
                            // false.
                            val controlState = (state.controlState as? LiveChannelState)

                            when {
                                // The first-time audience notice outranks the blocked-users and
                                // network notices.
                                controlState?.isFirstTimeInAudienceWithHandraise == true -> {
                                    show(NoticeType.FirstTimeAudience)
                                }
                                // In a non-live room the blocked-users branch does not match, so
                                // the notice bar falls through to the branches below.
                                controlState != null && state.blockedUsers.isNotEmpty() -> {
                                    if (controlState != null) {
                                        // The click handler is rebuilt from this pass's control
                                        // state and ChannelState each time this branch is taken.
                                        setOnClickListener(
                                            FragmentClickListener(
                                                fragment,
                                                controlState,
                                                state
                                            )
                                        )

                                        // Despite its name, textRes holds the resolved String.
                                        // blocked_users is used while speakers are pending and
                                        // blocked_speakers otherwise. The plural form follows the
                                        // list size, so a single blocked user picks the "one"
                                        // form.
                                        val textRes =
                                            if (controlState.hasPendingSpeakers()) {
                                                fragment.resources.getQuantityString(
                                                    R.plurals.blocked_users,
                                                    state.blockedUsers.size
                                                )
                                            } else {
                                                fragment.resources.getQuantityString(
                                                    R.plurals.blocked_speakers,
                                                    state.blockedUsers.size
                                                )
                                            }
                                        show(NoticeType.BlockedUsers, textRes)
                                    }
                                }
                                // A null controlState makes this null rather than false, so
                                // non-live rooms skip the bad-network notice and reach the final
                                // else.
                                controlState?.networkQualityGood == false -> {
                                    show(NoticeType.BadNetwork)
                                    // Clearing the listener stops a tap on the network notice from
                                    // running a blocked-users handler left by an earlier pass.
                                    setOnClickListener(null)
                                }
                                else -> {
                                    // Drops any handler from an earlier blocked-users pass before
                                    // the bar is hidden.
                                    setOnClickListener(null)
                                    hideBar(null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
