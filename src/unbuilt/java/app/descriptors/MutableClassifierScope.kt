/*
 * Extends classifier lookup with registering classifiers under a qualified name.
 */
package app.descriptors

import names.FqName

interface MutableClassifierScope : ClassifierScope {
    fun addClassifiers(fqName: FqName, classifiers: MutableCollection<ClassifierDescriptorWithParams>)
}
