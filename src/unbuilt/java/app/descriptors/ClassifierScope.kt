/*
 * Finds classifiers by qualified name and lists the contributed names accepted by a filter.
 */
package app.descriptors

import names.FqName
import names.Name

interface ClassifierScope {
    fun getClassifiers(fqName: FqName): List<ClassifierDescriptorWithParams>
    fun getContributedNames(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName>
}
