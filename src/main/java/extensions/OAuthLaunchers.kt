package extensions

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.auth.AuthSuccess
import app.auth.InstagramAuth
import app.auth.TwitterAuth
import viewmodel.Action
import viewmodel.BaseViewModel

/**
 * The Instagram and Twitter sign-in screens a fragment opens: when one comes back the flow's loading ends
 * ([AuthSuccess]), and the code its answer carries goes to [viewModel]; an answer without one calls onError.
 * [unlinkMode] is the callers' flag, as TwitterOAuthResultCallback takes it; the codes' actions carry none.
 */
object OAuthLaunchers {
    fun registerInstagramLauncher(fragment: Fragment, viewModel: BaseViewModel<*>, unlinkMode: Boolean, onError: () -> Unit) =
        register(fragment, viewModel, "code", ::InstagramAuth, onError)

    fun registerTwitterLauncher(fragment: Fragment, viewModel: BaseViewModel<*>, unlinkMode: Boolean, onError: () -> Unit) =
        register(fragment, viewModel, "oauth_verifier", ::TwitterAuth, onError)

    private fun register(
        fragment: Fragment, viewModel: BaseViewModel<*>, key: String, action: (String) -> Action, onError: () -> Unit
    ): ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.dispatch(AuthSuccess)
            // A cancelled screen is no error: the user went back.
            if (result.resultCode == Activity.RESULT_CANCELED) return@registerForActivityResult
            val code = result.data?.data?.getQueryParameter(key)
            if (result.resultCode == Activity.RESULT_OK && !code.isNullOrBlank()) viewModel.dispatch(action(code)) else onError()
        }
}
