package upsell

/**
 * Which upsell to a social club the club page offers its admin, and whether it was already shown.
 */
sealed class MigrationUpsellType {
    abstract val wasShown: Boolean

    data class Hidden(override val wasShown: Boolean = false) : MigrationUpsellType()

    data class Leaders(override val wasShown: Boolean = false) : MigrationUpsellType()

    data class MemberApproval(
        val isReadOnly: Boolean,
        override val wasShown: Boolean = false,
    ) : MigrationUpsellType()

    data class MemberRoomStart(override val wasShown: Boolean = false) : MigrationUpsellType()
}
