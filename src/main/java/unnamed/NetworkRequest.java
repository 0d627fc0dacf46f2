/*
 * Describes a request by its url, method, headers and extras, with value-based equality. equals
 * compares all four fields and treats method as nullable. hashCode mixes the url, the method, the
 * header entries and the extra values, in that order. toString always prints body=null between the
 * headers and the extras.
 */
package unnamed;

public final class NetworkRequest {
   public final String url;
   public final String method;
   public final RequestHeaders headers;
   public final Extras extras;

    public NetworkRequest(String url, String method, RequestHeaders headers, Extras extras) {
      this.url = url;
      this.method = method;
      this.headers = headers;
      this.extras = extras;
   }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof NetworkRequest) {
            NetworkRequest network = (NetworkRequest)other;
            // url, headers and extras are dereferenced directly and must be non-null; only method
            // is compared in a null-safe way.
            if (!this.url.equals(network.url) || !KotlinIntrinsics.areEqual(this.method, network.method) || !this.headers.equals(network.headers) || !this.extras.equals(network.extras)) {
               return false;
            }

            return true;
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = HashUtil.combine(this.url.hashCode() * 31, 31, this.method);
      result = this.headers.entries.hashCode() + result;
      int extrasHash = this.extras.values.hashCode();
      // The running value is multiplied by 31 twice before the extras hash is added, so reordering
      // these terms would change every hash.
      return result * 31 * 31 + extrasHash;
   }

    @Override
    public final String toString() {
      return ValueUtils.buildFiveStrings("NetworkRequest(url=", this.url, ", method=", this.method, ", headers=").append(this.headers).append(", body=null, extras=").append(this.extras).append(")").toString();
   }
}
