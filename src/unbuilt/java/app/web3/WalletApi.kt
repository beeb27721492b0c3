package app.web3

import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.web3.data.models.remote.AddWalletAddressRequest
import com.lanvitia.web3.data.models.remote.DisconnectWalletRequest
import com.lanvitia.web3.data.models.remote.GetMagicTokenResponse
import com.lanvitia.web3.data.models.remote.GetWalletPairingResponse
import com.lanvitia.web3.data.models.remote.GetWalletResponse
import vb0.s_2
import xb0.a_2
import xb0.o_2

/**
 * Every call suspends, so callers must run it inside a coroutine.
 */
interface WalletApi {

  @o_2("get_wallet_pairing_url")
  suspend fun getWalletPairingUrl(): s_2<GetWalletPairingResponse>

  @o_2("get_wallet")
  suspend fun getWallet(): s_2<GetWalletResponse>

  @o_2("get_magic_token")
  suspend fun getMagicToken(): s_2<GetMagicTokenResponse>

  /**
   * Add and unpair return an empty success response, so their result carries no data beyond the
   * wrapper itself.
   */
  @o_2("add_wallet_address")
  suspend fun addWalletAddress(@a_2 req: AddWalletAddressRequest): s_2<EmptySuccessResponse>

  @o_2("unpair_wallet_address")
  suspend fun unpairWallet(@a_2 req: DisconnectWalletRequest): s_2<EmptySuccessResponse>
}
