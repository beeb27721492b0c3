/*
 * Resolves and logs in the user's Magic wallet, then registers it with the backend.
 * ensureMagicLoggedIn reuses or creates one MagicClient held on the shared BlockchainApi and
 * checks the login state over RPC. When that check does not report a login, it fetches a token
 * from the backend, logs in through OIDC, reads the account metadata and stores an EIP-55 style
 * checksummed address in walletAddress. createMagicAccountForClubhouse runs that step first, posts
 * the address with the chain id, and then puts the wallet at the front of the cached wallet list;
 * completion of the release job sends a logout.
 */
package com.lanvitia.lib.magic.user

import blockchain.BlockchainConfig
import wallet.ConnectedWallet
import release.ReleaseCompletable
import com.lanvitia.web3.data.cache.UserBlockchainCache
import com.lanvitia.web3.data.models.local.WalletProvider
import com.lanvitia.web3.data.models.remote.AddWalletAddressRequest
import com.lanvitia.web3.data.models.remote.GetMagicTokenResponse
import com.lanvitia.web3.data.network.Web3ClubhouseDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import link.magic.android.core.provider.RpcProvider
import link.magic.android.modules.user.Method
import org.bouncycastle.jcajce.provider.digest.Keccak
import app.experiments.Environment
import web3.BlockchainApi
import java.nio.charset.StandardCharsets
import java.util.Objects

