package app.events2;

import app.di.FrameworkMediaDrmFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import logging.CoreLog;

/**
 * Generic event bus.
 * This class uses {@link PublishSubject} as its implementation.
 */
public class EventBus<T> {

    /**
     * The {@link PublishSubject} observed by the {@link Disposable} returned in
     * {@link #subscribe(Consumer)}
     */
    public final PublishSubject<T> subject;

    /**
     * The default error logger in the event consumer.
     */
    public static final class ErrorLogger implements Consumer<Throwable> {

        @Override
        public void accept(Throwable t) {
            CoreLog.error("IBG-Core",
                    FrameworkMediaDrmFactory.newBuilderWithString("Error while " +
                            "receiving event: ").append(t.getMessage()).toString(), t);
        }


    }

    /**
     * Each bus owns its own subject, so events never cross between buses.
     */
    public EventBus() {
        this.subject = new PublishSubject<>();
    }

    /**
     * Broadcast an event to the consumers
     *
     * @param t Broadcasted event
     * @param <E> castable to the event class
     */
    public final <E extends T> void post(E t) {
        try {
            // Errors thrown by the subject are logged and never reach the poster.
            subject.c(t);
        } catch (Throwable t2) {

            CoreLog.error("IBG-Core",
                    FrameworkMediaDrmFactory.newBuilderWithString("Error while " +
                            "posting event: ").append(t2.getMessage())
                            .toString(), t2);

        }
    }

    /**
     * Subscriber errors go to ErrorLogger instead of the default error handler. Callers must
     * dispose the returned Disposable to stop receiving events.
     */
    public final Disposable subscribe(
            Consumer<? super T> consumer) {
        return subject.m(consumer, new ErrorLogger());
    }
}
