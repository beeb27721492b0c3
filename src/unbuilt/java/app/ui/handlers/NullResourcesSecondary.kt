/*
 * Singleton instance of NatUtil, also constructed with null.
 */
package app.ui.handlers

import common.NatUtil

object NullResourcesSecondary : NatUtil(null)
