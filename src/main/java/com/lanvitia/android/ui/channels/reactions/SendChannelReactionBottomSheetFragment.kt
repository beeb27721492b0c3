/*
 * Shows a reaction picker for a channel as a four-column grid of emoji, plus an optional GIF
 * action and a profile-photo action. If the arguments carry audio reaction types, a second tab of
 * sound effects is added. All input comes from the fragment arguments and is read in
 * onViewCreated. Without audio reactions the grid is built once. With them, the whole grid is
 * rebuilt each time a tab is selected. Clicks go to listener objects that receive this fragment,
 * and the host-set callback properties are cleared on detach.
 */
package com.lanvitia.android.ui.channels.reactions

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.airbnb.epoxy.SimpleEpoxyModel
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.reactions.ChannelAudioReactionType
import com.lanvitia.android.databinding.FragmentChannelReactionBottomsheetBinding
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.onTabSelected
import com.lanvitia.android.extensions.safeBuildModelsWith
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import reactionemoji.toEmoji
import app.channel.reactions.ChannelReactionEmojiModel
import app.channel.reactions.EmojiClickListener
import app.channel.reactions.ReactionSheetFirstActionClickListener
import app.channel.reactions.ReactionSheetSecondActionClickListener
import app.channel.reactions.ReactionSoundEffectClickListener
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class SendChannelReactionBottomSheetFragment : Hilt_SendChannelReactionBottomSheetFragment() {
    /**
     * Hilt injects this before onViewCreated runs; it is used only to log entry into the sound
     * tab.
     */
    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    /**
     * The host sets these callbacks after creating the sheet. They are not saved with the
     * fragment, so the host must set them again for any new attachment.
     */
    var onVisualDismiss: (() -> Unit)? = null
    var onAudioDismiss: (() -> Unit)? = null

    var onEmojiSelected: ((emoji: String) -> Unit)? = null
    var onAudioReactionSelected: ((ChannelAudioReactionType) -> Unit)? = null

    private val binding: FragmentChannelReactionBottomsheetBinding by
        FragmentViewBindingProperty(FragmentChannelReactionBottomsheetBinding::class.java, this)

    /**
     * Dropping the callbacks here means the detached sheet keeps no references into the host that
     * set them.
     */
    override fun onDetach() {
        onVisualDismiss = null
        onAudioDismiss = null
        onEmojiSelected = null
        onAudioReactionSelected = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are used only for sound-effect clicks and the analytics event. A missing
        // user id becomes -1 and a missing channel becomes an empty string.
        val userId = requireArguments().getInt("user_id", -1)
        val channel = requireArguments().getString("channel") ?: ""
        val emojis = requireArguments().getStringArrayList("emojis").orEmpty()
        val gifsEnabled = requireArguments().getBoolean("gifs_enabled")
        // valueOf throws IllegalArgumentException for any string that is not exactly an enum
        // constant name, so callers must pass names such as those from
        // ChannelAudioReactionType.name.
        val audioReactions =
            requireArguments().getStringArrayList("audio_reactions").orEmpty().map {
                ChannelAudioReactionType.valueOf(it)
            }

        // With no animator, replacing the whole model list on a tab switch updates the cells in
        // place without change animations.
        binding.recyclerView.itemAnimator = null
        // Converts 12dp to pixels for the gap between cells. For example, at a density of 2.0 this
        // gives 24px, and toInt truncates any fraction.
        val itemSpacingInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            requireContext().resources.displayMetrics
        ).toInt()
        binding.recyclerView.addItemDecoration(EpoxyItemSpacingDecorator(itemSpacingInPixels))
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        // With no audio reactions there is nothing to switch between, so the tabs are hidden and
        // the visual grid is built exactly once.
        if (audioReactions.isEmpty()) {
            binding.tabs.hide()
            binding.recyclerView.safeBuildModelsWith(this) {
                emojis.forEach { emoji ->
                    add(ChannelReactionEmojiModel().apply {
                        // The id is keyed on the emoji text so Epoxy can match each cell across
                        // model builds.
                        id("channel_reaction_emoji_$emoji")
                        emoji(emoji)
                        onEmojiClickListener(EmojiClickListener(this@SendChannelReactionBottomSheetFragment, emoji))
                    })
                }
                // The GIF cell appears only when the gifs_enabled argument is true. A missing key
                // reads as false.
                if (gifsEnabled) {
                    add(SimpleEpoxyModel(R.layout.view_channel_reaction_gifs).apply {
                        id("gif_reaction")
                        onClick(ReactionSheetFirstActionClickListener(this@SendChannelReactionBottomSheetFragment))
                    })
                }
                add(SimpleEpoxyModel(R.layout.view_channel_reaction_profile_photo).apply {
                    id("profile_photo")
                    onClick(ReactionSheetSecondActionClickListener(this@SendChannelReactionBottomSheetFragment))
                })
            }
        } else {
            // The listener is attached before any tab exists. TabLayout selects the first tab
            // added to an empty layout, and that selection is what fills the grid at first.
            binding.tabs.removeAllTabs()
            binding.tabs.onTabSelected { tab ->
                // Any tab other than the first one (including none) shows the sound effects
                when (tab?.position) {
                    0 -> {
                        binding.recyclerView.safeBuildModelsWith(this) {
                            emojis.forEach { emoji ->
                                add(ChannelReactionEmojiModel().apply {
                                    id("channel_reaction_emoji_$emoji")
                                    emoji(emoji)
                                    onEmojiClickListener(
                                        EmojiClickListener(
                                            this@SendChannelReactionBottomSheetFragment,
                                            emoji
                                        )
                                    )
                                })
                            }
                            if (gifsEnabled) {
                                add(SimpleEpoxyModel(R.layout.view_channel_reaction_gifs).apply {
                                    id("gif_reaction")
                                    onClick(ReactionSheetFirstActionClickListener(this@SendChannelReactionBottomSheetFragment))
                                })
                            }
                            add(SimpleEpoxyModel(R.layout.view_channel_reaction_profile_photo).apply {
                                id("profile_photo")
                                onClick(ReactionSheetSecondActionClickListener(this@SendChannelReactionBottomSheetFragment))
                            })
                        }
                    }
                    else -> {
                        // Sound cells are keyed on the enum name and shown with its emoji. Their
                        // listener also receives the user id and channel read from the arguments.
                        binding.recyclerView.safeBuildModelsWith(this) {
                            audioReactions.forEach {
                                add(ChannelReactionEmojiModel().apply {
                                    id("channel_reaction_audio_${it.name}")
                                    emoji(it.toEmoji())
                                    onEmojiClickListener(
                                        ReactionSoundEffectClickListener(this@SendChannelReactionBottomSheetFragment, it, userId, channel)
                                    )
                                })
                            }
                        }
                        // Logged on every selection of the sound tab, so switching back to it
                        // again records another event.
                        actionTrailRecorder.eventLogger.logEvent(
                            "SOUND_EFFECTS_ENTERED",
                            mapOf("user_id" to userId, "channel" to channel)
                        )
                    }
                }
            }
            // The explicit indices keep the visual tab at position 0, the position the listener
            // treats as the emoji grid.
            binding.tabs.newTab().also { tab ->
                tab.setText(R.string.send_channel_reaction_tab_title_visual)
                binding.tabs.addTab(tab, 0)
            }
            binding.tabs.newTab().also { tab ->
                tab.setText(R.string.send_channel_reaction_tab_title_sound)
                binding.tabs.addTab(tab, 1)
            }
            binding.tabs.show()
        }
    }

    /**
     * Left empty on purpose, so a call to invalidate does not rebuild or clear the grid that the
     * tab listener or onViewCreated filled.
     */
    override fun invalidate() {
        // do nothing here as we already have a recyclerView attached and filled in onViewCreated.
    }

    companion object
}
