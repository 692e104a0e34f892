/*
 * The successful outcome of a request: an ApiResult subtype with no fields of its own.
 */
package response;

import result.ApiResult;

public final class ResponseSuccess extends ApiResult {
}
