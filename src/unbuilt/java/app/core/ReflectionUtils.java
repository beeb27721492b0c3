/*
 * Reads a reflected field's value by passing a FieldReadAction to a shared logger object, which is
 * created once when the class loads.
 */
package app.core;

import java.lang.reflect.Field;

import reflect.FieldReadAction;

public abstract class ReflectionUtils {
    public static final com.airbnb.epoxy.a_2 logger;

    static {
        com.airbnb.epoxy.a_2 obj = new com.airbnb.epoxy.a_2(16);
        obj.A("ReflectionUtils");
        logger = obj;
    }

    public static Object readFieldValue(Field field, Object obj) {
        return logger.s(new FieldReadAction(field, obj));
    }
}
