/*
 * Builds a CreatedItem from the reflection registry passed in.
 */
package app.metadata.annotations;

import reflection.ReflectionRegistry;

public interface ItemFactory {
    CreatedItem create(ReflectionRegistry reflectionRegistry);
}
