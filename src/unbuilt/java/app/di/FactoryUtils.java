/*
 * Static helpers: string joining, scoped provider creation and a small integer formula.
 */
package app.di;

import javax.inject.Provider;

import math.IntOperation;
import scoping.LazyScopedProvider;
import text.TextPart;

public final class FactoryUtils {
    public static String concat(String str, TextPart part, String str2) {
        // The part is joined through its toString, as string concatenation does.
        return str + part + str2;
    }

    // Wraps a switching provider so its value is created once and then reused.
    public static Provider scopedSwitchingProvider(AppComponent appComponent, ViewModelFactoryComponent viewModelFactoryComponent, int i) {
        return LazyScopedProvider.of(new ViewModelFactoryComponent.SwitchingProvider<>(appComponent, viewModelFactoryComponent, i));
    }

    public static int combine(int i, int i2, IntOperation operation, int i3, int i4) {
        // For example, (1, 2, op, 3, 4) yields op.compute(3, 3) + 4; the additions wrap on int
        // overflow.
        return operation.compute(i + i2, i3) + i4;
    }
}
