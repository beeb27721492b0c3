package com.instabug.bug.configurations

import app.lanvalin.LanvaLinUsageStoreImpl

internal object DefaultConfigurationsSupplier : () -> LanvaLinUsageStoreImpl {
    /**
     * Every call returns the same LanvaLinUsageStoreImpl object; nothing new is created.
     */
    override fun invoke(): LanvaLinUsageStoreImpl {
        return LanvaLinUsageStoreImpl
    }
}
