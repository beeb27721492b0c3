/*
 * Declares a class descriptor: its superclasses and built-ins, a subclass test, a nullable
 * member-scope lookup by qualified name, and a listing of names that pass a caller's predicate.
 */
package app.descriptors

import com.facebook.imagepipeline.producers.w_2
import kotlin.reflect.jvm.internal.impl.builtins.b_2
import names.FqName
import names.Name

interface ClassDescriptor : DeclarationDescriptor {
    val superclasses: List<ClassDescriptor>
    val builtIns: b_2
    fun <T> resolveAs(wrapper: w_2): T
    fun isSubclassOf(other: ClassDescriptor): Boolean
    fun getScopeOf(fqName: FqName): MemberScopeHolder?
    fun getContributedNames(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName>
}
