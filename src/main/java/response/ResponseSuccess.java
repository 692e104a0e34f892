package response;

import result.ApiResult;

public final class ResponseSuccess extends ApiResult {
  public final Object value;

  public ResponseSuccess(Object value) {
    this.value = value;
  }
}
