/*
 * Builds the in-room settings list and turns each row tap, switch change or sub-screen result into
 * an action on the shared channel view model. Both view models come from the parent fragment, so
 * the channel state, the bottom bar and one-off effects are shared with the screens around it.
 * Whenever state changes, invalidate asks the list controller to rebuild, and buildModels reads
 * the latest channel state to produce the rows in a fixed order. Results from sub-screens arrive
 * through named fragment-result keys in onViewCreated. Those results are dispatched as actions,
 * and the next state change rebuilds the list. A custom item decoration reads the grouping left on
 * each action row to put gaps between groups.
 */
package com.lanvitia.rooms.settings.ui

import access.getAudienceType
import access.isOpen
import access.isPublicClub
import actions.PinnedLinkAdded
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import bottombar.BottomBarClicked
import channelactions.ChangeAudience
import channelactions.EndRoom
import channelactions.SelectGame
import channelactions.ShowRoomDialog
import channelactions.ToggleRoomChat
import channelactions.UpdateHandraise
import channelactions.UpdateTitle
import app.action2.UpdateTopics
import channelstate.ConnectedRoomSession
import channelstate.LiveRoomSession
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.games.ChannelGame
import com.lanvitia.android.data.models.local.social_club.EvneBexInChannel
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.extensions.observeFragmentResult as receiveResult
import com.lanvitia.android.extensions.setupModels
import com.lanvitia.android.ui.selection.Selection
import com.lanvitia.android.ui.selection.SelectionArgs
import com.lanvitia.app.R
import com.lanvitia.rooms.common.dialog.showDisableReplaysConfirmation as showDisableReplaysDialog
import com.lanvitia.rooms.common.dialog.showHideFromReplayAudienceConfirmation as showHideFromAudienceDialog
import com.lanvitia.rooms.common.dialog.showConfirmMakeClubChannelPublic as showOpenToEveryoneDialog
import com.lanvitia.rooms.common.dialog.showEndRoomDialog as showRoomDialog
import com.lanvitia.rooms.databinding.RoomSettingsBinding
import com.lanvitia.rooms.settings.ui.viewholder.Grouping
import com.lanvitia.topics.ui.TopicsComposerArgs
import common.getIcon
import common.getSubtitle
import common.getTitle
import navigation.safeNavigate
import common.toHandraisePermission
import control.RefreshChannel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import mvi.ShowMessage
import settingrows.ActionRowModel_
import settingrows.ChangeAudienceModel_
import settingrows.ReplayStatusModel_
import settingrows.StatusCardModel_
import settingrows.SwitchRowModel_
import settingrows.applyGroupings
import shared.SharedActionListener
import text.linkify
import banners.showBanner
import ui.toSelection
import app.ui.banner.ShareHelper
import viewbinding.FragmentViewBindingProperty

/**
 * Settings screen whose rows depend entirely on the current ChannelViewModel state. It holds no
 * row state of its own, so every checked, enabled or visible flag is re-derived from that state on
 * each rebuild.
 */
