/*
 * Logging contract that is generic in the type of extra info given to logWithInfo. Each call may
 * carry a LogOptions.
 */
package app.logging3;

import java.util.Map;

public interface Logger<INFO> {

    /**
     * Plain mutable holder for optional maps of tags, attributes, properties and metadata, plus a
     * context object; every field starts null.
     */
    public static final class LogOptions {
        public Map<String, Object> tags;
        public Map<String, Object> attributes;
        public Map<String, Object> properties;
        public Map<String, Object> metadata;
        public Object context;
    }

    void logError(String str, Throwable th, LogOptions logOptions);

    void logWarning(String str, Object obj, LogOptions logOptions);

    void logEvent(String str, LogOptions logOptions);

    void logWithInfo(String str, INFO info, LogOptions logOptions);
}
