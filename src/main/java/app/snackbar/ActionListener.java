/*
 * Callback interface with one no-argument onAction method, held by ActionConfig.
 */
package app.snackbar;

public interface ActionListener {
   void onAction();
}
