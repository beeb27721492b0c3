/*
 * Blocks the user by id through userRepo; a null user.id makes the !! throw.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.user.model.User

internal suspend fun blockUserSuspend(model: HalfProfileViewModel, user: User) =
    model.userRepo.blockUser(user.id!!)
