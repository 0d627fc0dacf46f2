/*
 * Protobuf-lite style message holding a device info field and a repeated item list. The static
 * block registers its default instance with GeneratedMessageLite, and s answers the runtime's
 * operation codes.
 */
package unnamed;

import java.util.List;

public final class PerformanceSummary extends GeneratedMessageLite
{
  private static final PerformanceSummary DEFAULT_INSTANCE;
  private int flags;
  private NetworkInfo deviceInfo;
  private RepeatedList items;

  public PerformanceSummary()
  {
    // Items start as the shared empty list, so a new message holds no elements.
    this.items = EmptyProtobufList.EMPTY;
  }

  static
  {
    DEFAULT_INSTANCE = new PerformanceSummary();
    GeneratedMessageLite.o(PerformanceSummary.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object s(int method)
  {
    // Codes are shifted by one: 5 returns a builder, 6 the default instance, 7 the result of
    // GeneratedMessageLite.m, 4 a new message and 3 the structure info; any other code returns
    // null.
    switch (method - 1)
    {
    default:
      return null;
    case 4:
      return new PerformanceSummaryBuilder(DEFAULT_INSTANCE);
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      return GeneratedMessageLite.m(PerformanceSummary.class);
    case 3:
      return new PerformanceSummary();
    case 2:
      return new StructureInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", PurchaseDetails.class, "" });
    }
  }

  public final List getItemsList()
  {
    return this.items;
  }

  public final NetworkInfo getDeviceInfo()
  {
    NetworkInfo localNetworkInfo = this.deviceInfo;
    // An unset device info reads as NetworkInfo's default instance.
    if (localNetworkInfo == null)
      localNetworkInfo = NetworkInfo.getDefaultInstance();
    return localNetworkInfo;
  }
}
