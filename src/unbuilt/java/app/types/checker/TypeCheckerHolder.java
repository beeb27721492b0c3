/*
 * Holds a shared subtype checker constant, taken from DefaultTypeChecker's default when the
 * interface is initialized. It also declares a nested contract for testing subtyping between two
 * type constructors.
 */
package app.types.checker;

import java.util.Objects;

import types.TypeConstructor;

public interface TypeCheckerHolder {
    kotlin.reflect.jvm.internal.impl.types.checker.b_2 CHECKER = createSubtypeChecker();

    static kotlin.reflect.jvm.internal.impl.types.checker.b_2 createSubtypeChecker() {
        Objects.requireNonNull(DefaultTypeChecker.COMPANION);
        return DefaultTypeChecker.Defaults.DEFAULT;
    }

    interface TypeConstructorMatcher {
        boolean isSubtype(TypeConstructor a, TypeConstructor b);
    }

}
