/*
 * Holds a LazyJavaPackageFragment as a SourceContainer; load does nothing, and toString prints the
 * fragment followed by the keys of E0().
 */
package app.classfile

import app.source.SourceContainer
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

class LazyPackageFragmentHolder(val packageFragment: LazyJavaPackageFragment) :
    SourceContainer {
    override fun load() {
    }

    override fun toString() = "$packageFragment: ${packageFragment.E0().keys}"
}
