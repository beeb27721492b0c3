/*
 * Epoxy model for a selectable user row built from the user_row layout. bind fills the name,
 * username, avatar, selection icon, accessibility description and click listener. It then chooses
 * an activity indicator from minsSinceLastActive, which only UserInList users carry, compared
 * against ActivityThresholds. hideLastActive is the shared branch for users with no value or one
 * that is too old.
 */
package app.epoxy

import android.view.View
import app.prefs.AvatarBinder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.hideIf
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.UserRowBinding
import java.util.concurrent.TimeUnit
import l5.ActivityThresholds

abstract class UserRowModel : BaseEpoxyModelWithHolder<UserRowModel.UserRowHolder>() {
  override val layout: Int = R.layout.user_row

  override fun bind(holder: UserRowHolder) {
    with(holder) {
      val context = binding.root.context

      binding.name.text = user?.name
      binding.username.hideIf(user?.username.isNullOrEmpty())
      binding.username.text = "@${user?.username}"

      AvatarBinder.bindUser(binding.avatar, user)

      // The content description tells whether the row is selected, to match the visible selection
      // icon.
      if (selected) {
        binding.root.contentDescription = context.getString(R.string.cd_user_selected, user?.name)
        binding.selectedIcon.show()
      } else {
        binding.root.contentDescription = context.getString(R.string.cd_user_unselected, user?.name)
        binding.selectedIcon.hide()
      }

      binding.root.setOnClickListener(clickListener)

      // A null user or any User that is not a UserInList gives null here, which hides both
      // indicators.
      val minsSinceLastActive = (user as? UserInList)?.minsSinceLastActive
      if (minsSinceLastActive == null) {
        hideLastActive(holder)
      } else if (minsSinceLastActive <= ActivityThresholds.activeNowMinutes) {
        binding.lastActiveDot.show()
        binding.lastActiveText.hide()
      } else if (minsSinceLastActive <= ActivityThresholds.recentlyActiveMinutes) {
        binding.lastActiveDot.hide()
        binding.lastActiveText.show()

        val minutes = minsSinceLastActive
        val resources = binding.root.resources

        // Under an hour the value is shown in minutes, for example 45 gives min_shortened with 45.
        // From 60 on, toHours truncates, so 150 minutes gives hours_shortened with 2.
        val activeString = if (minutes < 60) {
          resources.getString(R.string.min_shortened, minutes)
        } else {
          val hours = TimeUnit.MINUTES.toHours(minutes.toLong())
          resources.getString(R.string.hours_shortened, hours)
        }
        binding.lastActiveText.text = activeString
      } else {
        hideLastActive(holder)
      }

    }
  }

  /**
   * Hides both the dot and the text, so a reused row never shows a previous user's activity.
   */
  fun hideLastActive(holder: UserRowHolder) {
    with(holder) {
      binding.lastActiveDot.hide()
      binding.lastActiveText.hide()
    }
  }

  class UserRowHolder : EpoxyHolder() {
    lateinit var binding: UserRowBinding

    override fun bindView(itemView: View) {
      binding = UserRowBinding.bind(itemView)
    }
  }

  /**
   * May be null: then the name text is null, and the descriptions are formatted with a null name.
   */
  @EpoxyAttribute var user: User? = null
  @EpoxyAttribute var selected: Boolean = false
  @EpoxyAttribute var clickListener: View.OnClickListener? = null
}