class RoomSettingsFragment :
    Hilt_RoomSettingsFragment(R.layout.room_settings) {
    /* -------------------------------------------------------------------- */
    /* Properties and Accessors                                             */
    /* -------------------------------------------------------------------- */
    private val viewBinding by FragmentViewBindingProperty(RoomSettingsBinding::class.java, this)
    /**
     * Obtained from the parent fragment, so this screen and its siblings read and change one
     * channel state instead of keeping separate copies.
     */
    val channelViewModel: ChannelViewModel by parentFragmentViewModel()
    /**
     * Also owned by the parent. It controls the shared bottom bar and emits the BottomBarClicked
     * effect collected in onViewCreated.
     */
    val containerViewModel: RoomSettingsContainerViewModel by parentFragmentViewModel()

    /* -------------------------------------------------------------------- */
    /* Public API                                                           */
    /* -------------------------------------------------------------------- */
    override fun invalidate() {
        with(viewBinding) {
            // Requesting a model build makes the Epoxy controller run buildModels again against
            // the latest state, so every row reflects the new values.
            roomSettingItems.requestModelBuild()
        }

        // While the channel state reports showLoading, the container shows the bottom bar in the
        // theme's red with the end-room label. Otherwise the bar is hidden. A click on the shown
        // bar is turned into EndRoom below.
        withState(channelViewModel) {
            if (it.showLoading) {
                containerViewModel.showBottomBar(ShareHelper.getThemeColor(requireContext(), R.attr.clubhouseRed), R.string.end_room)
            } else {
                containerViewModel.hideBottomBar()
            }
        }
    }

    /* -------------------------------------------------------------------- */
    /* Fragment Lifecycle                                                   */
    /* -------------------------------------------------------------------- */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val containerEffects = containerViewModel.effects
        val containerLifecycleOwner = viewLifecycleOwner
        // Launched in the view's lifecycle scope, so collection stops when the view is destroyed.
        // repeatOnLifecycle also cancels it on stop and restarts it on start, so effects are never
        // handled while the screen is in the background.
        containerLifecycleOwner.lifecycleScope.launch {
            containerLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                containerEffects.collect { effect ->
                    if (effect is BottomBarClicked) {
                        // Only a bottom-bar click is acted on. The bar is only shown through
                        // invalidate, so this ends the room via the channel view model.
                        channelViewModel.processAction(EndRoom())
                    }
                }
            }
        }

        val channelEffects = channelViewModel.effects
        val channelLifecycleOwner = viewLifecycleOwner
        channelLifecycleOwner.lifecycleScope.launch {
            channelLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only dialog and message effects are handled here. Any other effect type falls
                // through the when and is ignored by this screen.
                channelEffects.collect { effect ->
                    when (effect) {
                        is ShowRoomDialog -> showRoomDialog(effect, channelViewModel)
                        is ShowMessage -> showBanner { message(effect.message) }
                    }
                }
            }
        }

        // The lambda's receiver is the list controller, which is passed as the controller that
        // buildModels adds rows to.
        viewBinding.roomSettingItems.setupModels(this) {
            buildModels(this)
        }
        // Adds the bottom gap under rows whose grouping is BOTTOM. See groupGapDecoration.
        viewBinding.roomSettingItems.addItemDecoration(groupGapDecoration)

        // Handle the results of the various subscreens
        receiveResult<String>("ChannelTitleUpdated") {
            // The new title comes back from the title sub-screen as a plain string and is sent
            // unchanged.
            channelViewModel.processAction(UpdateTitle(it))
        }

        // A link pinned or cleared at the server: the room reads its links again; a pinned one (a non-empty
        // result) also shows the pin banner.
        receiveResult<String>("CheckedPinnedLink") {
            channelViewModel.processAction(RefreshChannel)
            if (it.isNotEmpty()) channelViewModel.processAction(PinnedLinkAdded)
        }

        // A game picked on the game-selection screen is attached to the room.
        receiveResult<ChannelGame>("select_game_result") {
            channelViewModel.processAction(SelectGame(it))
        }

        // The full chosen topic list replaces the room's topics in one action.
        receiveResult<List<SimpleTopic>>("selected_topics_result") {
            channelViewModel.processAction(UpdateTopics(it))
        }

        // The selection screen is shared by several settings. The returned tag is the title string
        // it was opened with, so the tag is compared against those same strings to tell which
        // setting the chosen row belongs to. A tag matching neither title is ignored.
        receiveResult<Pair<String, Selection>>("NewSelection") { (tag, value) ->
            when (tag) {
                getString(R.string.hand_title) -> {
                    // The chosen row is a string resource. Hand raising counts as enabled for
                    // every permission except OFF, so choosing the OFF row sends enabled = false
                    // together with OFF.
                    val permission = toHandraisePermission(value.row)
                    channelViewModel.processAction(UpdateHandraise(permission != HandraisePermission.OFF, permission))
                }
                getString(R.string.change_audience_title) -> {
                    // Reverses toSelection: each audience type is mapped to the string shown for
                    // it, and the first type whose string equals the chosen row wins. first throws
                    // NoSuchElementException if no type matches.
                    val audienceType = AudienceType.values().first { type ->
                        val resource = when (type) {
                            AudienceType.OPEN -> R.string.room_access_open_room
                            AudienceType.SOCIAL -> R.string.room_access_social_room
                            AudienceType.CLOSED -> R.string.room_access_closed_room
                            else -> error("Should not be displayed")
                        }

                        resource == value.row
                    }
                    // The change is tagged with the CHANNEL source location.
                    channelViewModel.processAction(ChangeAudience(audienceType, SourceLocation.CHANNEL))
                }
            }
        }
    }

    /**
     * Rows are collected into one list in display order: the status card, change audience, replay
     * status, title, club/replay/chat switches and hide-from-audience, then the moderator group
     * and the general group. Every model is then added to the controller. A null channel skips the
     * card, change-audience row and switch rows, but the rows that read other state fields still
     * appear.
     */
    private fun buildModels(controller: EpoxyController) {
        // withState reads one snapshot of the state, so every row in this build is derived from
        // the same values.
        withState(channelViewModel) {
            val clubAudience: AudienceType = AudienceType.CLUB

            // apply makes this list the receiver, so the also(this::add) and also(this::addAll)
            // calls below append to it in order.
            mutableListOf<EpoxyModel<*>>().apply {
                it.channel?.let { channel ->
                    StatusCardModel_().apply {
                        // Background, padding, tint and button are reset first because only the
                        // social-club branch below overrides them. The other branches keep these
                        // defaults.
                        id("status_card")
                        backgroundRes(R.drawable.rounded_rectangle_medium)
                        padding(0)
                        iconTint(null)
                        buttonText(null)
                        val club: Club? = channel.club
                        val evneBex = channel.evneBex
                        // Branches are checked in order, so a room with both a club and a game
                        // shows the club card. The game card appears only when there is no club,
                        // and the social-club card only when there is neither a club nor a game.
                        when {
                            club != null -> {
                                title(club.name)
                                icon(getIcon(clubAudience))
                                photoUrl(club.photoUrl)
                                if (isPublicClub(channel)) {
                                    description(getString(R.string.room_access_public_club_new_tooltip))
                                } else {
                                    description(getString(getSubtitle(clubAudience)))
                                }
                            }
                            it.channelGame != null -> {
                                title(getString(R.string.room_access_game))
                                // The game card's subtitle still follows the room's audience. For
                                // example, an OPEN game room gets the open-room subtitle, and any
                                // type outside the four listed gets the social-club subtitle.
                                description(
                                    getString(
                                        when (getAudienceType(channel)) {
                                            AudienceType.CLOSED -> R.string.room_access_closed_room_subtitle
                                            AudienceType.OPEN -> R.string.room_access_open_room_subtitle
                                            AudienceType.SOCIAL -> R.string.room_access_evolved_social_room_subtitle
                                            AudienceType.CLUB -> R.string.room_access_club_subtitle
                                            else -> R.string.room_access_social_club_subtitle
                                        },
                                    ),
                                )
                                icon(R.drawable.ic_composer_large_room_games_whiteout)
                                photoUrl(null)
                            }
                            evneBex != null -> {
                                // This stays false unless the room is a social-club channel whose
                                // club is a EvneBexInChannel with public channels enabled.
                                // Otherwise the generic social-club card below is used.
                                var matched = false
                                if (it.isEvneBexChannel) {
                                    // A failed cast leaves this null, which sends the room to the
                                    // generic social-club card just like a disabled
                                    // public-channels flag.
                                    val evneBexInChannel = evneBex as? EvneBexInChannel
                                    if (evneBexInChannel != null && evneBexInChannel.isPublicChannelsEnabled) {
                                        matched = true
                                        // This card is shown as a circle with 8 dp of padding
                                        // converted to pixels and a secondary icon tint. These
                                        // values replace the defaults set at the top of the card.
                                        backgroundRes(R.drawable.circle_color_primary_surface)
                                        padding(ShareHelper.dpToPx(requireContext(), 8).toInt())
                                        iconTint(ShareHelper.getThemeColor(requireContext(), R.attr.iconSecondaryTintColor))
                                        // A public room gets its glyph and public texts but no
                                        // button. Only private rooms reach the branch that can add
                                        // the make-public button.
                                        if (!channel.isPrivate) {
                                            title(getString(R.string.social_club_audience_title_public))
                                            description(getString(R.string.social_club_audience_subtitle_public))
                                            icon(R.drawable.ic_glyph_clubhouse)
                                        } else {
                                            title(getString(R.string.social_club_audience_title_private))
                                            description(getString(R.string.social_club_audience_subtitle_private))
                                            icon(R.drawable.ic_glyph_lock_closed)
                                            // The make-public button appears only on private
                                            // rooms, and only for a moderator.
                                            if (it.isModerator) {
                                                buttonText(getString(R.string.social_club_audience_button_make_public))
                                                // The click handler is fixed when the model is
                                                // built, but the dialog is created fresh on each
                                                // click with the current context.
                                                onButtonClick {
                                                    // Ask for confirmation before making the room public
                                                    AlertDialog.Builder(requireContext()).apply {
                                                        setTitle(R.string.social_club_audience_make_room_public_confirmation_dialog_title)
                                                        setMessage(R.string.social_club_audience_make_room_public_confirmation_dialog_description)
                                                        // Cancel only closes the dialog. The positive
                                                        // button's listener receives this fragment so it can
                                                        // act on the room when confirmed.
                                                        setNegativeButton(R.string.cancel, NoOpDialogClickListener.INSTANCE)
                                                        setPositiveButton(
                                                            R.string.social_club_audience_make_room_public_confirmation_dialog_positive,
                                                            AudienceTypeDialogListener(this@RoomSettingsFragment),
                                                        )
                                                    }.show()
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached for any social-club room that did not match above. Here
                                // the club itself, its name and its photo drive the card, and icon
                                // is left unset.
                                if (!matched) {
                                    title(evneBex.name)
                                    description(getString(R.string.room_access_social_club_subtitle))
                                    evneBex(evneBex)
                                    photoUrl(evneBex.photoUrl)
                                }
                            }
                            else -> {
                                // Rooms with no club, game or social club get the title, subtitle
                                // and icon for their audience type, and no photo.
                                val audienceType = getAudienceType(channel)
                                title(getString(getTitle(audienceType)))
                                description(getString(getSubtitle(audienceType)))
                                icon(getIcon(audienceType))
                                photoUrl(null)
                            }
                        }
                    }.also(this::add)

                    // Changing audience is offered only for SOCIAL or CLOSED rooms and only to a
                    // moderator. The selection result is handled in onViewCreated.
                    if (it.isModerator) {
                        // A moderator of a SOCIAL or CLOSED room gets this row. Other types, such
                        // as OPEN or CLUB, show no row.
                        val audienceType = getAudienceType(channel)
                        if (audienceType == AudienceType.SOCIAL || audienceType == AudienceType.CLOSED) {
                            ChangeAudienceModel_().apply {
                                id("change_audience")
                                buttonText(getString(R.string.change_audience))
                                // The handler reads the channel again at click time instead of
                                // using the build-time snapshot, so the offered choices match the
                                // audience current when tapped. If the channel has since become
                                // null, the tap does nothing.
                                onClick { _ ->
                                    withState(channelViewModel) { state ->
                                        val currentChannel = state.channel
                                        if (currentChannel != null) {
                                            val currentAudience = getAudienceType(currentChannel)
                                            val isClosed = currentAudience == AudienceType.CLOSED
                                            val isSocial = currentAudience == AudienceType.SOCIAL
                                            // A linked set keeps insertion order and drops
                                            // duplicates. OPEN is always first. For a SOCIAL room
                                            // the list becomes OPEN, SOCIAL, CLOSED, with SOCIAL
                                            // preselected as the current value.
                                            val items = linkedSetOf(toSelection(AudienceType.OPEN))
                                            if (isSocial || isClosed) {
                                                items.add(toSelection(AudienceType.SOCIAL))
                                            }
                                            if (isClosed || isSocial) {
                                                items.add(toSelection(AudienceType.CLOSED))
                                            }

                                            // The title string passed here comes back as the
                                            // result tag, which is how the NewSelection handler
                                            // recognises this selection.
                                            val args = SelectionArgs(
                                                getString(R.string.change_audience_title),
                                                items,
                                                toSelection(currentAudience),
                                            )
                                            // Navigation goes through safeNavigate with no extra
                                            // options. The chosen row returns through the
                                            // NewSelection result.
                                            this@RoomSettingsFragment.safeNavigate(ActionToSelection(args), null)
                                        }
                                    }
                                }
                            }.also(this::add)
                        }
                    }
                }

                // The replay status card appears only when a replay exists. Each of its texts and
                // icons switches on replaysOn or isReplaySaved, so one rebuild after a state
                // change flips them all together.
                if (it.isReplayAvailable) {
                    ReplayStatusModel_().apply {
                        id("replay_status")
                        icon(if (it.replaysOn) R.drawable.ic_replay_on else R.drawable.ic_replay_off)
                        title(resources.getString(if (it.replaysOn) R.string.replays_on else R.string.replays_off))
                        // getText keeps any styling or link spans in the resource, which linkify
                        // needs. Tapping the link opens the FAQ address stored in resources.
                        val text = resources.getText(if (it.replaysOn) R.string.replays_on_description else R.string.replays_off_description)
                        description(
                            linkify(text, onLinkClick = {
                                ShareHelper.openUrl(requireContext(), getString(R.string.clubhouse_replays_faq))
                            }),
                        )
                        // With no channel the card is disabled, since the elvis falls back to
                        // false.
                        enabled(it.channel?.canToggleReplays ?: false)
                        onClick(SharedActionListener(this@RoomSettingsFragment, 10))
                        saveText(resources.getString(if (it.isReplaySaved) R.string.saved_replay else R.string.save_replay))
                        saveIcon(if (it.isReplaySaved) R.drawable.ic_unsave else R.drawable.ic_save)
                    }.also(this::add)
                }

                // An empty title shows an add-a-title prompt in the hint colour. Otherwise the
                // channel topic is shown in the primary text colour.
                if (it.hasChannelTitle) {
                    ActionRowModel_().apply {
                        id("set_channel_title")
                        // SINGLE is not BOTTOM, so groupGapDecoration adds no gap under this row.
                        grouping(Grouping.SINGLE)
                        if (it.isTitleEmpty) {
                            title(getString(R.string.add_a_title))
                            titleColor(ShareHelper.getThemeColor(requireContext(), android.R.attr.textColorHint))
                        } else {
                            title(it.channel?.topic)
                            titleColor(ShareHelper.getThemeColor(requireContext(), android.R.attr.textColorPrimary))
                        }
                        // The listener gets the build-time state snapshot, not the state at click
                        // time.
                        onClick(SetChannelTitleClickListener(this@RoomSettingsFragment, it))
                    }.also(this::add)
                }

                // The switch rows below need the channel itself, so they are skipped when it is
                // null.
                it.channel?.let { channel ->
                    if (it.isModerator && getAudienceType(channel) == clubAudience) {
                        SwitchRowModel_().apply {
                            id("open_everyone")
                            title(getString(R.string.open_room_anyone))
                            description(getString(R.string.open_room_anyone_description))
                            // Once the room is open, this switch is shown on and disabled, so it
                            // can only move one way: from closed to open.
                            checked(isOpen(channel))
                            enabled(isOpen(channel).not())
                            // Turning the switch on only opens a confirmation. The switch's
                            // position is re-derived from the channel on the next build, not kept
                            // from the tap.
                            onCheckChanged { isChecked ->
                                if (isChecked) {
                                    showOpenToEveryoneDialog(channelViewModel)
                                }
                            }
                        }.also(this::add)
                    }

                    // Shown to moderators only when replays are allowed for the room.
                    if (it.replaysAllowed && it.isModerator) {
                        SwitchRowModel_().apply {
                            id("replay_row")
                            title(getString(R.string.allow_replays))
                            description(getString(R.string.allow_replays_description))
                            checked(it.replaysOn)
                            // Enabled only while replays are on, so a moderator can switch them
                            // off here (after confirmation) but cannot switch them back on from
                            // this row.
                            enabled(it.replaysOn)
                            onCheckChanged { isChecked ->
                                if (isChecked.not()) {
                                    showDisableReplaysDialog(channelViewModel)
                                }
                            }
                        }.also(this::add)
                    }

                    if (it.isModerator) {
                        SwitchRowModel_().apply {
                            id("room_chat")
                            title(getString(R.string.room_chat_setting))
                            checked(channel.isChatEnabled)
                            // Unlike the other switches, every chat toggle is sent straight to the
                            // view model with no confirmation, in both directions.
                            onCheckChanged { isChecked ->
                                channelViewModel.processAction(ToggleRoomChat(isChecked))
                            }
                        }.also(this::add)
                    }
                }

                it.roomSession.let { session ->
                    if (session.canHideFromAudience || session.isHiddenFromAudience) {
                        // Shown when hiding is possible or the room is already hidden. Because it
                        // is disabled once hidden, hiding is one-way from this screen.
                        SwitchRowModel_().apply {
                            id("hide_from_audience")
                            title(getString(R.string.hide_from_audience))
                            description(getString(R.string.hide_from_audience_setting_description))
                            checked(session.isHiddenFromAudience)
                            enabled(session.isHiddenFromAudience.not())
                            onCheckChanged { isChecked ->
                                if (isChecked) {
                                    // Only turning the switch on reaches the confirmation. The off
                                    // direction cannot happen because the switch is disabled while
                                    // checked.
                                    showHideFromAudienceDialog(channelViewModel)
                                }
                            }
                        }.also(this::add)
                    }
                }

                if (it.isModerator) {
                    // Moderator rows go into their own list so that applyGroupings can group them
                    // apart from the general rows below. groupGapDecoration later reads the
                    // grouping these calls leave on ActionRowModel_ rows.
                    mutableListOf<EpoxyModel<*>>().apply {
                        if (it.pinnedLinksAvailable) {
                            ActionRowModel_().run {
                                id("pinned_link")
                                title(getString(R.string.pin_title))
                                // Shows the first pinned link's URL, or nothing when there is
                                // none.
                                description(it.pinnedLinks.firstOrNull()?.url)
                                onClick { _ ->
                                    withState(channelViewModel) { state ->
                                        val link = state.pinnedLinks.firstOrNull()
                                        // The state is read again at click time. With no pinned
                                        // link, an empty URL and a null link are passed to the
                                        // check screen, whose result comes back as
                                        // CheckedPinnedLink.
                                        val args = PinnedLinkCheckArgs(link?.url ?: "", link, state.channelId)
                                        this@RoomSettingsFragment.safeNavigate(ActionToPinnedLinkCheck(args), null)
                                    }
                                }
                                this
                            }.also(this::add)
                        }

                        if (it.backgroundMusicAvailable) {
                            ActionRowModel_().run {
                                id("background_music")
                                title(getString(R.string.background_music))
                                onClick(BackgroundMusicSettingsClickListener(this@RoomSettingsFragment))
                                this
                            }.also(this::add)
                        }

                        // Unlike its neighbours, the game row has no availability flag and is
                        // always shown to moderators. Its description is the selected game's name,
                        // or empty when no game is set.
                        ActionRowModel_().run {
                            id("game_slector")
                            title(getString(R.string.games_title))
                            description(it.channelGame?.game?.name)
                            onClick(RoomSettingsGameClickListener(this@RoomSettingsFragment, it))
                            this
                        }.also(this::add)

                        if (it.topicsAvailable) {
                            ActionRowModel_().run {
                                id("topics")
                                title(getString(R.string.topics))
                                // Null topic titles become empty strings, so topics titled
                                // "Music", null and "Art" read "Music, , Art".
                                description(it.topics.joinToString(", ") { topic -> topic.title ?: "" })
                                // The topic composer starts from the topics current at click time.
                                // Its result returns through selected_topics_result.
                                onClick { _ ->
                                    withState(channelViewModel) { state ->
                                        val args = TopicsComposerArgs(state.topics)
                                        this@RoomSettingsFragment.safeNavigate(ActionToTopicsComposer(args), null)
                                    }
                                }
                                this
                            }.also(this::add)
                        }

                        if (it.isHandraiseAvailable) {
                            // The row is skipped when the permission is null, even if hand raising
                            // is available.
                            it.handraisePermission?.let { permission ->
                                ActionRowModel_().run {
                                    id("hand_raising")
                                    title(getString(R.string.hand_title))
                                    description(getString(permission.titleRes))
                                    onClick(HandRaisingClickListener(this@RoomSettingsFragment, permission, it))
                                    this
                                }.also(this::add)
                            }
                        }

                        // Always the last moderator row, so its grouping decides whether a gap
                        // follows the moderator group.
                        ActionRowModel_().run {
                            id("mute_others")
                            title(getString(R.string.mute_others))
                            onClick(MuteOthersClickListener(this@RoomSettingsFragment))
                            this
                        }.also(this::add)

                        // Must run after every row is added, because grouping depends on each
                        // row's position in this list.
                        applyGroupings(this)
                    }.also(this::addAll)
                }

                mutableListOf<EpoxyModel<*>>().apply {
                    if (it.isReplayEnabled) {
                        // The save row needs both replays enabled and a replay summary that allows
                        // saving. A null session or summary counts as not savable through the ==
                        // true check.
                        val canSave = (it.roomSession as LiveRoomSession?)?.replaySummary?.canSave == true
                        if (canSave) {
                            val saved = it.isReplaySaved
                            ActionRowModel_().run {
                                id("save_room")
                                // The title and icon flip with isReplaySaved, so the same row
                                // saves or unsaves.
                                title(getString(if (saved) R.string.unsave_replay else R.string.save_replay))
                                icon(if (saved) R.drawable.ic_glyph_saved else R.drawable.ic_glyph_save)
                                onClick(SaveReplayClickListener(this@RoomSettingsFragment))
                                this
                            }.also(this::add)
                        }
                    }

                    // The search row has no condition and appears for every user.
                    ActionRowModel_().run {
                        id("search_room")
                        title(getString(R.string.search_room_action))
                        icon(R.drawable.ic_glyph_search)
                        onClick(SearchRoomClickListener(this@RoomSettingsFragment))
                        this
                    }.also(this::add)

                    val club = it.roomSession.club
                    // Shown only when the session's club has at least one rule; null or empty
                    // rules hide the row.
                    if (club != null && !club.rules.isNullOrEmpty()) {
                        ActionRowModel_().run {
                            id("club_rules")
                            title(getString(R.string.review_club_rules))
                            icon(R.drawable.ic_glyph_list)
                            onClick(ClubRulesClickListener(this@RoomSettingsFragment, club))
                            this
                        }.also(this::add)
                    }

                    // The safe cast makes any session that is not a ConnectedRoomSession count as
                    // unable to share audio debug data.
                    if ((it.roomSession as? ConnectedRoomSession)?.canShareAudioDebug == true) {
                        ActionRowModel_().run {
                            id("debug_audio")
                            title(getString(R.string.share_audio_debug))
                            icon(R.drawable.ic_glyph_document_share)
                            onClick(SettingsStateActionListener(this@RoomSettingsFragment, it, 0))
                            this
                        }.also(this::add)
                    }

                    // Offered only while at least one speaker has left the room.
                    if (it.departedSpeakers.isNotEmpty()) {
                        ActionRowModel_().run {
                            id("report_departed_speakers")
                            title(getString(R.string.report_a_recent_speaker))
                            icon(R.drawable.ic_glyph_report)
                            onClick(ReportSpeakerClickListener(this@RoomSettingsFragment))
                            this
                        }.also(this::add)
                    }

                    // Offered only when the room has a non-empty title.
                    if (it.channel?.topic.isNullOrEmpty().not()) {
                        ActionRowModel_().run {
                            id("report_title")
                            title(getString(R.string.report_room_title))
                            icon(R.drawable.ic_glyph_report)
                            onClick(SettingsActionListener(this@RoomSettingsFragment, 0))
                            this
                        }.also(this::add)
                    }

                    if (it.shareEnabled) {
                        ActionRowModel_().run {
                            id("share_room")
                            title(getString(R.string.share_room))
                            icon(R.drawable.ic_glyph_share_android)
                            onClick(ShareRoomClickListener(this@RoomSettingsFragment))
                            this
                        }.also(this::add)
                    }
                    // Grouped separately from the moderator list, so the two groups get
                    // independent groupings and gaps.
                    applyGroupings(this)
                }.also(this::addAll)
            }.forEach {
                // Models are added in list order, which is the order the rows appear on screen.
                controller.add(it)
            }
        }
    }

    // Adds a gap below the last row of each settings group
    private val groupGapDecoration = object : RecyclerView.ItemDecoration() {
        // Sets the offset per item view as it is laid out. Only an ActionRowModel_ whose grouping
        // is BOTTOM gets a bottom offset. Switch rows, the status card and every other row type
        // keep zero offsets.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Without an adapter nothing is measured and the offsets stay zero.
            parent.adapter?.run {
                val fragment = this@RoomSettingsFragment
                val index = parent.getChildAdapterPosition(view)
                // -1 means the view has no adapter position, for example while it is being
                // removed, so no model can be looked up for it.
                if (index == -1) {
                    return
                }

                // If the adapter is not an Epoxy controller adapter, model becomes null and no gap
                // is added.
                val adapter = this as? EpoxyControllerAdapter
                val model = adapter?.getModelAtPosition(index)
                if (model is ActionRowModel_) {
                    val static = model.grouping
                    if (static == Grouping.BOTTOM) {
                        val offset = fragment.resources.getDimensionPixelSize(R.dimen.setting_group_gap)
                        // The gap size comes from a dimension resource converted to whole pixels.
                        // Only the bottom edge is set, so the space falls between this group and
                        // the next row.
                        outRect.bottom = offset
                    }
                }
            }
        }
    }
}
