/*
 * A Short constant typed by the module's built-in for PrimitiveType.SHORT; value 5 prints as
 * 5.toShort().
 */
package constants

import types.KotlinType
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import descriptors.ModuleDescriptor

public class ShortValue(value: Short) : NumericConstantValue<Short>(value) {
  public override fun a(module: ModuleDescriptor): KotlinType {
    return module.builtIns.t(PrimitiveType.SHORT)
  }

  public override fun toString(): String {
    return "${value}.toShort()"
  }
}
