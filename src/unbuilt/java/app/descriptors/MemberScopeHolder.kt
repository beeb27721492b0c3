/*
 * Ties a qualified name to its owner class, unsubstituted member scope, constructors, and an
 * emptiness check.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import names.FqName

interface MemberScopeHolder : DeclarationDescriptor {
    val name: FqName
    val ownerClass: ClassDescriptor
    val unsubstitutedMemberScope: MemberScope
    fun isEmpty(): Boolean
    val constructors: List<ClassifierDescriptorWithParams>
}
