/*
 * Wraps a suspending ignoreSuggestedFollow call, passing the stored user id and parameter map
 * unchanged.
 */
package com.lanvitia.android.ui.profile

class RemoveUserRequest(
    private val viewModel: ProfileViewModel,
    private val userId: Int,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke() = viewModel.userRepo.ignoreSuggestedFollow(userId, params)
}
