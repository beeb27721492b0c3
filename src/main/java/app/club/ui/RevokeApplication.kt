/*
 * Action holding the integer id of the club named by the revocation.
 */
package app.club.ui

import viewmodel.Action

data class RevokeApplication(val clubId: Int) : Action
