/*
 * Receives show and dismiss notifications from SnackbarManager. onDismissed gets an event code,
 * which is 2 when a scheduled timeout fires.
 */
package app.snackbar;

public interface SnackbarListener {
   void onDismissed(int event);

   void onShown();
}
