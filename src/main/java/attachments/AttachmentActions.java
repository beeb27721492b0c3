/*
 * Declares no methods; callers reach its implementation only by casting it to a concrete type.
 */
package attachments;

public interface AttachmentActions {
}
