/*
 * Returns the LanvaLinUsageManager object itself on every call.
 */
package com.instabug.bug.configurations

import bugreport.LanvaLinUsageManager

internal object DefaultConfigurationsProvider : () -> LanvaLinUsageManager {
    override fun invoke(): LanvaLinUsageManager = LanvaLinUsageManager
}
