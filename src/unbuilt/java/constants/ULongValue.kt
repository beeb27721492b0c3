/*
 * An unsigned long constant held as a signed Long. Its type is the class looked up across module
 * dependencies; when that is null, ErrorUtils.d receives a message naming ULong. A stored -1
 * prints as -1.toULong().
 */
package constants

import types.ErrorUtils
import types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor

public class ULongValue(l: Long) : NumericConstantValue<Long>(l) {
  public override fun a(module: ModuleDescriptor): KotlinType {
    val ulong: ClassDescriptor? = module.findClassAcrossModuleDependencies(kotlin.reflect.jvm.internal.impl.builtins.c_2.a_2.c0)
    return ulong?.o() ?: ErrorUtils.d("Unsigned type ULong not found")
  }

  public override fun toString(): String {
    return "${value}.toULong()"
  }
}
