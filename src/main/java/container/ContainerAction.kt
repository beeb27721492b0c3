package container

import viewmodel.Action

/** Sent to a container screen's view model by one of its child screens; the container answers with ContainerEvent. */
object ContainerAction : Action
