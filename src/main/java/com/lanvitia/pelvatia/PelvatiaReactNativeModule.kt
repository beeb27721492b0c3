/*
 * Bridges React Native calls into native Pelvatia work: view fetches and actions go straight to
 * the API, while OAuth, contact, toast, navigation, session and loader calls are forwarded to the
 * coordinator. Network calls run inside runBlocking, so the bridge thread waits for the reply
 * before the promise is settled. Calls that touch views are posted to the main thread with
 * UiThreadUtil. JS map parameters are flattened into a JSON string of string values before they
 * are sent.
 */
package com.lanvitia.pelvatia

import com.lanvitia.android.core.ui.Banner
import com.lanvitia.android.data.repos.OnboardingRepo
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.user.model.UserSelf
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UiThreadUtil
import app.pelvatia.PelvatiaApi
import app.pelvatia.PelvatiaCoordinator
import app.pelvatia.PelvatiaOAuthAction
import pelvatia.PrimaryCtaListener
import pelvatia.SecondaryCtaListener
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Bridge module that exposes Pelvatia fetching, actions, navigation and toasts to JS, passing
 * most work to the coordinator.
 */
class PelvatiaReactNativeModule(
    val context: ReactApplicationContext,
    private val pelvatiaApi: PelvatiaApi,
    private val pelvatiaCoordinator: PelvatiaCoordinator,
    private val onboardingRepo: OnboardingRepo,
) :
    ReactContextBaseJavaModule(context) {
    /**
     * Returns NAME, the key JS uses to find this module among the native modules.
     */
    override fun getName(): String {
        return NAME
    }

    /**
     * Fetches a rendered view and resolves with the response's view. isIndex true picks the
     * logged-out endpoint and false the logged-in one; both get the same pixel ratio, style and
     * params.
     */
    @ReactMethod
    fun getPelvatia(
        viewName: String,
        rawParams: ReadableMap,
        isIndex: Boolean,
        scale: Float,
        visualStyle: String,
        promise: Promise,
    ) {
        try {
            val params = JSONObject()
            // Every value is stored through toString, so the server sees only strings; for example
            // {page: "2"} becomes the params text {"page":"2"}.
            for (entry in rawParams.entryIterator) {
                params.put(entry.key, entry.value.toString())
            }
            // runBlocking holds the calling bridge thread until the suspend call returns.
            val response = runBlocking {
                if (isIndex) {
                    pelvatiaApi.getLoggedOutPelvatia(
                        viewName = viewName,
                        pixelRatio = scale,
                        visualStyle = visualStyle,
                        params = params.toString(),
                    )
                } else {
                    pelvatiaApi.getPelvatia(
                        viewName = viewName,
                        pixelRatio = scale,
                        visualStyle = visualStyle,
                        params = params.toString(),
                    )
                }
            }
            // checkNotNull throws when the body or its view is absent, which lands in the catch
            // below and rejects the same way a network failure does.
            promise.resolve(checkNotNull(response.body()?.view))
        } catch (e: Throwable) {
            // The caught exception is not passed on, so JS gets only this fixed code and message.
            promise.reject(
                "failed_to_fetch_view",
                "Error when fetching view.",
            )
        }
    }

    /**
     * Hands the promise to the coordinator's startOAuth with OAuthLogin, so resolving it is left
     * to the coordinator; this method rejects it only when that call throws.
     */
    @ReactMethod
    fun linkTwitter(promise: Promise) {
        try {
            runBlocking {
                pelvatiaCoordinator.startOAuth(PelvatiaOAuthAction.OAuthLogin, promise)
            }
        } catch (e: Throwable) {
            promise.reject(
                "failed_to_link_twitter",
                e,
            )
        }
    }

    /**
     * Same shape as linkTwitter, but OAuthLogin goes through handleAction; the exception is passed
     * to reject, so JS sees its message.
     */
    @ReactMethod
    fun unlinkTwitter(promise: Promise) {
        try {
            runBlocking {
                pelvatiaCoordinator.handleAction(PelvatiaOAuthAction.OAuthLogin, promise)
            }
        } catch (e: Throwable) {
            promise.reject(
                "failed_to_unlink_twitter",
                e,
            )
        }
    }

    /**
     * Mirrors linkTwitter with OAuthLogout as the action.
     */
    @ReactMethod
    fun linkInstagram(promise: Promise) {
        try {
            runBlocking {
                pelvatiaCoordinator.startOAuth(PelvatiaOAuthAction.OAuthLogout, promise)
            }
        } catch (e: Throwable) {
            promise.reject(
                "failed_to_link_instagram",
                e,
            )
        }
    }

    /**
     * Mirrors unlinkTwitter with OAuthLogout as the action.
     */
    @ReactMethod
    fun unlinkInstagram(promise: Promise) {
        try {
            runBlocking {
                pelvatiaCoordinator.handleAction(PelvatiaOAuthAction.OAuthLogout, promise)
            }
        } catch (e: Throwable) {
            promise.reject(
                "failed_to_unlink_instagram",
                e,
            )
        }
    }

    @ReactMethod
    fun enableContactUpload(promise: Promise) {
        // The try sits inside the posted block, so it catches errors from refreshToken on the main
        // thread; the bridge call itself returns before that block runs.
        UiThreadUtil.runOnUiThread {
            try {
                pelvatiaCoordinator.refreshToken(promise)
            } catch (e: Throwable) {
                promise.reject(
                    "failed_to_enable_contact_upload",
                    e,
                )
            }
        }
    }

    /**
     * Blocks on the coordinator's cancelOAuth, which receives the promise.
     */
    @ReactMethod
    fun disableContactUpload(promise: Promise) {
        try {
            runBlocking {
                pelvatiaCoordinator.cancelOAuth(promise)
            }
        } catch (e: Throwable) {
            promise.reject(
                "failed_to_disable_contact_upload",
                e,
            )
        }
    }

    /**
     * Blocks on startSession with the promise, and anything it throws is rejected under this
     * method's own code.
     */
    @ReactMethod
    fun deleteUploadedContacts(promise: Promise) {
        try {
            runBlocking {
                pelvatiaCoordinator.startSession(promise)
            }
        } catch (e: Throwable) {
            promise.reject(
                "failed_to_delete_uploaded_contacts",
                e,
            )
        }
    }

    @ReactMethod
    fun showToastActionMessage(
        message: String,
        primaryCTAString: String,
        secondaryCTAString: String,
        autoDismiss: Boolean,
        primaryCallback: Callback,
        secondaryCallback: Callback,
    ) {
        // observeState takes a block that sets message, both CTA buttons and autoDismiss on its
        // receiver, all on the main thread.
        UiThreadUtil.runOnUiThread {

            pelvatiaCoordinator.observeState {
                setMessage(message)
                // Each JS Callback is wrapped in its listener class so that a button press can
                // reach JS.
                setPrimaryAction(
                    primaryCTAString,
                    PrimaryCtaListener(primaryCallback),
                )
                setSecondaryAction(
                    secondaryCTAString,
                    SecondaryCtaListener(secondaryCallback),
                )
                this.autoDismiss = autoDismiss
            }
        }
    }

    @ReactMethod
    fun dismissToastActionMessage() {
        UiThreadUtil.runOnUiThread {
            // Routed to the coordinator's onStart, the same call dismissToastMessage makes.
            pelvatiaCoordinator.onStart()
        }
    }

    @ReactMethod
    fun showToastSuccessMessage(message: String, autoDismiss: Boolean, onTap: Callback) {
        UiThreadUtil.runOnUiThread {
            // Only message and autoDismiss are set, so the banner keeps whatever style
            // observeState starts with.
            pelvatiaCoordinator.observeState {
                setMessage(message)
                this.autoDismiss = autoDismiss
            }
        }
    }

    @ReactMethod
    fun showToastErrorMessage(message: String, autoDismiss: Boolean, onTap: Callback) {
        UiThreadUtil.runOnUiThread {
            pelvatiaCoordinator.observeState {
                // The Negative style is what sets this apart from the success toast.
                setStyle(Banner.Style.Negative)
                setMessage(message)
                this.autoDismiss = autoDismiss
            }
        }
    }

    /**
     * Runs a named action and resolves with the returned view. isIndex false uses the logged-in
     * endpoint and true the logged-out one.
     */
    @ReactMethod
    fun performPelvatiaAction(
        actionName: String,
        rawParams: ReadableMap,
        isIndex: Boolean,
        scale: Float,
        visualStyle: String,
        promise: Promise,
    ) {
        try {
            val params = JSONObject()
            for (entry in rawParams.entryIterator) {
                params.put(entry.key, entry.value.toString())
            }
            val response = runBlocking {
                if (!isIndex) {
                    pelvatiaApi.performPelvatiaAction(
                        req = PerformPelvatiaActionRequest(
                            actionName = actionName,
                            pixelRatio = scale,
                            visualStyle = visualStyle,
                            params = params.toString(),
                        ),
                    )
                } else {
                    // The logged-out request carries an attestation token from the onboarding
                    // repo, fetched in the same blocking scope, and actionName is sent in its
                    // viewName field.
                    val attestationToken = onboardingRepo.getAttestationRequest()
                    pelvatiaApi.performLoggedOutPelvatiaAction(
                        req = PerformLoggedOutPelvatiaActionRequest(
                            viewName = actionName,
                            pixelRatio = scale,
                            visualStyle = visualStyle,
                            params = params.toString(),
                            tokens = attestationToken,
                        ),
                    )
                }
            }

            promise.resolve(checkNotNull(response.body()?.view))
        } catch (e: Throwable) {
            // This reuses the code from getPelvatia, so JS can tell the two failures apart only
            // by the message.
            promise.reject(
                "failed_to_fetch_view",
                "Error when performing action.",
            )
        }
    }

    // JS: Receive event from React Native
    @ReactMethod
    fun push(entrypointUrl: String, animated: Boolean) {
        UiThreadUtil.runOnUiThread {
            // push uses openEntrypoint, while navigate below uses openUrl.
            pelvatiaCoordinator.openEntrypoint(entrypointUrl, animated)
        }
    }

    // JS: Receive event from React Native
    @ReactMethod
    fun navigate(entrypointUrl: String, animated: Boolean) {
        UiThreadUtil.runOnUiThread {
            pelvatiaCoordinator.openUrl(entrypointUrl, animated)
        }
    }

    // JS: Receive event from React Native
    @ReactMethod
    fun login(userProfile: ReadableMap, authToken: String) {
        // The map fields are read on the bridge thread before anything is posted, and getInt
        // throws if user_id is missing.
        val id = userProfile.getInt("user_id")
        val name = userProfile.getString("name")
        val photo = userProfile.getString("photo_url")
        val handle = userProfile.getString("username")
        UiThreadUtil.runOnUiThread {

            // The same id goes into both the user and the AccessCredential pairing it with
            // authToken; username is passed third, before photo_url.
            pelvatiaCoordinator.onUserUpdated(
                UserSelf(id, name, handle, photo, AccessCredential(id, authToken)),
            )
        }
    }

    @ReactMethod
    fun logout() {
        // Blocks the bridge thread until onPause completes, unlike the neighbouring calls, which
        // are posted to the main thread.
        runBlocking {
            pelvatiaCoordinator.onPause()
        }
    }

    // JS: Receive event from React Native
    @ReactMethod
    fun pushSignup() {
        UiThreadUtil.runOnUiThread {
            pelvatiaCoordinator.reset()
        }
    }

    /**
     * Exists so JS event emitters have a method to call. No listener state is kept, and
     * removeListeners below is empty too.
     */
    @ReactMethod
    fun addListener(eventName: String) {
        // Intentionally empty.
    }

    @ReactMethod
    fun setTitle(title: String) {
        UiThreadUtil.runOnUiThread {
            pelvatiaCoordinator.setTitle(title)
        }
    }

    @ReactMethod
    fun showLoader() {
        UiThreadUtil.runOnUiThread {
            // showLoader and hideLoader differ only in the flag passed to setLoading.
            pelvatiaCoordinator.setLoading(true)
        }
    }

    @ReactMethod
    fun hideLoader() {
        UiThreadUtil.runOnUiThread {
            pelvatiaCoordinator.setLoading(false)
        }
    }

    @ReactMethod
    fun dismissToastMessage() {
        UiThreadUtil.runOnUiThread {
            pelvatiaCoordinator.onStart()
        }
    }

    @ReactMethod
    fun removeListeners(count: Int) {
        // Intentionally empty.
    }

    @ReactMethod
    fun back() {
        UiThreadUtil.runOnUiThread {
            // back is forwarded to the coordinator's onDestroy.
            pelvatiaCoordinator.onDestroy()
        }
    }

    @ReactMethod
    fun close() {
        UiThreadUtil.runOnUiThread {
            pelvatiaCoordinator.close()
        }
    }

    companion object {
        /**
         * Must match the module name that JS code requests, since getName returns it.
         */
        const val NAME = "PelvatiaModule"
    }
}
