package backpress

/** An activity whose own back handling can be run directly, past its callbacks. */
interface BackPressHost {
    fun callSuperOnBackPressed()
}
