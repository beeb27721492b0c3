/*
 * Stateless singleton Action, so all references share one instance and equality is identity.
 */
package app.wave2

import viewmodel.Action

public object WaveActionDismiss : Action
