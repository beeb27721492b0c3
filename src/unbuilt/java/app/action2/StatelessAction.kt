package app.action2

import y4.Action2

/**
 * Holds no fields, so nothing varies from one use to the next.
 */
internal object StatelessAction : Action2
