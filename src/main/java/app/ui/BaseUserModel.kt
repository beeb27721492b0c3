package app.ui

import android.view.View
import app.prefs.AvatarBinder
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setMarginTop as setTopMargin
import com.lanvitia.android.user.model.User
import com.lanvitia.core.ui.databinding.ListUserAnatomyBinding

/**
 * Base for user row models; subclasses fill these fields before binding, and every field may stay
 * null.
 */
abstract class BaseUserModel<T : ViewHolderBase> : BaseEpoxyModelWithHolder<T>() {
  var user: User? = null
  var subtitle: String? = null
  var clickListener: View.OnClickListener? = null

  /***
   * Binds [user], [subtitle] and [clickListener] into the shared user row layout.
   */
  fun bindUser(binding: ListUserAnatomyBinding) {
    AvatarBinder.bind(binding.avatar, user)
    // With no user, the name and username are cleared rather than left showing a recycled row's
    // text.
    binding.name.text = user?.name
    binding.bio.text = subtitle // effectively a nullable bio
    // Only prefixes the handle with "@" when a username exists; a null username leaves the field
    // empty.
    binding.username.text = user?.username?.let {
      "@$it"
    }

    binding.root.setOnClickListener(clickListener)
    // Clears any long-click listener left over from an earlier binding of this recycled view.
    binding.root.setOnLongClickListener(null)
  }

  /***
   * Shows the bio on one line when [collapsed], else on two lines
   */
  fun bindCollapsed(
    binding: ListUserAnatomyBinding,
    collapsed: Boolean
  ) {
    if (collapsed) {
      binding.bio.setMaxLines(1)
    } else {
      // Only the expanded layout resets the name's top margin; the collapsed branch leaves it as
      // it is.
      binding.name.setTopMargin(0)
      binding.bio.setMaxLines(2)
    }
  }
}
