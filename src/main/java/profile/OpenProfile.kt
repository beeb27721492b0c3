package profile

import androidx.fragment.app.Fragment
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User

/** Opens [user]'s half profile over this screen, as opened from [source] (a replay list's share rows). */
fun Fragment.openProfile(user: User, source: SourceLocation) =
    showProfileSheet(user, source, false, false, null, childFragmentManager)
