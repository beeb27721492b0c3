package userrepo

import com.lanvitia.lib.magic.user.MagicUserRepo

/**
 * Provides an instance of [MagicUserRepo].
 */
interface UserRepoProvider {
    /**
     * Whether each call returns a new or shared repo is left to implementations.
     */
    val userRepo: MagicUserRepo
}
