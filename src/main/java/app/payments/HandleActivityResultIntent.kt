/*
 * Action wrapping an activity result's request code and its possibly null Intent.
 */
package app.payments

import android.content.Intent
import viewmodel.Action

data class HandleActivityResultIntent(val requestCode: Int, val data: Intent?) : Action
