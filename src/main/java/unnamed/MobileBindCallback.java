package unnamed;

/**
 * Slot for the mobile binding request, whose reply the client does not dispatch.
 */
public interface MobileBindCallback {
}
