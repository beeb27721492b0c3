/*
 * Holds a value source and a reader as untyped objects. As an event it calls onValueFetched() on a
 * PlayerControl. As a fetcher it returns a Number from the reader's chain of reads.
 */
package app.action;

import java.util.Objects;

import util.Listeners;

import values.ValueReader;
import values.ValueSource;

public final class ValueFetchAction implements Listeners.Event, ValueSource.Fetcher {
    public final Object source;
    public final Object reader;

    public ValueFetchAction(Object source, Object reader) {
        this.source = source;
        this.reader = reader;
    }

    @Override
    public final void invoke(Object player) { ((PlayerControl) player).onValueFetched(); }

    // Tries each read in turn, falling back to the next one when a read fails.
    @Override
    public final Object fetch() {
        ValueSource valueSource = (ValueSource) source;
        ValueReader valueReader = (ValueReader) reader;
        // A null source throws NullPointerException here, before any read is tried.
        Objects.requireNonNull(valueSource);
        Number number;
        try {
            number = valueReader.readPrimary();
        } catch (Exception e) {
            try {
                number = valueReader.readSecondary();
            } catch (Exception e1) {
                // Only Exception is caught. An Error from any read, or any exception from
                // readFallback(), reaches the caller.
                number = valueReader.readFallback();
            }
        }
        return number;
    }
}
