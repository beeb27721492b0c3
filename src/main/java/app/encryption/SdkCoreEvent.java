/*
 * Mutable type/value pair that toString renders as "type: X, value: Y".
 */
package app.encryption;

public final class SdkCoreEvent {
    public String type;
    public String value;

    public SdkCoreEvent(String str, String str2) {
        this.type = str;
        this.value = str2;
    }

    @Override
    public final String toString() {
        return "type: " + this.type + ", value: " + this.value;
    }

    /**
     * The no-argument form builds an encryption_state event with an empty value.
     */
    public SdkCoreEvent() {
        this.value = "";
        this.type = "encryption_state";
    }
}
