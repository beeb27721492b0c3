/*
 * Turns a ReadReceipt's chatNumber into a String key; any other object throws ClassCastException.
 */
package app.background;

import app.assets.TopicClickListener;
import app.chat.message.ReadReceipt;

public final class IdStringExtractor extends TopicClickListener.Extractor {

    @Override
    public final Object extract(Object t) {
        return String.valueOf(((ReadReceipt) t).chatNumber);
    }
}
