package unnamed;

/**
 * Slot for the quick remittance request, whose reply the client does not dispatch.
 */
public interface QuickRemitCallback {
}
