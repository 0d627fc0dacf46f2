/*
 * Service method whose invoke ignores the argument array and returns what its call adapter makes
 * of the given call; the other parts go to the base.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class CallAdapterService extends ServiceMethodBase {

  public final CallAdapter callAdapter;

  public CallAdapterService(ServiceMethodSpec requestSpec, OkHttpClient callFactory,
      ConverterFactory converterFactory, CallAdapter callAdapter) {
    super(
        requestSpec,
        callFactory,
        converterFactory);
    this.callAdapter = callAdapter;
  }

  @Override
  public final Object invoke(RequestArgs call, Object[] args) {
    return callAdapter.adapt(call);
  }
}
