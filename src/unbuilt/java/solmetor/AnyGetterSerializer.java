/*
 * One class serves three roles, each set up by its own constructor and each reusing the same four
 * Object fields. It writes an any-getter map during JSON serialization, acts as a w_2 whose zza
 * builds a k_2 from four other w_2 values, and provides a lazily created shared instance built
 * from the application context. Each method assumes its fields were filled by the matching
 * constructor and casts them to suit.
 */
package solmetor;

import android.content.Context;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.ser.std.MapSerializer;
import com.google.android.play.core.assetpacks.j_2;
import com.google.android.play.core.assetpacks.k_2;

import java.util.Map;

import to.w_2;

public final class AnyGetterSerializer implements w_2 {
    public static AnyGetterSerializer instance;
    public Object member;
    public Object property;
    public Object valueSerializer;
    public Object mapSerializer;

    public AnyGetterSerializer(BeanProperty beanProperty, AnnotatedMember annotatedMember, kj.f_2 valueSerializer) {
        this.member = annotatedMember;
        this.property = beanProperty;
        this.valueSerializer = valueSerializer;
        if (valueSerializer instanceof MapSerializer) {
            // mapSerializer stays null when the value serializer is not a MapSerializer, and
            // getAndSerialize checks for that.
            this.mapSerializer = (MapSerializer) valueSerializer;
        }
    }

    public AnyGetterSerializer(w_2 provider, w_2 provider2, w_2 provider3, w_2 provider4) {
        this.property = provider;
        this.member = provider2;
        this.valueSerializer = provider3;
        this.mapSerializer = provider4;
    }

    /**
     * The static synchronized method and the inner block lock the same class monitor, so the
     * instance is created at most once.
     */
    public static synchronized AnyGetterSerializer getInstance(Context context, z2.a_2 taskExecutor) {
        AnyGetterSerializer anyGetterSerializer;
        synchronized (AnyGetterSerializer.class) {
            if (instance == null) {
                instance = new AnyGetterSerializer(context, taskExecutor);
            }
            anyGetterSerializer = instance;
        }
        return anyGetterSerializer;
    }

    public final void getAndSerialize(Object obj, JsonGenerator generator, kj.h_2 serializerProvider) {
        // Reads the any-getter's value from obj. A null value writes nothing.
        Object value = ((AnnotatedMember) this.member).n(obj);
        if (value == null) {
            return;
        }
        if (value instanceof Map) {
            Object obj2 = this.mapSerializer;
            // A MapSerializer found at construction writes the map directly; otherwise the general
            // value serializer handles it.
            if (((MapSerializer) obj2) != null) {
                ((MapSerializer) obj2).y((Map) value, generator, serializerProvider);
                return;
            } else {
                ((kj.f_2) this.valueSerializer).f(value, generator, serializerProvider);
                return;
            }
        }
        // A value that is not a map goes to serializerProvider.m with the property's declared type
        // and a message naming the getter and the value's actual class.
        serializerProvider.m(((BeanProperty) this.property).getType(), String.format("Value returned by 'any-getter' %s() not java.util.Map but %s", ((AnnotatedMember) this.member).d(), value.getClass().getName()));
        throw null;
    }

    @Override
    public final Object zza() {
        // Each of the four fields is read as a w_2, and its zza result is cast to the type k_2
        // takes, in the order property, member, valueSerializer, mapSerializer.
        return new k_2((j_2) ((w_2) this.property).zza(), (com.google.android.play.core.assetpacks.c_2) ((w_2) this.member).zza(), (com.google.android.play.core.assetpacks.e_2) ((w_2) this.valueSerializer).zza(), (qo.b_2) ((w_2) this.mapSerializer).zza());
    }

    public AnyGetterSerializer(Context context, z2.a_2 taskExecutor) {
        // Only the application context is passed on, so the caller's own context is not kept.
        Context applicationContext = context.getApplicationContext();
        this.property = new PropertyProvider(applicationContext, taskExecutor);
        this.member = new MemberProvider(applicationContext, taskExecutor);
        this.valueSerializer = new ValueSerializerProvider(applicationContext, taskExecutor);
        this.mapSerializer = new MapSerializerProvider(applicationContext, taskExecutor);
    }
}
