/*
 * Action pairing a club id with a membership privacy flag.
 */
package app.club.ui

import viewmodel.Action

internal data class UpdateMemberPrivacy(val clubId: Int, val isMembershipPrivate: Boolean) : Action
