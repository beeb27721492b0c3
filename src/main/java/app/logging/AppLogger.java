package app.logging;

import android.util.Log;

/**
 * Logs events of the AppAuth library to logcat under the "AppAuth" tag.
 */
public final class AppLogger {

    public static AppLogger instance;

    public final LogSink sink;
    public final int minLevel;

    /**
     * Walks down from ASSERT while the sink reports the level loggable. If INFO and above are
     * loggable but DEBUG is not, the loop stops at 3 and minLevel is 4. If every level is
     * loggable, minLevel is VERBOSE. If ASSERT is not, minLevel is 8 and nothing logs.
     */
    public AppLogger() {
        sink = LogcatSink.instance;

        int level = Log.ASSERT;
        while (level >= Log.VERBOSE && sink.isLoggable(level)) {
            level--;
        }

        minLevel = level + 1;
    }

    /**
     * Lazily created once. Later changes to the tag's log level are not seen, since minLevel is
     * fixed at construction.
     */
    public synchronized static AppLogger getInstance() {
        if (instance == null) {
            instance = new AppLogger();
        }

        return instance;
    }

    /**
     * Logs a message at {@link Log#DEBUG} level.
     */
    public static void logDebug(String message, Object... args) {
        getInstance().log(Log.DEBUG, message, args);
    }

    /**
     * Logs a message at {@link Log#WARN} level.
     */
    public static void logWarning(String message, Object... args) {
        getInstance().log(Log.WARN, message, args);
    }

    /**
     * Logs a message at {@link Log#ERROR} level.
     */
    public static void logError(String message, Object... args) {
        getInstance().log(Log.ERROR, message, args);
    }


    /**
     * Logs a message at the given level, formatting it when arguments are given.
     */
    public final void log(int level, String message, Object... args) {
        if (minLevel > level) {
            return;
        }

        String formattedMessage;
        // Without args the message is not formatted, so a literal '%' prints as written.
        if (args.length >= 1) {
            formattedMessage = String.format(message, args);
        } else {
            formattedMessage = message;
        }

        sink.println(level, formattedMessage);
    }

    public interface LogSink {

        void println(int level, String message);

        boolean isLoggable(int level);
    }

    public static final class LogcatSink implements LogSink {
        public static final LogcatSink instance = new LogcatSink();

        @Override
        public void println(int level, String message) {
            Log.println(level, "AppAuth", message);
        }

        @Override
        public boolean isLoggable(int level) {
            return Log.isLoggable("AppAuth", level);
        }
    }
}
