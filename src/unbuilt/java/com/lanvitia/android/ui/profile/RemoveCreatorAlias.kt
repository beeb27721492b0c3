package com.lanvitia.android.ui.profile

internal class RemoveCreatorAlias(
    private val viewModel: HalfProfileViewModel,
) {
    /**
     * Suspending, so callable only from a coroutine; passes an empty alias to the repository
     * setter.
     */
    operator suspend fun invoke() =
        viewModel.userRepo.setCreatorAlias(alias = "")
}
