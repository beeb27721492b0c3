/*
 * Package scope built from a function that supplies fragments; it always reports itself as
 * non-empty.
 */
package app.scope

import app.model.PackageFragmentDescriptor
import app.storage.StorageManager

class NonEmptyPackageScope(
    storageManager: StorageManager,
    pages: () -> List<PackageFragmentDescriptor>
) : ScopeBase(storageManager, pages) {
    /**
     * Returns false without calling pages, even if that list would be empty.
     */
    override fun isEmpty(): Boolean = false
}
