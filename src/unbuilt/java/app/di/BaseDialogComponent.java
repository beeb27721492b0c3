package app.di;

import p10.a_2;

/**
 * No members; concrete subclasses must implement both listed interfaces.
 */
public abstract class BaseDialogComponent implements n10.b_2.b_3, a_2 {
}
