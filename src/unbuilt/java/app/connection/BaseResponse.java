package app.connection;

import messaging.Message;

/**
 * Base for responses; adds nothing beyond passing the flag to Message.
 */
public class BaseResponse extends Message {
    public BaseResponse(boolean flag) {
        super(flag);
    }
}
