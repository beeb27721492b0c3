package shared

/** Shared marker values; sharedInstanceOne stands for the social club list (no particular wall). */
object SharedInstances {
    @JvmField
    val sharedInstanceOne = Any()
}
