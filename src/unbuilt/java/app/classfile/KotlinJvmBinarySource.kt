/*
 * Wraps a KotlinJvmBinaryClass as a ContainerSource, giving a readable name and a debug string;
 * load does nothing. abiStability is a plain constructor parameter, not a property, so it is not
 * kept.
 */
package app.classfile

import app.scope.ContainerSource
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability

class KotlinJvmBinarySource(val binaryClass: KotlinJvmBinaryClass, abiStability: DeserializedContainerAbiStability) :
    ContainerSource {
    override fun getPresentableString(): String {
        return StringBuilder().apply {
            append("Class '")
            // Inserts getName().getName() of the class id, so a name Foo yields Class 'Foo'.
            append(binaryClass.getClassId().getName().getName())
            append('\'')
        }.toString()
    }

    override fun load() {

    }

    override fun toString(): String {
        return KotlinJvmBinarySource::class.java.simpleName + ": " + binaryClass
    }
}
