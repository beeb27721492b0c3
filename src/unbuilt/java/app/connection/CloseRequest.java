package app.connection;

import transport.Channel2;

public final class CloseRequest extends Request {
    public Channel2 channel;
    public int priority;
    public int offset;

    /**
     * Passes false to Request, unlike ConnectRequest, which passes true.
     */
    public CloseRequest(int priority, int offset, Channel2 channel, String label) {
        super(false, label);
        this.priority = priority;
        this.offset = offset;
        // A new Channel2 is built from the argument, so this field is not the caller's instance.
        this.channel = new Channel2(channel);
    }
}
