package app.connection;

import binding.Binding;
import id.NavigationUtils;
import transport.Channel2;
import transport.Codec;
import transport.Endpoint;
import transport.Peer;

/**
 * Open-side response: always passes true, and keeps the given channel as passed. CloseResponse
 * instead wraps its channel in a new Channel2.
 */
public final class ConnectResponse extends BaseResponse {
    public Channel2 channel;
    public Endpoint endpoint;
    public Peer peer;
    public int priority;
    public int size;
    public Codec inputCodec;
    public Codec outputCodec;

    public ConnectResponse(int size, int priority, Peer peer, Endpoint endpoint, Codec inputCodec, Codec outputCodec, Channel2 channel) {
        super(true);
        // result is not kept
        NavigationUtils.buildErrorTables(peer, endpoint);
        this.priority = priority;
        this.size = size;
        this.peer = peer;
        this.endpoint = endpoint;
        this.channel = channel;
        this.inputCodec = inputCodec;
        this.outputCodec = outputCodec;
        // the binding instance is not kept
        new Binding(peer, endpoint);
    }
}
