/*
 * Contract for querying, showing and hiding a floating button, plus a typed completion callback.
 */
package floatingbutton;

public interface FloatingButtonListener<T> {
    boolean isFabAttached();

    void showFab();

    void hideFab();

    void onCompleted(T response);
}
