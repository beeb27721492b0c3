/*
 * Logging contract with levelled messages, error throwables, a flush call and a name.
 */
package app.logging2;

public interface Logger {
    void debug(String msg);

    void error(Throwable clazz);

    void flush();

    String getName();

    void info(String clazz);

    void warn(String msg, Throwable ex);
}
