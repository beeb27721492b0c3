/*
 * Returns a d_2 chat model's d field; other objects throw ClassCastException.
 */
package app.background;

import app.assets.TopicClickListener;

public final class ChatIdExtractorAlt extends TopicClickListener.Extractor {

    @Override
    public final Object extract(Object t) {
        return ((com.instabug.chat.model.d_2) t).d;
    }
}
