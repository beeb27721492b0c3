/*
 * Contract for producing a Logger from one string argument.
 */
package app.logging2;

public interface LoggerFactory {
    Logger createLogger(String clazz);
}
