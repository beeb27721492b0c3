/*
 * Immutable state holding a phone number and a verification UUID. The args constructor copies only
 * phoneNumber and leaves the UUID at its default.
 */
package app.onboarding

import com.lanvitia.android.ui.onboarding.ValidateNumberArgs
import s3.i

data class ValidateNumberWithCallState constructor(
  val phoneNumber: String,
  val verificationUUID: String = ""
) : i {
  constructor(args: ValidateNumberArgs) : this(
    args.phoneNumber
  )
}
