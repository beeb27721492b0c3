/*
 * An Epoxy model for a full-width card that cycles endlessly through a fixed set of topics, each
 * with a title, a color and an emoji. bind picks a compact or expanded look from expandedUi, sizes
 * the text and applies start and end margins. It then launches a loop in the holder's scope that
 * swaps the topic every two seconds and tints the house shape, fading from the previous color.
 * currentTopicIndex and lastColor live on the model, so a rebind of the same instance carries on
 * from the last topic. The ViewHolder configures the switchers once, in bindView.
 */
package com.lanvitia.dralerex.ui.viewholder

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.social.epoxy.ContextTextViewFactory
import app.social.epoxy.ContextTextViewSwitcherFactory
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.marginLayoutParams
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexJoinAHouseItemBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@EpoxyModelClass
abstract class JoinAHouseItem : BaseEpoxyModelWithHolder<JoinAHouseItem.ViewHolder>() {
    @EpoxyAttribute
    var expandedUi: Boolean = false

    @EpoxyAttribute
    var margin: Int = 0

    @EpoxyAttribute
    var onClickListener: View.OnClickListener? = null

    /**
     * Always takes the full span count, so the card fills a whole grid row.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int) = totalSpanSize

    /**
     * Index of the next topic to show. The loop wraps it to 0 once it reaches the list size.
     */
    var currentTopicIndex: Int = 0

    /**
     * Color of the last topic shown. It stays null until the first pass, which sets the tint
     * without animating.
     */
    var lastColor: Int? = null

