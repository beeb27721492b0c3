/*
 * Single-method callback that hands back a boxed Boolean result, which can be null.
 */
package callbacks;

public interface BooleanCallback {
    void onResult(Boolean value);
}
