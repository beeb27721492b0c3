/*
 * An unsigned short constant stored as a signed Short. Its type is found across the module's
 * dependencies; a missing class leads to ErrorUtils.d with a message naming UShort. A stored -1
 * prints as -1.toUShort().
 */
package constants

import types.ErrorUtils
import types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor

public class UShortValue(s: Short) : NumericConstantValue<Short>(s) {
  public override fun a(module: ModuleDescriptor): KotlinType {
    val ushort: ClassDescriptor? = module.findClassAcrossModuleDependencies(kotlin.reflect.jvm.internal.impl.builtins.c_2.a_2.a0)
    return ushort?.o() ?: ErrorUtils.d("Unsigned type UShort not found")
  }

  public override fun toString(): String {
    return "${value}.toUShort()"
  }
}
