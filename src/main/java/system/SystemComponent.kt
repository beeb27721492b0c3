package system

/** The signed-in session's start: what must run once the main screen is up. */
interface SystemComponent {
    fun initialize()
}
