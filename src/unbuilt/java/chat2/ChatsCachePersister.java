/*
 * Looks up the chats memory and disk caches in CacheManager. When both exist, it passes them to
 * migrateCache with ChatItemExtractor keys, and then logs the outcome under the IBG-BR tag.
 */
package chat2;

import cache.Cache;
import cache.CacheManager;

import instabug.internal.InstabugUtils;

public final class ChatsCachePersister implements Runnable {
    @Override
    public final void run() {
        Cache memoryCache = CacheManager.getInstance().getCache("chats_memory_cache");
        boolean bothPresent = false;
        Cache diskCache = CacheManager.getInstance().getCache("chats_disk_cache");
        // The null message is logged whenever either cache is missing, including when only the
        // disk cache is absent.
        String string = (memoryCache == null || diskCache == null) ? "Chats memory cache was null" : "Chats memory cache had been persisted on-disk";
        if (memoryCache != null && diskCache != null) {
            bothPresent = true;
        }
        if (bothPresent) {
            CacheManager.getInstance().migrateCache(memoryCache, diskCache, new ChatItemExtractor());
        }
        InstabugUtils.logDebug("IBG-BR", string);
    }
}
