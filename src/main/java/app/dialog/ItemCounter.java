/*
 * Contract exposing two integer counts: one for visible items and one for all items.
 */
package app.dialog;

public interface ItemCounter {

    int getVisibleCount();

    int getTotalCount();
}
