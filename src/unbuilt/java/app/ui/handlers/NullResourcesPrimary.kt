/*
 * Singleton instance of NatUtil whose constructor receives null.
 */
package app.ui.handlers

import common.NatUtil

object NullResourcesPrimary : NatUtil(null)
