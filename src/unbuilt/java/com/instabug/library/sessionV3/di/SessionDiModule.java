/*
 * Holds a static Lazy built from AttributeInitializer and a factory that wraps any key and value
 * in a KeyedAttribute.
 */
package com.instabug.library.sessionV3.di;

import attributes.Attribute;
import keyed.KeyedAttribute;

import runtime.Lazy;

public final class SessionDiModule {

    public static final SessionDiModule INSTANCE = null;
    public static final Lazy attributeLazy = kotlin.a_2.a(AttributeInitializer.INSTANCE);

    public static final Attribute createAttribute(final String key, final Object value) {
        return new KeyedAttribute(key, value);
    }
}
