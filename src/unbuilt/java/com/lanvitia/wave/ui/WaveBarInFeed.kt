/*
 * Epoxy model that fills a nested EpoxyController with one UserInStatusModel per received wave,
 * then one per listed user who has not sent a wave. The caller sets users, receivedWaves and
 * clickListener before bind. Bind makes the nested controller, attaches a
 * WaveBarModelBuildListener and hands the controller to the holder's waves view, which builds the
 * models.
 */
package com.lanvitia.wave.ui

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.lanvitia.android.core.ui.BaseEpoxyHolder
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.android.ui.user.status.UserInStatusModel
import com.lanvitia.app.R
import com.lanvitia.wave.data.models.local.ReceivedWave
import com.lanvitia.wave.databinding.WaveBarInFeedBinding
import com.lanvitia.wave.util.WaveBarModelBuildListener

abstract class WaveBarInFeed : BaseEpoxyModelWithHolder<WaveBarInFeed.WaveBarInFeedHolder>() {

    /**
     * Read at each build of the nested controller, so a new list shows on the next build.
     */
    var users: List<UserInStatus> = listOf()
    var receivedWaves: List<ReceivedWave> = listOf()
    /**
     * Gets the tapped user and view; while null, taps do nothing.
     */
    var clickListener: ((UserInStatus, View) -> Unit)? = null
    var controller: EpoxyController? = null
    /**
     * Holder the current controller was made for; its closures capture that holder's resources and
     * listener, so a different holder gets a new controller.
     */
    private var controllerHolder: WaveBarInFeedHolder? = null

    override fun bind(holder: WaveBarInFeedHolder) {
        // The controller is created on the first bind to a holder and kept; later binds to the
        // same holder reuse it, and each build reads the current users and receivedWaves.
        if (controller == null || controllerHolder !== holder) {
            controllerHolder = holder
            controller = object : EpoxyController() {
                override fun buildModels() {
                    receivedWaves.forEach { receivedWave ->
                        val model = UserInStatusModel()
                        model.id(receivedWave.id)
                        model.onMutation()
                        model.user = receivedWave.user
                        model.onMutation()
                        model.lastActiveMinutes = receivedWave.user.lastActiveMinutes
                        // Only wave rows get this action text.
                        val actionText = holder.binding.root.resources.getString(R.string.accept_wave)
                        model.onMutation()
                        model.actionText = actionText
                        model.onMutation()
                        model.onClickListener =
                            View.OnClickListener { view -> clickListener?.invoke(receivedWave.user, view) }
                        add(model)
                    }

                    // Users who already sent a wave are shown above, so they are skipped here
                    val nonSeenUsers =
                        users.filterNot { user -> receivedWaves.any { it.user.id == user.id } }

                    // Example: waves from users 1 and 2 with users 2 and 3 give rows 1 and 2 from
                    // waves, then only 3.
                    nonSeenUsers.forEach { userInStatus ->
                        val model = UserInStatusModel()
                        model.id(userInStatus.id)
                        model.onMutation()
                        model.user = userInStatus
                        model.onMutation()
                        model.lastActiveMinutes = userInStatus.lastActiveMinutes
                        model.onMutation()
                        model.onClickListener =
                            View.OnClickListener { view -> clickListener?.invoke(userInStatus, view) }
                        // A speaker icon wins over the headphone emoji; a null isSpeaker counts as
                        // not a speaker, and neither mark is set when listeningChannel is null.
                        if (userInStatus.isSpeaker == true) {
                            model.onMutation()
                            model.iconRes = R.drawable.ic_speaker_white
                        } else if (userInStatus.listeningChannel != null) {
                            val emoji =
                                holder.binding.root.resources.getString(R.string.headphone_emoji)
                            model.onMutation()
                            model.emoji = emoji
                        }
                        add(model)
                    }
                }
            }.also { controller ->
                controller.addModelBuildListener(WaveBarModelBuildListener(holder))
            }
        }
        // The controller property is mutable, so it is checked for null again here; it always
        // holds a value after the block above.
        holder.binding.waves.setControllerAndBuildModels(
            controller ?: throw IllegalArgumentException("Required value was null.")
        )
    }

    override fun getDefaultLayout(): Int = R.layout.wave_bar_in_feed

    class WaveBarInFeedHolder : BaseEpoxyHolder() {
        /**
         * Set by bindView, which must run before bind reads it.
         */
        lateinit var binding: WaveBarInFeedBinding
        override fun bindView(itemView: View) {
            binding = WaveBarInFeedBinding.bind(itemView)
        }
    }
}
