package app.accessibility

import android.content.res.Resources
import com.lanvitia.app.R
import mvi.ShowMessage

/** The banner that confirms a replay was saved ([saved]) or unsaved. */
fun replaySaveStatusMessage(resources: Resources, saved: Boolean) =
    ShowMessage(resources.getString(if (saved) R.string.replay_saved else R.string.replay_unsaved))
