/*
 * Returns a d_2 chat model's d field, the key BackgroundTask uses for re-keying.
 */
package app.background;

import app.assets.TopicClickListener;

public final class ChatIdExtractor extends TopicClickListener.Extractor {

    @Override
    public final Object extract(Object t2) {
        return ((com.instabug.chat.model.d_2) t2).d;
    }
}