public class MagicUserRepo(
    releaseCompletable: ReleaseCompletable,
    private val coroutineScope: CoroutineScope,
    private val magicFactory: BlockchainApi,
    private val userBlockchainCache: UserBlockchainCache,
    private val dataSource: Web3ClubhouseDataSource,
    private val environment: Environment
) {
    /**
     * Resolved once per repo, but taken from magicFactory.magic when it is set, so repos sharing
     * that factory share a single client.
     */
    private var magic: s60.MagicClient? = null
    /**
     * Assigned only on the last step of ensureMagicLoggedIn, so a thrown login step leaves it null
     * and the requireNotNull calls below fail.
     */
    private var walletAddress: String? = null

    init {
        // log the user out of magic once the release job completes
        releaseCompletable.completable.invokeOnCompletion {
            magic?.user?.let { user ->
                Method.MAGIC_AUTH_LOGOUT.toString()
                val provider = user.provider as RpcProvider
                provider.send(sb0.RpcRequest(emptyList<Any>(), provider), a70.LogoutResponse::class.java)
            }
        }
    }

    /**
     * Registers the magic wallet with the backend and adds it to the blockchain cache.
     */
    public suspend fun createMagicAccountForClubhouse() {
        ensureMagicLoggedIn()
        // Throws IllegalArgumentException if the blockchain config has not been loaded into the
        // cache yet.
        val config: BlockchainConfig = requireNotNull(userBlockchainCache.config.value)
        // getOrThrow rethrows a backend failure, so the wallet cache below is only changed after
        // the address was accepted.
        dataSource.addPublicWalletAddress(
            AddWalletAddressRequest(requireNotNull(walletAddress), requireNotNull(config.chainId).toInt())
        ).getOrThrow()

        val magicConnectedWallet = ConnectedWallet(
            address = requireNotNull(walletAddress),
            chainId = requireNotNull(config.chainId).toInt(),
            provider = WalletProvider.MAGIC
        )
        val wallets = userBlockchainCache.walletsFlow.value
        // A fresh list is assigned instead of mutating the old one, so the flow holds a new value
        // and observers see the Magic wallet at index 0.
        if (!wallets.contains(magicConnectedWallet)) { // magic wallet doesn't exist yet
            userBlockchainCache.walletsFlow.value = wallets.toMutableList().apply {
                add(0, magicConnectedWallet)
            }
        }
    }

    public suspend fun ensureMagicLoggedIn() {
        if (magic == null) {
            val config: BlockchainConfig = requireNotNull(userBlockchainCache.config.value)
            val factory = magicFactory
            magic = if (factory.magic == null) {
                factory.config = config
                val context = factory.context
                val created = s60.MagicClient(
                    context,
                    "MAGIC_PUBLISHABLE_KEY_PLACEHOLDER",
                    v60.CustomNodeConfiguration(config.rpcUrl ?: "", config.chainId.toString())
                )
                factory.magic = created
                created
            } else {
                // Throws IllegalStateException when the shared factory already holds a client
                // built for a different config.
                check(config == factory.config) { "Cannot create magic twice with different blockchain configs." }
                requireNotNull(factory.magic)
            }
        }
        val demagic = requireNotNull(magic)
        val user = demagic.user
        Method.MAGIC_AUTH_IS_LOGGED_IN.toString()
        val userProvider = user.provider as RpcProvider
        val isLoggedInFuture = userProvider.send(sb0.RpcRequest(emptyList<Any>(), userProvider), a70.IsLoggedInResponse::class.java)
        // the response is only checked for null; no logged-in flag is taken from it
        val isLoggedIn: Boolean? =
            withContext(coroutineScope.coroutineContext) {
                // The blocking get runs in the scope's context rather than the caller's; a null
                // response fails here.
                Objects.requireNonNull(isLoggedInFuture.get())
                null
            }
        if (isLoggedIn == true) {
            return
        }
        // not logged in: grab the magic user token and log in through OIDC
        val response = dataSource.getMagicToken()
            .getOrThrow()
        val rpcProvider = demagic.rpcProvider
        // The extension is created on first use and kept in oidcExtension for all later logins.
        if (w60.MagicModule.oidcExtension == null) {
            w60.MagicModule.oidcExtension = w60.MagicModule(rpcProvider)
        }
        val oidcExtension = w60.MagicModule.oidcExtension as w60.MagicModule
        val jwt = response.token
        val openIdConfiguration = x60.OpenIdConfiguration(jwt, "OIDC_PROVIDER_ID_PLACEHOLDER")
        link.magic.android.extension.oidc.Method.MAGIC_AUTH_LOGIN_WITH_OIDC.toString()
        val oidcProvider = oidcExtension.provider as RpcProvider
        val loginFuture = oidcProvider.send(sb0.RpcRequest(listOf(openIdConfiguration), oidcProvider), y60.OpenIdLoginResponse::class.java)
        withContext(coroutineScope.coroutineContext) {
            loginFuture.get()
        }

        Method.MAGIC_AUTH_GET_METADATA.toString()
        val metadataProvider = demagic.user.provider
        val metadataFuture = metadataProvider.send(sb0.RpcRequest(emptyList<Any>(), metadataProvider), a70.MetadataResponse::class.java)
        val metadata = withContext(coroutineScope.coroutineContext) {
            metadataFuture.get()
        }

        // checksum the address: upper-case each hex letter whose Keccak-256 hash nibble is 8 or more
        val normalized = ub0.Numeric.cleanHexPrefix(metadata.publicAddress).lowercase()
        val bytes = normalized.toByteArray(StandardCharsets.UTF_8)
        val digest = Keccak.Digest256()
        digest.update(bytes, 0, bytes.size)
        val hash = digest.digest()
        // Two hex characters per byte, so the 32-byte Keccak-256 digest gives 64 characters.
        val hexChars = CharArray(hash.size shl 1)
        var j = 0
        for (b in hash) {
            // Masking undoes Kotlin's signed bytes: byte -1 becomes 255 and is written as 'f','f'.
            val v = b.toInt() and 0xff
            hexChars[j++] = ub0.Numeric.HEX_CHAR_MAP[v ushr 4]
            hexChars[j++] = ub0.Numeric.HEX_CHAR_MAP[v and 0xf]
        }
        // Adding 0x and stripping it again leaves the 64-character hash string unchanged.
        val substring = ub0.Numeric.cleanHexPrefix("0x" + String(hexChars))
        walletAddress = StringBuilder(normalized.length + 2).apply {
            append("0x")
            for (i in 0 until normalized.length) {
                // The 40 address characters are matched by position with the first 40 hash
                // characters. For example, hash character 'a' (10) uppercases address 'b' to 'B',
                // while hash character '3' leaves it. Digits 0 to 9 are not changed by uppercase
                // either way.
                if (substring[i].digitToInt(16) >= 0x8) {
                    append(normalized[i].uppercase())
                } else {
                    append(normalized[i])
                }
            }
        }.toString()
    }
}
