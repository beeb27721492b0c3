package listing

import users.SelectableUser

/**
 * One load of the ping sheet's people (CompositeSelectableUserDataSource.state). [EMPTY] stands for
 * nothing loaded yet; a load that finds no one is another, empty, listing.
 */
class Listing(val users: List<SelectableUser>) {
    companion object {
        val EMPTY = Listing(emptyList())
    }
}
