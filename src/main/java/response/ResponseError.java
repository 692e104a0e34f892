/*
 * The failing outcome of a request: an ApiResult subtype with no fields of its own.
 */
package response;

import result.ApiResult;

public final class ResponseError extends ApiResult {
}
