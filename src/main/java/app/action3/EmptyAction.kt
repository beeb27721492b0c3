/*
 * Stateless singleton action with no data; every reference shares one instance.
 */
package app.action3

import viewmodel.Action
public object EmptyAction : Action
