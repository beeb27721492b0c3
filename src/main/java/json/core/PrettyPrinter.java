/*
 * Callbacks a JSON generator calls at each structural point, such as object and array start and
 * end, entry and value separators, and between root values, so an implementation can write
 * whitespace or separators through that generator.
 */
package json.core;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.core.util.Separators;

public interface PrettyPrinter
{

    /**
     * Interface fields are static and final, so every implementation shares one default Separators
     * and one single-space serialized string.
     */
    Separators separators = new Separators();
    SerializedString spaceSeparator = new SerializedString(" ");

    void writeStartObject(JsonGenerator jsongenerator);

    void writeEndObject(JsonGenerator jsongenerator);

    void writeObjectEntrySeparator(JsonGenerator jsongenerator);

    void writeObjectFieldValueSeparator(JsonGenerator jsongenerator);

    void writeStartArray(JsonGenerator jsongenerator);

    void writeEndArray(JsonGenerator jsongenerator);

    void beforeArrayValue(JsonGenerator jsongenerator, int i);

    void writeArrayValueSeparator(JsonGenerator jsongenerator);

    void beforeObjectEntry(JsonGenerator jsongenerator, int i);

    void writeRootValueSeparator(JsonGenerator jsongenerator);
}
