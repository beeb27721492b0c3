/*
 * Parses a JSON string into containers from JsonFactory.EMPTY. One ParserContext is reused across
 * calls. Leftover characters are rejected when the context enables that check.
 */
package json;

import app.util.CountFormatter;

import com.nimbusds.jose.shaded.json.parser.ParseException;

import java.io.IOException;

public final class JsonSmartParser {
    public ParserContext context;

    static {
        System.getProperty("JSON_SMART_SIMPLE");
    }

    public final Object parse(String src) throws ParseException {
        if (context == null) {
            // Created on the first parse and kept, so concurrent parse calls would share its
            // state.
            this.context = new ParserContext(640);
        }
        ParserContext parser = context;
        parser.input = src;
        parser.length = src.length();
        parser.position = -1;
        parser.factory = JsonFactory.EMPTY;
        parser.formatter = CountFormatter.DEFAULT;
        Object result;
        try {
            parser.next();
            result = parser.readValue(ParserDefaults.STOP_CHARS);
            if (parser.checkTrailingData) {
                if (!parser.keepTrailingSpace) {
                    parser.skipWhitespace();
                }
                // '\u001a' marks the end of the input
                if (parser.current != '\u001a') {
                    // Reports the offending character at one less than the current position.
                    throw new ParseException(parser.position - 1, 1, Character.valueOf(parser.current));
                }
            }
        } catch (IOException e) {
            // I/O failures during reading are rethrown as ParseException at the current position.
            throw new ParseException(parser.position, e);
        }
        // Drops scratch references so the reused context does not hold them between calls.
        parser.scratchString = null;
        parser.scratchObject = null;
        return result;
    }
}
