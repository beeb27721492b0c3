/*
 * Describes a class: its name, outer class, members, constructors, nested classes and type
 * parameters, plus companion, data and inner flags. It also declares operations for computing
 * supertypes, freezing, sealing and clearing members, with each member collection typed as another
 * descriptor interface.
 */
package app.model.descriptors

interface ClassDescriptor : Member, Modifiable, TypeParameterized {
    fun computeSupertypes()
    fun freeze()
    fun getCallables(): Collection<z40.d_2>
    fun getClassName(): z40.b_2
    fun getConstructors(): Collection<ValueParameter>
    fun getFunctions(): Collection<Classifier>
    fun getNestedClasses(): Collection<TypeReference>
    fun getOuterClass(): ClassDescriptor?
    fun clearMembers()
    fun getProperties(): Collection<FunctionLike>
    fun getSealedSubclasses(): Collection<Function>
    fun getTypeConstructors(): Collection<TypeReference>
    fun isCompanion(): Boolean
    fun isData(): Boolean
    fun isInner(): Boolean
    fun seal()
}
