/*
 * Immutable value holding an address result, a required attribute map and a service config result,
 * with equality and hashing over all three fields. newBuilder hands out a builder preset with an
 * empty address list and empty attributes.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

public final class ResolutionResult {

  public final AddressResult addresses;
  public final AttributeMap attributes;

  public final ServiceConfigResult serviceConfig;

  public ResolutionResult(AddressResult addressesOrError, AttributeMap attributes, ServiceConfigResult serviceConfig) {
    this.addresses = addressesOrError;
    // attributes is the only field checked for null, so equals can call attributes.equals directly
    // while the other two fields use Objects.equals.
    Checks.checkNotNull(attributes, "attributes");
    this.attributes = attributes;
    this.serviceConfig = serviceConfig;
  }

  public static ResultBuilder newBuilder() {
    ResultBuilder builder = new ResultBuilder((byte) 0x10, false);
    // The address result starts with a null first argument and an empty list, so a builder never
    // begins with null addresses.
    builder.addresses = new AddressResult(null, Collections.emptyList());
    builder.attributes = AttributeMap.EMPTY;
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ResolutionResult)) {
      return false;
    }
    ResolutionResult that = (ResolutionResult) obj;
    return Objects.equals(addresses, that.addresses)
        && attributes.equals(that.attributes)
        && Objects.equals(serviceConfig, that.serviceConfig);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(addresses, attributes, serviceConfig);
  }

  @Override
  public final String toString() {
    StringHelper stringHelper = MarkerHolder.toStringHelper(this);
    stringHelper.add(String.valueOf(addresses), "addressesOrError");
    stringHelper.add(attributes, "attributes");
    stringHelper.add(serviceConfig, "serviceConfigOrError");
    return stringHelper.toString();
  }
}
