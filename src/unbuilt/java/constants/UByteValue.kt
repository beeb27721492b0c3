/*
 * An unsigned byte constant kept in a signed Byte. Its type is the class found across module
 * dependencies; if none is found, ErrorUtils.d is called with a message naming UByte. A stored -1
 * prints as -1.toUByte().
 */
package constants

import types.ErrorUtils
import types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor

public class UByteValue(b: Byte) : NumericConstantValue<Byte>(b) {
  public override fun a(module: ModuleDescriptor): KotlinType {
    val ubyte: ClassDescriptor? = module.findClassAcrossModuleDependencies(kotlin.reflect.jvm.internal.impl.builtins.c_2.a_2.Z)
    return ubyte?.o() ?: ErrorUtils.d("Unsigned type UByte not found")
  }

  public override fun toString(): String {
    return "${value}.toUByte()"
  }
}
