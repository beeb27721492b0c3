package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.local.user.UserSettings
import com.lanvitia.web3.data.models.remote.BlockchainWalletResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class MeResponse(
    @SerialName("user_profile")
    val user: BasicUser,
    @SerialName("following_ids")
    val followingIds: List<Int> = emptyList(),
    @SerialName("requested_ids")
    val requestedIds: List<Int>? = null,
    @SerialName("blocked_ids")
    val blockedIds: List<Int> = emptyList(),
    @SerialName("feature_flags")
    val featureFlags: List<String> = emptyList(),
    @SerialName("experiments")
    val experiments: Map<String, JsonElement> = emptyMap(),
    @SerialName("is_suspended")
    val isSuspended: Boolean = false,
    @SerialName("has_unread_notifications")
    val hasUnreadNotifications: Boolean = false,
    @SerialName("is_admin")
    val isAdmin: Boolean = false,
    @SerialName("is_verified")
    val isVerified: Boolean = false,
    @SerialName("actionable_notifications")
    val actionableNotifications: Map<String, Int>? = null,
    @SerialName("user_settings")
    val userSettings: UserSettings? = null,
    @SerialName("contacts_connected")
    val contactsConnected: Boolean = false,
    @SerialName("email")
    val email: String? = null,
    @SerialName("pubsub_origin")
    val pubSubOrigin: String? = null,
    @SerialName("pubsub_token")
    val pubSubToken: String? = null,
    @SerialName("pubsub_key")
    val pubSubKey: String? = null,
    @SerialName("blockchain_config")
    val blockchainConfig: BlockchainConfigResponse? = null,
    @SerialName("wallets")
    val wallets: List<BlockchainWalletResponse> = emptyList(),
)
