/*
 * Implements ImageEventListener and exposes a public, reassignable ListenerDelegate field.
 */
package image.listeners;

import com.lanvitia.image.events.ImageEventListener;

public final class ForwardingControllerListener implements ImageEventListener {

    public ListenerDelegate delegate;
}
