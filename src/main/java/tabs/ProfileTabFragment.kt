package tabs

/** A tab host whose profile screen shows the signed-in user's own profile. */
interface ProfileTabFragment
