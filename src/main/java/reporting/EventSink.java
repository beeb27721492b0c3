/*
 * Defines one interface for recording an event, either with two extra JSON-style payload strings
 * (recordDetailed) or as category, action, label and value only (recordSimple).
 */
package reporting;

public interface EventSink {

    void recordDetailed(String category, String action, String label, String value, String v4Json, String v5WithDims);

    void recordSimple(String category, String action, String label, String value);
}
