package app.payments

import android.content.Intent
import app.viewmodel.Action2

/**
 * data is nullable because an activity result may return no Intent.
 */
data class HandleActivityResultIntent(val requestCode: Int, val data: Intent?) : Action2
