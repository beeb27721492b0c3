package profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.di.addFragment
import com.lanvitia.android.ui.profile.HalfProfileArgs
import com.lanvitia.android.user.model.User

/** Opens [user]'s half-profile sheet in [fragmentManager] (with a moderator's actions when [isModerator]). */
fun Fragment.showProfileSheet(
    user: User,
    source: SourceLocation,
    isModerator: Boolean,
    fullProfile: Boolean,
    clubId: Long?,
    fragmentManager: FragmentManager
) = addFragment(FragmentName.HALF_PROFILE, HalfProfileArgs(user, source, isModerator, fullProfile, clubId, null), fragmentManager)
