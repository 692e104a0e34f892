package response;

import result.ApiResult;

public final class ResponseError extends ApiResult {
  public final String message;

  public ResponseError(String message) {
    this.message = message;
  }
}
