/*
 * Static helpers that join strings or append to a caller's builder, register an algorithm alias,
 * open an encoder composite with null checks, build an x70.n_2 value and wrap a dependency
 * provider.
 */
package androidx.activity;

import app.di.AppComponent;
import app.di.UserScopeComponent;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import q10.b_2;

public final class n_2 {
    public static String a(Class cls, StringBuilder stringBuilder) {
        stringBuilder.append(cls.getName());
        return stringBuilder.toString();
    }

    public static String d(StringBuilder stringBuilder, String string, String string2) {
        stringBuilder.append(string);
        stringBuilder.append(string2);
        return stringBuilder.toString();
    }

    public static String b(String first, int value1, String delimiter, int value2) {
        // For example, b("w", 3, "x", 4) returns "w3x4".
        return first + value1 + delimiter + value2;
    }

    public static String c(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static n60.b_2 f(Encoder encoder, SerialDescriptor mainDesc, String msg1, SerialDescriptor secondDesc, String msg2) {
        // The composite is opened before the checks, so encoder.d runs even if a check then throws
        // NullPointerException naming msg1 or msg2.
        n60.b_2 composite = encoder.d(mainDesc);
        Intrinsics.checkNotNullParameter(composite, msg1);
        Intrinsics.checkNotNullParameter(secondDesc, msg2);
        return composite;
    }

    public static x70.n_2 g(String name) {
        // The new instance is discarded and the result of its F call is returned.
        return new x70.n_2(name).F();
    }

    public static void h(StringBuilder stringBuilder, String prefix, ConfigurableProvider configurableProvider, String string) {
        // The prefix is added to the caller's builder, which stays changed, and the whole builder
        // contents become the registered value.
        stringBuilder.append(prefix);
        configurableProvider.addAlgorithm(string, stringBuilder.toString());
    }

    public static Provider e(AppComponent appComponent, UserScopeComponent userScopeComponent, int instance) {
        // The scoped component provider is built first and then passed through b_2.a, whose result
        // is returned.
        return b_2.a(new UserScopeComponent.ComponentProvider<>(appComponent, userScopeComponent, instance));
    }
}
