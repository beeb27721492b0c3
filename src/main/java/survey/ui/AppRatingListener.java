/*
 * Receives the rating dialog's outcome: accepted, declined or dismissed.
 */
package survey.ui;

public interface AppRatingListener {
    void onYes();

    void onNo();

    void onDismiss();
}