    override fun bind(holder: ViewHolder) {
        holder.binding.exploreHousesButton.setOnClickListener(onClickListener)
        val textSize = if (expandedUi) {
            holder.binding.root.resources.getDimension(R.dimen.join_house_text_size_large)
        } else {
            holder.binding.root.resources.getDimension(R.dimen.join_house_text_size)
        }
        val emojiSize = if (expandedUi) {
            holder.binding.root.resources.getDimension(R.dimen.join_house_emoji_size_large)
        } else {
            holder.binding.root.resources.getDimension(R.dimen.join_house_emoji_size)
        }

        // The three lists are parallel, so one index picks a topic's title, color and emoji.
        // Expanded mode has ten entries and compact mode has eight, leaving out climate founders
        // and your subscribers along with their blue and light brown colors and their globe and
        // television emojis.
        val topicTitles = if (expandedUi) listOf(
            R.string.topic_comedy_writers,
            R.string.topic_mathematicians,
            R.string.topic_booktokers,
            R.string.topic_climate_founders,
            R.string.topic_brooklyn_moms,
            R.string.topic_your_subscribers,
            R.string.topic_sneakerheads,
            R.string.topic_cousin_greg_fans,
            R.string.topic_bondi_beach,
            R.string.topic_patients_like_you,
        ) else listOf(
            R.string.topic_comedy_writers,
            R.string.topic_mathematicians,
            R.string.topic_booktokers,
            R.string.topic_brooklyn_moms,
            R.string.topic_sneakerheads,
            R.string.topic_cousin_greg_fans,
            R.string.topic_bondi_beach,
            R.string.topic_patients_like_you,
        )

        val topicColors = if (expandedUi) listOf(
            R.color.join_house_topic_orange,
            R.color.join_house_topic_brown,
            R.color.join_house_topic_green,
            R.color.join_house_topic_blue,
            R.color.join_house_topic_green_darker,
            R.color.join_house_topic_brown_light,
            R.color.join_house_topic_gray,
            R.color.join_house_topic_purple,
            R.color.join_house_topic_teal,
            R.color.join_house_topic_red,
        ) else listOf(
            R.color.join_house_topic_orange,
            R.color.join_house_topic_brown,
            R.color.join_house_topic_green,
            R.color.join_house_topic_green_darker,
            R.color.join_house_topic_gray,
            R.color.join_house_topic_purple,
            R.color.join_house_topic_teal,
            R.color.join_house_topic_red,
        )

        val topicEmojis = if (expandedUi) listOf(
            R.string.topic_laughing_emoji,
            R.string.topic_abacus_emoji,
            R.string.topic_books_emoji,
            R.string.topic_globe_emoji,
            R.string.topic_parent_emoji,
            R.string.topic_television_emoji,
            R.string.topic_shoe_emoji,
            R.string.topic_shrug_emoji,
            R.string.topic_beach_emoji,
            R.string.topic_heart_emoji,
        ) else listOf(
            R.string.topic_laughing_emoji,
            R.string.topic_abacus_emoji,
            R.string.topic_books_emoji,
            R.string.topic_parent_emoji,
            R.string.topic_shoe_emoji,
            R.string.topic_shrug_emoji,
            R.string.topic_beach_emoji,
            R.string.topic_heart_emoji,
        )

        val textSwitcher = holder.binding.textSwitcher
        // In expanded mode the emoji and color shape sit above the text; in compact mode they sit
        // to its right.
        val emojiSwitcher = if (expandedUi) holder.binding.emojiSwitcherTop else holder.binding.emojiSwitcherRight
        val houseColor = if (expandedUi) holder.binding.houseColorTop else holder.binding.houseColorRight

        with(holder.binding) {
            houseTopText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            houseBottomText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            // Only expanded mode changes visibility and text here. It drops the background, shows
            // the second text line, hides the description and button, and swaps in the top emoji
            // and color shape for the right-hand ones.
            if (expandedUi) {
                joinHouseLayout.background = null
                houseTopText.text = textSwitcher.context.getString(R.string.build_a_house)
                houseBottomText.text = textSwitcher.context.getString(R.string.can_talk)

                houseBottomText.show()
                joinAHouseDescription.hide()
                exploreHousesButton.hide()
                houseColorTop.show()
                emojiSwitcherTop.show()
                houseColorRight.hide()
                emojiSwitcherRight.hide()
            }
        }

        with(holder.binding) {
            // margin is read as dp and converted with the system display metrics; for example, 16
            // at density 2.0 gives 32 px.
            val marginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                margin.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
            // Assigning the params back makes the view lay out again with the new margin.
            joinHouseLayout.marginLayoutParams().apply {
                marginStart = marginPx
            }.also { joinHouseLayout.layoutParams = it }
            joinHouseLayout.marginLayoutParams().apply {
                marginEnd = marginPx
            }.also { joinHouseLayout.layoutParams = it }
        }

        // The loop never exits by itself. It ends only when holder.scope is cancelled, which takes
        // effect at the delay call.
        holder.scope.launch {
            while (true) {
                // The check runs before any indexing. An index left at 9 by the ten expanded
                // topics therefore wraps to 0 when the compact list has only eight.
                if (currentTopicIndex >= topicTitles.size) {
                    currentTopicIndex = 0
                }

                val color = ContextCompat.getColor(textSwitcher.context, topicColors[currentTopicIndex])

                // setText puts the text on the switcher's next view and shows it, so currentView
                // is now the new TextView, which then gets the bold font, the size and the topic
                // color.
                textSwitcher.setText(textSwitcher.context.getString(topicTitles[currentTopicIndex]))
                (textSwitcher.currentView as TextView).also {
                    it.typeface = ResourcesCompat.getFont(textSwitcher.context, R.font.nunito_bold)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    it.setTextColor(color)
                }

                emojiSwitcher.setText(emojiSwitcher.context.getString(topicEmojis[currentTopicIndex]))
                (emojiSwitcher.currentView as TextView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    emojiSize
                )

                // When there is a previous color, the tint fades from it to the new color over 250
                // ms; otherwise the tint is set at once.
                lastColor?.let { lastColor ->
                    val background = houseColor.background
                    ValueAnimator
                        .ofObject(ArgbEvaluator(), lastColor, color)
                        .also {
                            it.duration = 250
                            it.addUpdateListener { animator ->
                                background.setTint(animator.animatedValue as Int)
                            }
                        }
                        .start()
                } ?: houseColor.background.setTint(color)

                // For example, after the eighth compact topic the index becomes 8, and the next
                // pass wraps it back to 0.
                currentTopicIndex += 1
                lastColor = color
                delay(2000)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.social_club_join_a_house_item

    /**
     * Sets up the switchers once per view. textSwitcher builds plain TextViews that slide in from
     * the right and out to the left with a fade, while the emoji switchers use the context
     * factories and fade.
     */
    class ViewHolder : BaseCoroutineController() {
        lateinit var binding: EvneBexJoinAHouseItemBinding

        override fun bindView(itemView: View) {
            with(itemView) {
                binding = EvneBexJoinAHouseItemBinding.bind(itemView).apply {
                    textSwitcher.setFactory {
                        TextView(context)
                    }
                    textSwitcher.setInAnimation(context, R.anim.slide_in_right_with_fade)
                    textSwitcher.setOutAnimation(context, R.anim.slide_out_left_with_fade)
                    emojiSwitcherRight.setFactory(ContextTextViewFactory(context))
                    emojiSwitcherTop.setFactory(ContextTextViewSwitcherFactory(context))

                    val inAnimation1 = AnimationUtils.loadAnimation(
                        context,
                        android.R.anim.fade_in
                    )
                    val outAnimation1 = AnimationUtils.loadAnimation(
                        context,
                        android.R.anim.fade_out
                    )
                    // Both emoji switchers share these same two Animation objects, shortened to
                    // 225 ms.
                    inAnimation1.duration = 225
                    outAnimation1.duration = 225
                    emojiSwitcherRight.setInAnimation(inAnimation1)
                    emojiSwitcherRight.setOutAnimation(outAnimation1)
                    emojiSwitcherTop.setInAnimation(inAnimation1)
                    emojiSwitcherTop.setOutAnimation(outAnimation1)
                }
            }
        }
    }
}
