/*
 * Declares wallet endpoints for Retrofit. Each one is a POST relative to the base URL and a
 * suspend function, so it must be called from a coroutine. Because the return type is Response,
 * HTTP error codes do not throw: callers check isSuccessful and body themselves, while network
 * failures still throw.
 */
package app.web3

import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.web3.data.models.remote.AddWalletAddressRequest
import com.lanvitia.web3.data.models.remote.DisconnectWalletRequest
import com.lanvitia.web3.data.models.remote.GetMagicTokenResponse
import com.lanvitia.web3.data.models.remote.GetWalletPairingResponse
import com.lanvitia.web3.data.models.remote.GetWalletResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface WalletApi {

  @POST("get_wallet_pairing_url")
  suspend fun getWalletPairingUrl(): Response<GetWalletPairingResponse>

  @POST("get_wallet")
  suspend fun getWallet(): Response<GetWalletResponse>

  @POST("get_magic_token")
  suspend fun getMagicToken(): Response<GetMagicTokenResponse>

  /**
   * The configured converter serializes the request object as the POST body.
   */
  @POST("add_wallet_address")
  suspend fun addWalletAddress(@Body req: AddWalletAddressRequest): Response<EmptySuccessResponse>

  @POST("unpair_wallet_address")
  suspend fun unpairWallet(@Body req: DisconnectWalletRequest): Response<EmptySuccessResponse>
}
