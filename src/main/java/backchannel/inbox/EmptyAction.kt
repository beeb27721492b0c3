/*
 * Singleton Action with no data; every use refers to one instance.
 */
package backchannel.inbox

import viewmodel.Action

object EmptyAction : Action
