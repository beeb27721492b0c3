/*
 * Supplies cache keys by returning the d field of each com.instabug.chat.model.d_2 entry.
 */
package chat2;

import cache.CacheManager;

public final class ChatItemExtractor extends CacheManager.KeyExtractor {
    @Override
    public final Object extractKey(Object obj) {
        return ((com.instabug.chat.model.d_2) obj).d;
    }
}
