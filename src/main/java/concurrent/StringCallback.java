/*
 * Callback that receives a single string result through onResult.
 */
package concurrent;

public interface StringCallback {
    void onResult(String result);
}
