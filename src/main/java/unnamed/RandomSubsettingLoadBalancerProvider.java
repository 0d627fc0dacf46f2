/*
 * Parses a raw map config for the "random_subsetting_experimental" policy into a ParsedConfig. The
 * result holds the subset size together with the parsed child policy, or else an error status.
 * parseLoadBalancingConfig wraps buildSubsettingConfig, so runtime exceptions from the number
 * check and the argument checks come back as an error result instead of being thrown.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class RandomSubsettingLoadBalancerProvider extends LoadBalancerProvider {
  /**
   * Reads "subsetSize" and "childPolicy". An unreadable subsetSize yields null, while a missing
   * size or a bad child policy yields an error ParsedConfig.
   */
  public static ParsedConfig buildSubsettingConfig(Map rawConfig) {
    Long subsetSize;
    if (!rawConfig.containsKey("subsetSize")) {
      subsetSize = null;
    } else {
      Object value = rawConfig.get("subsetSize");
      // JSON numbers arrive as Double. A value of 3.0 becomes 3, but 3.5 truncates to 3, fails the
      // comparison and throws, and the wrapper turns that into an error.
      if (value instanceof Double) {
        double number = (Double) value;
        long longValue = (long) number;
        if (longValue != number) {
          throw new ClassCastException("Number expected to be long: " + number);
        }
        subsetSize = longValue;
      } else if (value instanceof String) {
        String s = (String) value;
        try {
          subsetSize = Long.parseLong(s);
        } catch (NumberFormatException e) {
          Logger2.warn("value '%s' for key '%s' is not a long integer", new Object[]{value, "subsetSize"});
          return null;
        }
      } else {
        Logger2.warn("value '%s' for key '%s' is not a long integer", new Object[]{value, "subsetSize"});
        return null;
      }
    }
    // Reached only when the key is absent.
    if (subsetSize == null) {
      return new ParsedConfig(
          ErrorDetail.ERROR_STATUS.withDescription(
              "Subset size missing in " + "random_subsetting_experimental, LB policy config=" + rawConfig));
    }
    List rawChildPolicies = JsonUtil.getList(rawConfig, "childPolicy");
    List list = null;
    if (rawChildPolicies != null) {
      JsonUtil.validateList(rawChildPolicies);
      list = rawChildPolicies;
    }
    ParsedConfig childConfig = LbConfigParser.parseChildPolicy(list);
    if (childConfig.error != null) {
      return new ParsedConfig(
          ErrorDetail.ERROR_STATUS.withDescription(
              "Failed to parse child in " + "random_subsetting_experimental, LB policy config=" + rawConfig)
              .withCause(new DetailedRuntimeException(childConfig.error)));
    }
    long subsetSize2 = subsetSize;
    // A size of 0 or a negative size fails this check. The resulting exception becomes an error
    // result in parseLoadBalancingConfig.
    Lists.checkArgument("Subset size must be greater than 0", subsetSize2 > 0L);
    int checkedCast = LogSiteFormatter.castToInt(subsetSize2);
    Object childConfig2 = childConfig.config;
    Lists.checkNotNull(childConfig2, "childConfig");
    Lists.checkState("Subset size must be set before building the config", checkedCast != 0L);
    return new ParsedConfig(new IndexedValue(checkedCast, childConfig2));
  }

  @Override
  public final String getPolicyName() {
    return "random_subsetting_experimental";
  }

  @Override
  public final ComponentPalette createLoadBalancer(BalancerChannel helper) {
    return new RandomSubsettingLoadBalancer(helper);
  }

  @Override
  public final ParsedConfig parseLoadBalancingConfig(Map rawLoadBalancingPolicyConfig) {
    // Catches RuntimeException, which covers the ClassCastException from the fractional-number
    // path.
    try {
      return buildSubsettingConfig(rawLoadBalancingPolicyConfig);
    } catch (RuntimeException e) {
      return new ParsedConfig(ErrorDetail.ERROR_STATUS
              .withCause(e).withDescription("Failed parsing configuration for random_subsetting_experimental"));
    }
  }
}
