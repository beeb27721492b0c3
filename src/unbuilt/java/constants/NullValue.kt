/*
 * A constant holding null; its type is module.builtIns.o() marked nullable.
 */
package constants

import types.KotlinType
import descriptors.ModuleDescriptor

public class NullValue : ConstantValue<Void?>(null) {
  public override fun a(module: ModuleDescriptor): KotlinType {
    return module.builtIns.o().makeNullableAsSpecified(true)
  }
}
