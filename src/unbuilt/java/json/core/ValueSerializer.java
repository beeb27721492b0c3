/*
 * Abstract serializer base whose subclasses write a given value through a Jackson generator.
 */
package json.core;

import com.fasterxml.jackson.core.JsonGenerator;

public abstract class ValueSerializer extends BaseSerializer {

	public ValueSerializer() { }

	public abstract void serialize(JsonGenerator gen, Object value);
}
