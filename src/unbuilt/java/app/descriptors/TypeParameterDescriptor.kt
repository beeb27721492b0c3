/*
 * Describes a type parameter: its reified, hidden and crossinline flags, super bound, original,
 * containing declaration and index. It also offers a copy made under a new owner, name and index.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import names.Name
import types.KotlinType

interface TypeParameterDescriptor : ClassifierDescriptorBase, ClubGrowArgsDestination {
    val isReified: Boolean
    val superBound: KotlinType
    val isHidden: Boolean
    val isCrossinline: Boolean
    val original: TypeParameterDescriptor
    override val overriddenDescriptors: Collection<TypeParameterDescriptor>
    val containingDeclaration: a_2
    val index: Int
    fun copy(newOwner: a_2, newName: Name, index: Int): TypeParameterDescriptor
}
