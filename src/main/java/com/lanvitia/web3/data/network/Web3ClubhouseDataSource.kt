/*
 * Routes wallet operations (adding an address, unpairing, and fetching the magic token, wallet and
 * pairing URL) to WalletApi, wrapping each call in the inherited makeRequest with a string label.
 * Every method suspends and returns whatever makeRequest yields. The data source holds no state of
 * its own beyond the API reference.
 */
package com.lanvitia.web3.data.network

import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.data_core.network.AbstractDataSource
import com.lanvitia.web3.data.models.remote.AddWalletAddressRequest
import com.lanvitia.web3.data.models.remote.DisconnectWalletRequest
import okhttp3.ResponseBody
import pa.ApiResult
import app.web3.WalletApi
import retrofit2.Converter

/**
 * userManager and errorConverter are only forwarded to AbstractDataSource; only the API is kept as
 * a property.
 */
class Web3ClubhouseDataSource(
    userManager: UserManager,
    errorConverter: Converter<ResponseBody, ErrorResponse>,
    private val web3ClubhouseApi: WalletApi,
) : AbstractDataSource(userManager, errorConverter) {

    /**
     * Declares ApiResult<EmptySuccessResponse> explicitly, while the other methods infer their
     * return type from makeRequest.
     */
    suspend fun addPublicWalletAddress(request: AddWalletAddressRequest): ApiResult<EmptySuccessResponse> {
        return makeRequest("Web3ClubhouseDataSource.addPublicWalletAddress") {
            web3ClubhouseApi.addWalletAddress(request)
        }
    }

    /**
     * Builds the DisconnectWalletRequest body from the two arguments, so callers pass plain
     * values.
     */
    suspend fun disconnectWallet(walletAddress: String, chainId: Int) =
        makeRequest("ServerDataSource.disconnectWallet") {
            web3ClubhouseApi.unpairWallet(
                DisconnectWalletRequest(
                    walletAddress = walletAddress,
                    chainId = chainId
                )
            )
        }

    /**
     * Takes no arguments; the result type follows the WalletApi method's return type.
     */
    suspend fun getMagicToken() =
        makeRequest("Web3ClubhouseDataSource.getMagicToken") { web3ClubhouseApi.getMagicToken() }

    suspend fun getWallet() =
        makeRequest("Web3ClubhouseDataSource.getWallet") { web3ClubhouseApi.getWallet() }

    suspend fun getWalletPairingUrl() =
        makeRequest("ServerDataSource.getWalletPairingUrl") { web3ClubhouseApi.getWalletPairingUrl() }
}
