/*
 * Base type whose Jackson annotation makes deserializing it and its subclasses skip unknown JSON
 * properties.
 */
package app.model.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IgnoreUnknownBase<T> {
}
