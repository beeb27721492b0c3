/*
 * Stateless singleton Action; no link or channel data travels with it.
 */
package app.action2

import viewmodel.Action

object ShareLinkAction: Action
