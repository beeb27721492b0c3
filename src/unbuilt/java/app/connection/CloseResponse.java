package app.connection;

import transport.Channel2;

public final class CloseResponse extends BaseResponse {
    public Channel2 channel;
    public int priority;
    public int size;

    public CloseResponse(int size, int priority, Channel2 channel) {
        // Passes false, the opposite of ConnectResponse.
        super(false);
        this.size = size;
        this.priority = priority;
        // A new Channel2 is built from the argument rather than storing the caller's instance.
        this.channel = new Channel2(channel);
    }
}
