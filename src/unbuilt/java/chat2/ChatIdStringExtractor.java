/*
 * Supplies cache keys as the string form of a ChatRecord's id, made with String.valueOf.
 */
package chat2;

import cache.CacheManager;

import chatdata.ChatRecord;

public final class ChatIdStringExtractor extends CacheManager.KeyExtractor {
    @Override
    public final Object extractKey(Object obj) {
        return String.valueOf(((ChatRecord) obj).id);
    }
}
