package app.connection;

import binding.Binding;
import id.NavigationUtils;
import transport.Channel2;
import transport.Codec;
import transport.Endpoint;
import transport.Peer;

/**
 * Open-side request: always passes true to Request, while CloseRequest passes false.
 */
public final class ConnectRequest extends Request {
    public Channel2 channel;
    public Codec codec;
    public Endpoint endpoint;
    public Peer peer;
    public int priority;
    public int offset;

    public ConnectRequest(int priority, int offset, Peer peer, Endpoint endpoint, Codec codec, String label) {
        super(true, label);
        // The channel comes from the peer and endpoint given here, not from a caller-supplied
        // channel.
        Channel2 channel = NavigationUtils.buildErrorTables(peer, endpoint);
        this.priority = priority;
        this.offset = offset;
        this.peer = peer;
        this.endpoint = endpoint;
        this.channel = channel;
        this.codec = codec;
        // the binding instance is not kept
        new Binding(peer, endpoint);
    }
}
