package app.connection;

import messaging.Message;

/**
 * Base for requests; stores the label and passes the flag straight to Message.
 */
public class Request extends Message {
    public String label;

    public Request(boolean flag, String label) {
        super(flag);
        this.label = label;
    }
}
