/*
 * Renders a feed row whose inner list, hangoutBarList, is filled by a nested EpoxyController that
 * this model creates and keeps. On each bind the controller is reused if the holder is the one it
 * was built for, and setControllerAndBuildModels then rebuilds the inner models from the current
 * items, receivedWaves and listeners. The inner list comes out in a fixed order: evneBex entries,
 * then one entry per received wave, then the remaining users. Clicks on inner entries go to
 * userClickListener or evneBexClickListener; either may be null, and then the click does nothing.
 */
package com.lanvitia.lib.feed_ui.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.feed.server.EvneBexInHangoutBar
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.HangoutBarInFeedBinding
import com.lanvitia.wave.data.models.local.ReceivedWave
import app.feed.items.HangoutBarFeedItem
import app.feed.items3.HangoutBarScrollListener
import feedmodels.EvneBexInHangoutBarModel_
import feedmodels.UserItemWithPresenceAndNameModel_
import app.ui.handlers.ViewHolderBase
import presence.ActivityThresholds

@EpoxyModelClass
abstract class HangoutBarInFeed() : BaseEpoxyModelWithHolder<HangoutBarInFeed.HangoutBarInFeedHolder>() {
  /**
   * Keeps the view binding set by bindView. Both bind and the inner build step read the list view,
   * resources and context from it.
   */
  class HangoutBarInFeedHolder : ViewHolderBase() {
    lateinit var binding: HangoutBarInFeedBinding

    override fun bindView(itemView: View) {
      binding = HangoutBarInFeedBinding.bind(itemView)
    }
  }

  /**
   * Each wave gets its own entry labelled with the talk string, and its sender is left out of the
   * plain user entries further down.
   */
  @EpoxyAttribute
  var receivedWaves: List<ReceivedWave> = emptyList()

  @EpoxyAttribute
  var items: List<HangoutBarFeedItem.HangoutBarItem> = emptyList()

  @EpoxyAttribute
  var userClickListener: ((UserInStatus, View) -> Unit)? = null

  @EpoxyAttribute
  var evneBexClickListener: ((EvneBexInHangoutBar) -> Unit)? = null

  /**
   * Created on the first bind and reused on later binds to the same holder, so the inner models keep
   * stable ids across rebinds.
   */
  private var epoxyController: EpoxyController? = null

  /**
   * Holder the current controller was built for. bind compares it by identity to decide whether a
   * new controller is needed.
   */
  private var controllerHolder: HangoutBarInFeedHolder? = null

  override fun getDefaultLayout(): Int = R.layout.hangout_bar_in_feed
  override fun bind(holder: HangoutBarInFeedHolder) {
    // The controller's buildModels closure captures the holder passed in; the controller is created
    // again when the model is bound to a different holder.
    if (epoxyController == null || controllerHolder !== holder) {
      controllerHolder = holder
      epoxyController = object : EpoxyController() {
        override fun buildModels() {
          // Clubs are added first, so they lead the list. Each kind of entry has its own id
          // prefix, so a club, a wave and a user with the same id value don't clash.
          val clubs = items
            .filterIsInstance<HangoutBarFeedItem.EvneBexHangoutBarItem>()
            .map { it.evneBex }

          clubs.forEach { club ->
            EvneBexInHangoutBarModel_()
              .id("social_club_${club.evneBexId}")
              .evneBex(club)
              .onClick { evneBexClickListener?.invoke(club) }
              .addTo(this)
          }

          receivedWaves.forEach { wave ->
            UserItemWithPresenceAndNameModel_()
              .id("received_wave_${wave.id}")
              .user(wave.fromUser)
              .contentDescription(holder.binding.root.resources.getString(R.string.cd_received_wave, User.UserNames.displayName(wave.fromUser) ?: ""))
              .presenceValue(wave.fromUser.lastActiveMinutes)
              .greenWashText(holder.binding.root.resources.getString(R.string.talk))
              .clickListener(View.OnClickListener { view ->
                userClickListener?.invoke(wave.fromUser, view)
              })
              .addTo(this)
          }

          // Users who already sent a wave are dropped because they already appear as a wave entry.
          // For example, waves from users 7 and 9 and items holding users 7, 9 and 12 leave only
          // user 12, whose id is user_12.
          val users = items
            .filterIsInstance<HangoutBarFeedItem.UserHangoutBarItem>()
            .map { it.user }
            .filter { user ->
              receivedWaves.none { user.id == it.fromUser.id }
            }

          users.forEach { user ->
            val context = holder.binding.root.context
            // The description is the display name, or an empty string if there is none, plus at
            // most one status, checked in this order: speaking, listening, online, active. A
            // speaking user gives the name and the speaking text, joined by a comma and a space.
            val description = buildList {
              add(User.UserNames.displayName(user) ?: "")
              if (user.isSpeaking == true) {
                add(context.getString(R.string.cd_speaking))
              } else if (user.listeningInfo != null) {
                add(context.getString(R.string.cd_listening))
              } else if (user.lastActiveMinutes?.let { it <= ActivityThresholds.ONLINE_THRESHOLD } == true) {
                add(context.getString(R.string.cd_online))
              } else if (user.lastActiveMinutes?.let { it <= ActivityThresholds.ACTIVE_THRESHOLD } == true) {
                add(context.getString(R.string.cd_active))
              }
            }

            UserItemWithPresenceAndNameModel_()
              .id("user_${user.id}")
              .user(user)
              .presenceValue(user.lastActiveMinutes)
              .contentDescription(description.joinToString(", "))
              .clickListener(View.OnClickListener { view ->
                userClickListener?.invoke(user, view)
              })
              .apply {
                // Badges follow the same order as the description, so a speaking user gets the
                // speaker icon and never the listening badge.
                if (user.isSpeaking == true) {
                  iconResId(R.drawable.ic_speaker_white)
                } else if (user.listeningInfo != null) {
                  textBadgeText(holder.binding.root.resources.getString(R.string.headphone_emoji))
                }
              }
              .addTo(this)
          }
        }
      }.apply {
        // The build listener is attached only when a controller is created, so reusing a
        // controller does not add another listener on each bind.
        adapter.addModelBuildListener(HangoutBarScrollListener(holder))
      }
    }

    // epoxyController is set above on the first bind or on a holder change, so requireNotNull does
    // not throw here. This call rebuilds the inner models from this bind's attribute values.
    holder.binding.hangoutBarList.setControllerAndBuildModels(requireNotNull(epoxyController))
  }
}
