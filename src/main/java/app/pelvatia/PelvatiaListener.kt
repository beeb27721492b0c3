package app.pelvatia

import app.ui.banner.BannerBuilder
import com.lanvitia.android.user.model.UserSelf
import com.facebook.react.bridge.Promise

/**
 * Callbacks reached from the Pelvatia React Native module. Each Promise passed in must be
 * resolved or rejected by an implementer, or the JS side never completes.
 */
interface PelvatiaListener {
    fun onStart()

    fun onPause()

    fun startSession(promise: Promise)

    fun close()

    fun observeState(observer: (BannerBuilder.() -> Unit)?)

    fun onDestroy()

    fun setLoading(loading:Boolean)

    fun handleAction(action: PelvatiaOAuthAction?, promise: Promise)

    fun onUserUpdated(userSelf: UserSelf)

    fun refreshToken(promise: Promise)

    fun openEntrypoint(entrypointUrl: String, replace: Boolean)

    fun openUrl(entrypointUrl: String, replace: Boolean)

    fun startOAuth(action: PelvatiaOAuthAction?, promise: Promise)
    fun cancelOAuth(promise: Promise)

    fun reset()

    fun setTitle(title: String)
}
