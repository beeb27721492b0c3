/*
 * An unsigned int constant kept in a signed Int. Its type comes from a class lookup across module
 * dependencies; a null result goes to ErrorUtils.d with a message naming UInt. A stored -1 prints
 * as -1.toUInt().
 */
package constants

import types.ErrorUtils
import types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor

public class UIntValue(i: Int) : NumericConstantValue<Int>(i) {
  public override fun a(module: ModuleDescriptor): KotlinType {
    val uint: ClassDescriptor? = module.findClassAcrossModuleDependencies(kotlin.reflect.jvm.internal.impl.builtins.c_2.a_2.b0)
    return uint?.o() ?: ErrorUtils.d("Unsigned type UInt not found")
  }

  public override fun toString(): String {
    return "${value}.toUInt()"
  }
}
