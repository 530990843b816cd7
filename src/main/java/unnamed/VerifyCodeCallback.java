package unnamed;

/**
 * Slot for the verify code request, whose reply the client does not dispatch.
 */
public interface VerifyCodeCallback {
}
