/*
 * Hosts a React Native screen inside a child fragment and connects it to the view model, the
 * navigation graph and OAuth launchers. While resumed, the fragment registers a PelvatiaListener
 * with the coordinator; calls arriving through it become view-model dispatches, OAuth launches,
 * banners or navigation, and most of them carry a Promise that is either settled here or handed to
 * the view model. The required order is: onCreate registers the launchers, onViewCreated adds the
 * React child once and starts collecting events, onResume attaches the listener and emits
 * "reappear", and onPause detaches it.
 */
package com.lanvitia.pelvatia

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.pelvatia.PelvatiaCoordinator
import app.pelvatia.PelvatiaListener
import app.pelvatia.PelvatiaOAuthAction
import app.ui.banner.BannerBuilder
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.app.R
import com.lanvitia.pelvatia.databinding.FragmentPelvatiaBinding
import com.lanvitia.permission.util.PermissionUtil
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.modules.core.DeviceEventManagerModule
import dagger.hilt.android.AndroidEntryPoint
import extensions.OAuthLaunchers
import banners.showBanner
import banners.showNegativeBanner
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.navigate
import navigation.popBackStack
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

@AndroidEntryPoint
class PelvatiaFragment : Hilt_PelvatiaFragment(R.layout.fragment_pelvatia) {
    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    /**
     * Assigned in onCreate; startOAuth launches it. Because the callback is attached only from
     * onResume, it is always set before any OAuth launch.
     */
    lateinit var getInstagramOAuthToken: ActivityResultLauncher<Intent>

    lateinit var getTwitterOAuthToken: ActivityResultLauncher<Intent>

    @Inject
    lateinit var pelvatiaCoordinator: PelvatiaCoordinator

    val binding: FragmentPelvatiaBinding by FragmentViewBindingProperty(FragmentPelvatiaBinding::class.java, this)

    val viewModel: PelvatiaViewModel by fragmentViewModel()

    /**
     * One random value per fragment instance, created on first use. The same value goes into the
     * React launch options and into every "reappear" event. A recreated fragment gets a new value.
     */
    private val id by lazy { UUID.randomUUID().toString() }

