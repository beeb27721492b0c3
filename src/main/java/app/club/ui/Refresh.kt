/*
 * Action carrying the club id; equal ids make equal data-class values.
 */
package app.club.ui

import viewmodel.Action

data class Refresh(val clubId: Int): Action
