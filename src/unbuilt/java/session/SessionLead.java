/*
 * Session data that can also report whether it leads a stitched session.
 */
package session;

public interface SessionLead extends SessionData {

    boolean isStitchedSessionLead();
}
