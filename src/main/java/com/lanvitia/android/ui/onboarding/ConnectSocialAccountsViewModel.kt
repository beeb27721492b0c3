package com.lanvitia.android.ui.onboarding

import android.content.Intent
import android.content.res.Resources
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.core.oauth.OAuthAuthentication
import com.lanvitia.app.R
import factory.HiltMavericksViewModelFactory
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent

/** The social accounts step's state: whether an account is being connected. */
data class ConnectSocialAccountsState(val isLoading: Boolean = false) : MavericksState

/** The social accounts step: the Instagram login comes from the sign-in service. */
class ConnectSocialAccountsViewModel(
    initialState: ConnectSocialAccountsState,
    private val oauthAuthentication: OAuthAuthentication,
    private val resources: Resources,
) : BaseViewModel<ConnectSocialAccountsState>(initialState) {

    /** The Instagram login screen; with none, the user is told Instagram can't be connected. */
    fun instagramAuthIntent(): Intent? = oauthAuthentication.instagramLoginIntent()
        ?: null.also { sendEvent(ShowErrorEvent(resources.getString(R.string.instagram_connect_error))) }

    companion object : MavericksViewModelFactory<ConnectSocialAccountsViewModel, ConnectSocialAccountsState> by HiltMavericksViewModelFactory(ConnectSocialAccountsViewModel::class.java)
}
