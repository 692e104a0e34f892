package result;

/**
 * The outcome of a request: a response.ResponseSuccess or a response.ResponseError.
 */
public abstract class ApiResult {
}
