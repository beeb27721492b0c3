/*
 * Base for a JSON position context that holds a type code (0 root, 1 array, 2 object) and an
 * index. Subclasses supply key, value and parent, and toString renders the position as /, [index]
 * or {"key"}.
 */
package json.core;

import com.fasterxml.jackson.core.io.CharTypes;

public abstract class JsonStreamContext {

	public int type;

	public int index;

	public JsonStreamContext() {
	}

	/**
	 * Copies the type and index from another context; the parent reference itself is not stored
	 * here.
	 */
	public JsonStreamContext(JsonStreamContext parent) {
		type = parent.type;
		index = parent.index;
	}

	public JsonStreamContext(int type) {
		this.type = type;
		// -1 means no entry has been reached yet; toString prints a negative index as 0.
		index = -1;
	}

	public final boolean isObject() {
		return type == 2;
	}

	public final boolean isArray() {
		return type == 1;
	}

	public final boolean isRoot() {
		return type == 0;
	}

	public final String getTypeName() {
		switch (type) {
		case 0:
			return "root";
		case 1:
			return "Array";
		case 2:
			return "Object";
		}
		return "?";
	}

	public abstract String getKey();
	
	public abstract Object getValue();

	public abstract JsonStreamContext getParent();

	public abstract void setCurrentValue(Object v);
	
    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder(64);
		switch (type) {
        case 0:
			sb.append("/");
			break;
		case 1:
			sb.append('[');
			sb.append(index < 0 ? 0 : index);
			sb.append(']');
			break;
		case 2:
		// Any unknown type code is rendered the same way as an object.
		default:
			sb.append('{');
			String k = getKey();
			if (k != null) {
				sb.append('"');
				// Escapes the key for JSON, so a quote inside the key prints escaped between the
				// outer quotes.
				CharTypes.appendQuoted(sb, k);
				sb.append('"');
			} else {
				sb.append('?');
			}
			sb.append('}');
			break;
		}
		return sb.toString();
	}
}
