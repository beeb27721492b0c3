/*
 * Declares a type constructor that also exposes the TypeProjection it was captured from.
 */
package app.types.captured

import markers.CapturedTypeMarker
import types.TypeConstructor
import types.TypeProjection

public interface CapturedType : TypeConstructor, CapturedTypeMarker {
	
	public val projection: TypeProjection
}
