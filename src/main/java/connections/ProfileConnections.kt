package connections

import viewmodel.Action

/** Unlink the Instagram account shown on the own profile. */
object DisconnectInstagramProfile : Action

/** Unlink the Twitter account shown on the own profile. */
object DisconnectTwitterProfile : Action