    /**
     * Reaches the coordinator only between onResume and onPause, so none of these overrides run
     * while the fragment is paused.
     */
    private val pelvatiaCallback = object : PelvatiaListener {
        override fun close() {
            popBackStack()
        }

        override fun onUserUpdated(userSelf: UserSelf) {
            viewModel.dispatch(PelvatiaViewModel.Login(userSelf))
        }

        override fun refreshToken(promise: Promise) {
            // The promise resolves with 2 on denial and 3 when the user goes to the settings. On grant it goes to
            // the view model along with status true.
            PermissionUtil.withContactsPermissions(
                this@PelvatiaFragment,
                onGranted = {
                    viewModel.dispatch(
                        PelvatiaViewModel.UpdateUploadContactStatus(
                            enabled = true,
                            promise = promise
                        )
                    )
                },
                onDenied = {
                    promise.resolve(2)
                },
                onSettings = {
                    promise.resolve(3)
                }
            )
        }

        override fun cancelOAuth(promise: Promise) {
            viewModel.dispatch(PelvatiaViewModel.UpdateUploadContactStatus(false, promise))
        }

        override fun onDestroy() {
            popBackStack()
        }

        // This version's layout has no loading indicator (its binding holds the back button, title and React view).
        override fun setLoading(isLoading: Boolean) = Unit

        override fun setTitle(title: String) {
            binding.toolbarTitle.text = title
        }

        override fun startOAuth(action: PelvatiaOAuthAction?, promise: Promise) {
            // OAuthLaunched is dispatched with the promise before the launcher starts. Any other
            // action, including null, falls through both branches and does nothing here.
            if (action is PelvatiaOAuthAction.OAuthLogout) {
                // runCatching turns a throwing instagramLoginIntent into null, so an exception takes
                // the same error path as a missing intent.
                val oAuthLogoutIntent = kotlin.runCatching {
                    viewModel.oauthAuthentication.instagramLoginIntent()
                }.getOrNull() ?: let {
                    viewModel.sendEvent(
                        ErrorMessage(
                            viewModel.resources.getString(
                                R.string.instagram_connect_error
                            )
                        )
                    )
                    null
                }

                if (oAuthLogoutIntent != null) {
                    viewModel.dispatch(
                        PelvatiaViewModel.OAuthLaunched(
                            PelvatiaOAuthAction.OAuthLogout,
                            promise
                        )
                    )
                    getInstagramOAuthToken.launch(oAuthLogoutIntent)
                } else {
                    promise.reject("Failed to link instagram")
                }
            } else if (action is PelvatiaOAuthAction.OAuthLogin) {
                // connectTwitterIntent is called inside the view lifecycle scope, so the coroutine is
                // cancelled with the view. A null intent rejects the promise.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.connectTwitterIntent()?.let {
                        viewModel.dispatch(
                            PelvatiaViewModel.OAuthLaunched(
                                PelvatiaOAuthAction.OAuthLogin,
                                promise
                            )
                        )
                        getTwitterOAuthToken.launch(it)
                    } ?: promise.reject("Failed to link twitter")
                }
            }
        }

        // Passes the promise to the view model with the matching action. A null action or any
        // other action dispatches nothing.
        override fun handleAction(action: PelvatiaOAuthAction?, promise: Promise) {
            if (action is PelvatiaOAuthAction.OAuthLogout) {
                viewModel.dispatch(PelvatiaViewModel.UnlinkOAuth(PelvatiaOAuthAction.OAuthLogout, promise))
            } else if (action is PelvatiaOAuthAction.OAuthLogin) {
                viewModel.dispatch(PelvatiaViewModel.UnlinkOAuth(PelvatiaOAuthAction.OAuthLogin, promise))
            }
        }

        // Hands the promise to the view model as a DeleteUploadedContacts action, so the view
        // model is responsible for settling it.
        override fun startSession(promise: Promise) {
            viewModel.dispatch(PelvatiaViewModel.DeleteUploadedContacts(promise))
        }

        // region Navigation
        override fun reset() {
            navigate(Uri.parse("clubhouse://collect-phone"))
        }

        // Pops back to an existing entry with the same entrypoint if there is one, else opens a new one
        @SuppressLint("RestrictedApi")
        override fun openUrl(entrypointUrl: String, isLoggedOut: Boolean) {
            // Walks the back stack from the top down and stops at the first entry whose
            // entrypointUrl and isLoggedOut both match. Each visited entry adds a "url-loggedOut"
            // key to backArgs, the matching entry included, and an entry without arguments counts
            // as "-false". For example, with the stack A(x,false), B(y,false), C(z,false) and C on
            // top, openUrl("x", false) checks C, then B, then A, giving 3 keys and 2 pops, which
            // leaves A on top. If the top entry already matches, there is 1 key and 0 pops.
            val controller = findNavController()
            val backQueue = controller.currentBackStack.value
            if (backQueue.isEmpty()) {
                openEntrypoint(entrypointUrl, isLoggedOut)
                return
            }
            // Because this is a set, identical keys are counted only once when the number of pops
            // is worked out.
            val backArgs = mutableSetOf<String>()
            val showPreviousPelvatia = backQueue.reversed().any { backStackEntry ->
                val arguments = backStackEntry.arguments ?: bundleOf()
                val url = arguments.getString(
                    "entrypointUrl",
                    ""
                )
                val loggedOut = arguments.getBoolean(
                    "isLoggedOut",
                    false
                )
                backArgs.add("$url-$loggedOut")
                entrypointUrl == url && isLoggedOut == loggedOut
            }
            if (showPreviousPelvatia) {
                repeat(backArgs.size - 1) {
                    controller.popBackStack()
                }
            } else {
                openEntrypoint(entrypointUrl, isLoggedOut)
            }
        }

        // The two arguments set here are the ones onViewCreated reads to launch React and the ones
        // openUrl compares against.
        override fun openEntrypoint(entrypointUrl: String, isLoggedOut: Boolean) {
            navigate(
                R.id.pelvatia_graph,
                bundleOf(
                    "entrypointUrl" to entrypointUrl,
                    "isLoggedOut" to isLoggedOut
                )
            )
        }
        // endregion Navigation

        override fun onStart() {
            bannerHandler.onStart()
        }

        override fun onPause() {
            // Leaving the React screen paused makes the view model log out through the Logout
            // action.
            viewModel.dispatch(PelvatiaViewModel.Logout)
        }

        override fun observeState(block: (BannerBuilder.() -> Unit)?) {
            // A null block shows no banner.
            block?.let { bannerHandler.showBanner(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trailing lambda shows a negative banner with the Instagram connect-error string.
        // Registering both launchers here ensures they exist before the listener can request a
        // launch.
        getInstagramOAuthToken = OAuthLaunchers.registerInstagramLauncher(this, viewModel, false) {
            showNegativeBanner {
                messageRes(R.string.instagram_connect_error)
            }
        }
        getTwitterOAuthToken = OAuthLaunchers.registerTwitterLauncher(this, viewModel, false) {
            showNegativeBanner {
                messageRes(R.string.twitter_connect_error)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching the listener here means the coordinator cannot drive navigation or banners on
        // a fragment that is not in the foreground.
        pelvatiaCoordinator.listeners.remove(pelvatiaCallback)
    }

    override fun onResume() {
        super.onResume()
        pelvatiaCoordinator.listeners.add(pelvatiaCallback)
        // Tells the React side that this screen is visible again, sending the id shared with its
        // launch options and the current visual style. If no React context exists yet, both safe
        // calls skip the emit without any error.
        val map = Arguments.createMap()
        map.putString("id", id)
        val context = context
        // Dark only when a context exists and its night-mode bits equal UI_MODE_NIGHT_YES;
        // otherwise light, including when the context is null.
        map.putString(
            "visualStyle",
            if (context != null &&
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            ) "dark" else "light"
        )
        ((requireActivity().application as ReactApplication)
            .reactNativeHost
            .reactInstanceManager
            .currentReactContext
            ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            ?.emit("reappear", map))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation, the child fragment manager restores the existing React fragment, so
        // this check keeps a second copy from being added.
        if (childFragmentManager.findFragmentById(R.id.reactNativeFragment) == null) {
            requireArguments().run {

                // Throws if the navigation arguments lack entrypointUrl. openEntrypoint always
                // supplies it.
                val url = requireNotNull(getString("entrypointUrl"))

                val isLoggedOut = getBoolean(
                    "isLoggedOut",
                    false
                )

                val context = context
                // These launch options mirror the "reappear" map: the same id and the same
                // visual-style rule, plus the entry point arguments.
                val args = bundleOf(
                    "entrypointUrl" to url,
                    "isLoggedOut" to isLoggedOut,
                    "id" to id,
                    "visualStyle" to if (context != null &&
                        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                    ) "dark" else "light"
                )

                // The component name selects which registered React component to mount, and the
                // launch options go in as a nested bundle.
                val fragment: Fragment = SafeReactNativeFragment()
                fragment.arguments = bundleOf(
                    "arg_component_name" to "RNPelvatia",
                    "arg_launch_options" to args
                )

                childFragmentManager.beginTransaction()
                    .add(R.id.reactNativeFragment, fragment)
                    .commit()
            }
        }
        // The back button sends Done as an event instead of popping directly, so it follows the
        // same completion path as the collector below.
        binding.back.setOnClickListener {
            viewModel.sendEvent(PelvatiaViewModel.Done)
        }
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled when the
            // view stops and restarts from a fresh collect when it starts again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    if (it is PelvatiaViewModel.Done) {
                        actionTrailRecorder.record("ONBOARDING_COMPLETE", SourceLocation.UNKNOWN)
                        // The completion is recorded before navigating to the app deep link, which
                        // may take this fragment away.
                        navigate(Uri.parse("clubhouse://app"))
                    }
                }
            }
        }
    }

    /**
     * Mavericks calls this on each state change. This version's layout has no loading indicator to show it on.
     */
    override fun invalidate() = Unit
}
