package fo

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import dagger.hilt.EntryPoints
import profile.showProfileSheet

/** Looks up an entry point of the application's component; opens a user's half profile. */
object ChannelActions {
    fun <T : Any> entryPoint(context: Context, entryPoint: Class<T>): T = EntryPoints.get(context, entryPoint)

    /**
     * Opens [user]'s half-profile sheet; [mask] marks the arguments left at their defaults (4
     * moderator, 8 expanded, 0x10 club id, 0x20 the fragment's child manager, 0x40 logging extras).
     */
    @JvmStatic
    fun openProfile(
        fragment: Fragment, user: User, source: SourceLocation, moderator: Boolean, expanded: Boolean,
        evneBexId: Long?, manager: FragmentManager?, extras: Map<String, String>?, mask: Int
    ) = fragment.showProfileSheet(
        user, source, (mask and 4) == 0 && moderator, (mask and 8) == 0 && expanded,
        if ((mask and 0x10) != 0) null else evneBexId,
        if ((mask and 0x20) != 0) fragment.childFragmentManager else manager!!
    )
}
