package wallet

import com.lanvitia.web3.data.models.local.WalletProvider

/** A crypto wallet paired with the user's account, as the user's profile lists it. */
data class ConnectedWallet(
    val address: String,
    val chainId: Int,
    val provider: WalletProvider,
)
