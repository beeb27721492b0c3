/*
 * Fans each PelvatiaListener call out to every listener in its set, so the React Native module can
 * be handed one object while several receivers get the same events. Calls reach listeners in the
 * order they were first added, and adding a listener twice keeps one entry. Construction also
 * starts SoLoader, and an IOException there becomes a RuntimeException, so the coordinator cannot
 * be built if native loading fails.
 */
package app.pelvatia

import android.content.Context
import app.ui.banner.BannerBuilder
import com.lanvitia.android.user.model.UserSelf
import com.facebook.react.bridge.Promise
import com.facebook.soloader.SoLoader
import java.io.IOException

class PelvatiaCoordinator(context: Context) : PelvatiaListener {
    /**
     * Callers add and remove entries directly, but doing so from inside a callback would make
     * forEach throw ConcurrentModificationException.
     */
    val listeners = LinkedHashSet<PelvatiaListener>()
    init { try { SoLoader.init(context,0,null) } catch (e: IOException) { throw RuntimeException(e) } }
    override fun onStart() { listeners.forEach{it.onStart()} }
    override fun onPause(){ listeners.forEach {it.onPause() }}
    /**
     * The same Promise goes to every listener, so only one of them should settle it. With no
     * listeners, it stays pending.
     */
    override fun startSession(promise: Promise) { listeners.forEach {it.startSession(promise) }}
    override fun close() {listeners.forEach {it.close()} }
    override fun observeState(observer: (BannerBuilder.() -> Unit)?) { listeners.forEach {it.observeState(observer) } }
    override fun onDestroy() { listeners.forEach {it.onDestroy() } }
    override fun setLoading(loading: Boolean) {listeners.forEach { it.setLoading(loading) } }
    override fun handleAction(action: PelvatiaOAuthAction?, promise: Promise){listeners.forEach { it.handleAction(action, promise) } }
    override fun onUserUpdated(userSelf: UserSelf){listeners.forEach { it.onUserUpdated(userSelf) }}
    override fun refreshToken(promise: Promise) {listeners.forEach { it.refreshToken(promise) }}
    override fun openEntrypoint(entrypointUrl: String, replace: Boolean) { listeners.forEach { it.openEntrypoint(entrypointUrl, replace) } }
    override fun openUrl(entrypointUrl: String, replace: Boolean) { listeners.forEach {it.openUrl(entrypointUrl, replace)} }
    override fun startOAuth(action: PelvatiaOAuthAction?, promise: Promise) { listeners.forEach { it.startOAuth(action, promise) } }
    override fun cancelOAuth(promise: Promise) { listeners.forEach { it.cancelOAuth(promise)}}
    override fun reset() { listeners.forEach { it.reset() } }
    override fun setTitle(title: String) { listeners.forEach { it.setTitle(title) } }
}
