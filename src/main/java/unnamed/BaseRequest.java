package unnamed;

/**
 * The element type of the arrays RequestTaskManager hands to RequestUploadTask.
 */
public interface BaseRequest extends Request {
}
