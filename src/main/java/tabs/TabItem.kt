package tabs

import androidx.annotation.DrawableRes
import com.lanvitia.android.ui.main.model.MainTab

/** One entry of the main tab bar: an icon tab, or the profile tab showing the user's photo. */
sealed interface TabItem {
    val tab: MainTab
    val contentDescription: String

    data class Icon(
        override val tab: MainTab,
        override val contentDescription: String,
        @DrawableRes val iconRes: Int,
    ) : TabItem

    data class Profile(
        override val contentDescription: String,
        val photoUrl: String?,
        val name: String?,
    ) : TabItem {
        override val tab: MainTab get() = MainTab.PROFILE
    }
}
