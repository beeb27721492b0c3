/*
 * Serializes a List by building one k_2 value item by item, chosen by each item's runtime type.
 * Transferable items and general items go through the serialization context with their own class,
 * while DefaultBlockParameterName items are written from their string field. INSTANCE holds no
 * state.
 */
package app.json.adapters;

import aq.k_2;
import aq.n_2;
import aq.p_2;
import aq.r_2;
import aq.s_2;
import aq.t_2;

import json.adapters.o_2;

import app.web3.Transferable;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.web3j.protocol.core.DefaultBlockParameterName;

public final class AnyListSerializer implements t_2 {
    public static final AnyListSerializer INSTANCE = new AnyListSerializer();

    @Override
    public final n_2 serialize(Object object, Type type, s_2 jsonSerializationContext) {
        // Casts without a check, so an argument that is not a List throws ClassCastException; the
        // type argument is not used.
        List src = (List) object;
        k_2 jsonArrayBuilder = new k_2();

        for (Object o : src) {
            n_2 jsonElement2;
            if (o instanceof Transferable) {
                Class javaClass = o.getClass();
                // The item is serialized with its runtime class rather than its declared one, and
                // checkNotNullExpressionValue throws if the context returns null.
                jsonElement2 = ((o_2.a_2) jsonSerializationContext).a(o, javaClass);
                Intrinsics.checkNotNullExpressionValue(jsonElement2, "context.serialize(item, item.javaClass)");
                p_2 jsonPrimitive = jsonElement2.f();
                Transferable transferable = (Transferable) o;
                int flags = Transferable.flags;
                jsonArrayBuilder.j(jsonPrimitive);

            } else if (o instanceof DefaultBlockParameterName) {
                String value = ((DefaultBlockParameterName) o).c;
                // A null string field is replaced by the shared aq.o_2.a value instead of being
                // wrapped in r_2.
                jsonArrayBuilder.c.add(value == null ? aq.o_2.a : new r_2(value));

            } else {
                // A null list item reaches this branch, where getClass throws
                // NullPointerException.
                Class javaClass3 = o.getClass();
                jsonElement2 = ((o_2.a_2) jsonSerializationContext).a(o, javaClass3);
                Intrinsics.checkNotNullExpressionValue(jsonElement2, "context.serialize(item, item.javaClass)");
                jsonArrayBuilder.j(jsonElement2);

            }
        }
        return jsonArrayBuilder;
    }
}
