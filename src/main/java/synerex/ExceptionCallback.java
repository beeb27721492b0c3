/*
 * Callback contract for receiving an Exception raised elsewhere.
 */
package synerex;

public interface ExceptionCallback {
    void onException(Exception exc);
}
