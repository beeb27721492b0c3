/*
 * Exposes the processor count the JVM runtime reports, read once when this file's class loads.
 */
package app.concurrency

val AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors()
