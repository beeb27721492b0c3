/*
 * Value describing a pagination status with an optional message and a mutable retry action.
 * Equality and hashing use only status and msg. The companion provides four ready-made instances
 * with no message.
 */
package app.giphy2

import com.giphy.sdk.ui.pagination.Status

internal class NetworkState(
    val status: Status?,
    val msg: String? = null
) {
    /**
     * Not part of equals or hashCode, so two states that differ only in retry action compare
     * equal.
     */
    var retryAction: (() -> Unit)? = null

    override fun toString(): String {
        return "NetworkState(status=$status, msg=$msg)"
    }

    /**
     * Each constant is one shared instance, so a retryAction assigned to it is seen everywhere
     * that constant is used.
     */
    companion object {
        val SUCCESS: NetworkState =
            NetworkState(
                Status.SUCCESS
            )
        val SUCCESS_INITIAL: NetworkState =
            NetworkState(
                Status.SUCCESS_INITIAL
            )
        val RUNNING: NetworkState =
            NetworkState(
                Status.RUNNING
            )
        val RUNNING_INITIAL: NetworkState =
            NetworkState(
                Status.RUNNING_INITIAL
            )
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkState) return false

        if (status != other.status) return false
        if (msg != other.msg) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so null status with null msg hashes to 0. This agrees with
        // equals, which compares the same two fields.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (msg?.hashCode() ?: 0)
        return result
    }
}
