package app.classfile

/**
 * Boolean flags with an optional parent; [lowerBound] and [upperBound] default to [parent].
 */
class JvmMetadataFlags(
    val isNullable: Boolean = true,
    val isOpen: Boolean = true,
    val isSuspend: Boolean = false,
    val isInline: Boolean = false,
    val isExternal: Boolean = false,
    val parent: JvmMetadataFlags? = null,
    val isCovariant: Boolean = true,
    val lowerBound: JvmMetadataFlags? = parent,
    val upperBound: JvmMetadataFlags? = parent,
    val isReified: Boolean = false
) {
    /**
     * Lower and upper bounds are set explicitly here, so they are the same all-default instance as
     * the parent.
     */
    companion object {
        /**
         * Instance with [isNullable] and [isOpen] off, whose parent and bounds are an all-default instance.
         */
        val DEFAULT: JvmMetadataFlags = run {
            // All-default instance; every flag except isNullable and isOpen is copied from it.
            val x = JvmMetadataFlags()
            JvmMetadataFlags(
                isNullable = false,
                isOpen = false,
                isSuspend = x.isSuspend,
                isInline = x.isInline,
                isExternal = x.isExternal,
                parent = x,
                isCovariant = x.isCovariant,
                lowerBound = x,
                upperBound = x,
                isReified = x.isReified
            )
        }
    }
}
