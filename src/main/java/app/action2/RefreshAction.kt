/*
 * Stateless singleton Action; the type alone carries its whole meaning.
 */
package app.action2

import viewmodel.Action

object RefreshAction: Action
