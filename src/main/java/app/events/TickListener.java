/*
 * Single callback invoked with a timestamp on each tick.
 */
package app.events;

public interface TickListener {
    void onTick(long timestamp);
}
