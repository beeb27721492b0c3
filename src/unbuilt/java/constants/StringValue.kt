/*
 * A String constant typed as the module's built-in string type; toString wraps the value in double
 * quotes, so abc prints as "abc".
 */
package constants

import types.KotlinType
import descriptors.ModuleDescriptor

public class StringValue(value: String) : ConstantValue<String>(value) {
  public override fun a(module: ModuleDescriptor): KotlinType {
    return module.builtIns.stringType
  }

  public override fun toString(): String {
    return '"'.toString() + value + '"'
  }
}
