/*
 * Empty abstract component type combining n10.b_2.b_3 with Hilt's GeneratedComponent marker.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseDialogComponent implements n10.b_2.b_3, GeneratedComponent {
}
