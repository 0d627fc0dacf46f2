/*
 * Encoder, used through a shared singleton, that writes a SessionData into an EncodingContext
 * under twelve named fields. The field names are built once as static constants. encode adds the
 * fields in a fixed order, using typed adders for the long start time, the boolean crashed flag
 * and the int generator type.
 */
package unnamed;

import java.io.IOException;

public final class SessionReportEncoder implements ReportEncoder {

  public static final SessionReportEncoder instance = new SessionReportEncoder();

  public static final FieldName generatorKey = FieldName.of("generator");

  public static final FieldName identifierKey = FieldName.of("identifier");

  public static final FieldName appQualitySessionIdKey = FieldName.of("appQualitySessionId");

  public static final FieldName startedAtKey = FieldName.of("startedAt");

  public static final FieldName endedAtKey = FieldName.of("endedAt");

  public static final FieldName crashedKey = FieldName.of("crashed");

  public static final FieldName appKey = FieldName.of("app");

  public static final FieldName userKey = FieldName.of("user");

  public static final FieldName osKey = FieldName.of("os");

  public static final FieldName deviceKey = FieldName.of("device");

  public static final FieldName eventsKey = FieldName.of("events");

  public static final FieldName generatorTypeKey = FieldName.of("generatorType");

  @Override
  public final void encode(Object srcRaw, Object target) throws IOException {
    SessionData holder = (SessionData) srcRaw;
    EncodingContext enc = (EncodingContext) target;
    SessionData src = (SessionData) holder;
    enc.add(generatorKey, src.generator);
    // The identifier is sent as UTF-8 bytes rather than as a string; a null identifier throws at
    // getBytes.
    byte[] identBytes = src.identifier.getBytes(ReportCharsets.UTF_8);
    enc.add(identifierKey, identBytes);
    enc.add(appQualitySessionIdKey, src.appQualitySessionId);
    enc.addLong(startedAtKey, src.startedAt);
    // endedAt goes through the generic add, unlike startedAt, which uses addLong.
    enc.add(endedAtKey, src.endedAt);
    enc.addBoolean(crashedKey, src.crashed);
    enc.add(appKey, src.app);
    enc.add(userKey, src.user);
    enc.add(osKey, src.os);
    enc.add(deviceKey, src.device);
    enc.add(eventsKey, src.events);
    enc.addInt(generatorTypeKey, src.generatorType);
  }
}
