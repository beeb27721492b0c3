/*
 * Marks annotations attached to descriptors, adding nothing to Annotations.
 */
package app.descriptors

import annotations.Annotations

interface DescriptorAnnotations : Annotations
