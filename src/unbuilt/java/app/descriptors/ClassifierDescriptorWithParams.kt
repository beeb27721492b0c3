/*
 * Describes a classifier by its qualified name, containing class and unsubstituted member scope.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import names.FqName

interface ClassifierDescriptorWithParams : Flow2 {
    val fqName: FqName
    val containingClass: ClassDescriptor
    val unsubstitutedMemberScope: MemberScope
}
