package view;

/**
 * A screen that a presenter drives; getViewContext hands back the fragment or activity hosting it.
 */
public interface BaseListener {
    Object getViewContext();
}
