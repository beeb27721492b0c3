package nux

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R

/** The once-only tip on a followed user's profile: wave at [user] to talk; its button waves ([onWave]). */
fun Fragment.showWaveProfileSocialNux(user: User, onWave: () -> Unit) {
    AlertDialog.Builder(requireContext())
        .setMessage(getString(R.string.wave_profile_social_nux, user.name))
        .setPositiveButton(R.string.wave) { _, _ -> onWave() }
        .setNegativeButton(R.string.never_mind, null)
        .show()
}
