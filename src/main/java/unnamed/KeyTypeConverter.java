/*
 * One class serves several roles: each interface method switches on the byte tag fixed at
 * construction, so an instance behaves as intended only in the methods whose cases cover its tag.
 * The key methods turn key objects into serialized key data or templates carrying type URLs and
 * output prefix types, or build primitives from keys, while provideValue reads configuration
 * flags. A tag with no matching case falls to that method's default branch, which casts its
 * argument and throws ClassCastException if the type differs.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.List;

public final class KeyTypeConverter implements KeyDataConverter, ValueSupplier, KeyTemplateConverter, PrimitiveCreator, o49, Serializer, Deserializer {
    /**
     * The ten flag constants carry the tags handled by provideValue; the tag 12 of
     * STOP_LGCLID_FLAG has no case there and is served by the default branch.
     */
    public static final KeyTypeConverter UPLOAD_INTERVAL_FLAG = new KeyTypeConverter((byte) 1);
    public static final KeyTypeConverter BLACKLIST_REFRESH_FLAG = new KeyTypeConverter((byte) 2);
    public static final KeyTypeConverter MAX_QUEUE_TIME_FLAG = new KeyTypeConverter((byte) 3);
    public static final KeyTypeConverter TEST_STRING_FLAG = new KeyTypeConverter((byte) 4);
    public static final KeyTypeConverter MAX_BATCH_SIZE_FLAG = new KeyTypeConverter((byte) 6);
    public static final KeyTypeConverter ATTRIBUTION_QUEUE_FLAG = new KeyTypeConverter((byte) 8);
    public static final KeyTypeConverter NOTIFY_DELAY_FLAG = new KeyTypeConverter((byte) 9);
    public static final KeyTypeConverter LAST_DEEP_LINK_FLAG = new KeyTypeConverter((byte) 10);
    public static final KeyTypeConverter CONSENT_FLAG = new KeyTypeConverter((byte) 11);
    public static final KeyTypeConverter STOP_LGCLID_FLAG = new KeyTypeConverter((byte) 12);
    // Selects which of the implemented behaviours this instance provides.
    public final byte tag;

    public KeyTypeConverter(byte b) {
        this.tag = b;
    }

    @Override
    public final RequestContext toKeyData(IndexChecks key) throws GeneralSecurityException {
        // Tags 14, 15, 17 and 21 select a key kind; every other tag treats the key as a
        // RawKeyProto and returns its stored data.
        switch (this.tag) {
            case 14:
                KmsEnvelopeKey kmsEnvelopeKey = (KmsEnvelopeKey) key;
                DelegatingBase newBuilder = ConfigMessage2.newBuilder();
                KeyConfig keyConfig = Preconditions2.toKeyConfig(kmsEnvelopeKey.parameters);
                // ensureMutable must come before the write into newBuilder.instance, since the
                // setter changes that instance directly.
                newBuilder.ensureMutable();
                ConfigMessage2.setConfig((ConfigMessage2) newBuilder.instance, keyConfig);
                sc8 value = ((ConfigMessage2) newBuilder.build()).toByteString();
                KeyMaterialType materialType = KeyMaterialType.s;
                EmptyMarker2 variant = kmsEnvelopeKey.parameters.variant;
                // Only two variants are supported: TINK maps to prefix type c, NO_PREFIX maps to
                // e, and any other variant yields null.
                OutputPrefixType output_prefix_type = EmptyMarker2.TINK != variant ? EmptyMarker2.NO_PREFIX != variant ? null : OutputPrefixType.e : OutputPrefixType.c;
                if (output_prefix_type != null) {
                    return RequestContext.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", value, materialType, output_prefix_type, kmsEnvelopeKey.keyVersion);
                }
                // A null prefix type ends here with an exception naming the variant, so an
                // unsupported variant never produces key data.
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            case 15:
                return HmacKeyConverter.toKeyData((HmacKeyProto) key);
            case 17:
                return Solver.parseKey((EcdsaKeyProto) key);
            case 21:
                HpkeKeyProto hpkeKeyProto = (HpkeKeyProto) key;
                // The public key proto and its output prefix type both come from HpkeSerializer,
                // with the key's idRequirement as the id.
                return RequestContext.create("type.googleapis.com/google.crypto.tink.HpkePublicKey", HpkeSerializer.toPublicKeyProto(hpkeKeyProto).toByteString(), KeyMaterialType.ASYMMETRIC_PUBLIC, HpkeSerializer.toOutputPrefixType(hpkeKeyProto.parameters.variant), hpkeKeyProto.idRequirement);
            default:
                return ((RawKeyProto) key).value;
        }
    }

    @Override
    public final IndexChecks fromKeyData(RequestContext keyData) throws GeneralSecurityException {
        // Parsing does not depend on the tag; every instance delegates to ParcelWriter.parseKey.
        return ParcelWriter.parseKey(keyData);
    }

    @Override
    public final al6 toKeyTemplate(eh8 keyTemplate) throws GeneralSecurityException {
        OutputPrefixType output_prefix_type;
        // Tags 13, 16 and 18 are handled explicitly; all other tags treat the template as an
        // EciesPrivateKeyProto.
        switch (this.tag) {
            case 13:
                KmsAeadKeyFormat kmsAeadKeyFormat = (KmsAeadKeyFormat) keyTemplate;
                output_prefix_type = VariantConverter.toOutputPrefixType(kmsAeadKeyFormat.variant);
                DelegatingBase newBuilder = KmsAeadKeyProto.newBuilder();
                String keyUri = kmsAeadKeyFormat.keyUri;
                newBuilder.ensureMutable();
                KmsAeadKeyProto.setKeyUri((KmsAeadKeyProto) newBuilder.instance, keyUri);
                // The returned template pairs the KMS AEAD type URL with the variant's prefix type
                // and the serialized key message holding the key URI.
                return al6.n("type.googleapis.com/google.crypto.tink.KmsAeadKey", output_prefix_type, ((KmsAeadKeyProto) newBuilder.build()).toByteString());
            case 16:
                return CoroutineLauncher.fromTemplate((AesSivTemplate) keyTemplate);
            case 18:
                return AesGcmTemplateConverter.fromTemplate((XAesGcmParameters) keyTemplate);
            default:
                EciesPrivateKeyProto eciesPrivateKeyProto = (EciesPrivateKeyProto) keyTemplate;
                OutputPrefixType prefixType = EciesKeyConverter.toOutputPrefixType(eciesPrivateKeyProto.variant);
                DelegatingBase newBuilder2 = EciesAeadHkdfPrivateKeyProto.newBuilder();
                // As in the KMS case, ensureMutable comes before setParams on the builder's
                // instance, and the built message is serialized into the template.
                Settings params = EciesKeyConverter.toParams(eciesPrivateKeyProto);
                newBuilder2.ensureMutable();
                EciesAeadHkdfPrivateKeyProto.setParams((EciesAeadHkdfPrivateKeyProto) newBuilder2.instance, params);
                return al6.n("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey", prefixType, ((EciesAeadHkdfPrivateKeyProto) newBuilder2.build()).toByteString());
        }
    }

    @Override
    public final Object provideValue() {
        // Each case defines a flag by key, default value and an integer argument, then reads it;
        // tags 6 and 9 narrow the Long to int, so values beyond the int range wrap.
        switch (this.tag) {
            case 1:
                List list = MeasurementFlags.registeredFlags;
                SingletonProvider4.INSTANCE.get();
                return (Long) FlagFactory.factory.define("measurement.upload.interval", 3600000L, 70).get();
            case 2:
                List list2 = MeasurementFlags.registeredFlags;
                SingletonProvider4.INSTANCE.get();
                return (Long) FlagFactory.factory.define("measurement.upload.refresh_blacklisted_config_interval", 604800000L, 33).get();
            case 3:
                List list3 = MeasurementFlags.registeredFlags;
                SingletonProvider4.INSTANCE.get();
                return (Long) FlagFactory.factory.define("measurement.upload.max_queue_time", 518400000L, 78).get();
            case 4:
                List list4 = MeasurementFlags.registeredFlags;
                StringFlagHolder.INSTANCE.get();
                // Tag 4 is the only string flag and uses StringFlagFactory, with the key passed
                // after the integer argument.
                return (String) StringFlagFactory.factory.defineString(5, "measurement.test.string_flag", "---").get();
            case 6:
                List list5 = MeasurementFlags.registeredFlags;
                SingletonProvider4.INSTANCE.get();
                return (int) ((Long) FlagFactory.factory.define("measurement.upload.max_batch_size", 65536L, 80).get()).longValue();
            case 8:
                List list6 = MeasurementFlags.registeredFlags;
                SingletonProvider4.INSTANCE.get();
                return (Long) FlagFactory.factory.define("measurement.rb.attribution.max_queue_time", 864000000L, 62).get();
            case 9:
                List list7 = MeasurementFlags.registeredFlags;
                SingletonProvider4.INSTANCE.get();
                return (int) ((Long) FlagFactory.factory.define("measurement.rb.attribution.notify_app_delay_millis", 3000L, 29).get()).longValue();
            case 10:
                List list8 = MeasurementFlags.registeredFlags;
                // Tags 10 and 11 resolve a lazy holder value, then read a static Boolean flag from
                // the class rather than from that value.
                ReferrerFlags referrerFlags = (ReferrerFlags) ReferrerFlagsHolder.INSTANCE.lazy.value;
                return (Boolean) ReferrerFlags.lastDeepLinkFlag.get();
            case 11:
                List list9 = MeasurementFlags.registeredFlags;
                ConsentFlags consentFlags = (ConsentFlags) SingletonSupplier.INSTANCE.lazy.value;
                return (Boolean) ConsentFlags.flag.get();
            default:
                GbraidCampaignFlags gbraidCampaignFlags = (GbraidCampaignFlags) LazyHolder.INSTANCE.lazy.value;
                // Tag 12 and any other unlisted tag reach this branch, which unboxes the flag and
                // re-boxes it as a new Boolean.
                return new Boolean(((Boolean) GbraidCampaignFlags.stopLgclidFlag.get()).booleanValue());
        }
    }

    @Override
    public final Object create(IndexChecks object) throws GeneralSecurityException {
        // Tags 0, 5, 7, 20 and 22 pick a primitive factory; any other tag casts the argument to
        // KeysetPrimitive and wraps it in a PrimitiveWrapperImpl.
        switch (this.tag) {
            case 0:
                AesSivKey aesSivKey = (AesSivKey) object;
                // The AES-SIV primitive is built from a value derived from the key parameters, the
                // key's version and its raw key material.
                return new Primitive(((w58) aesSivKey.keyParams.value).b(), aesSivKey.version, aesSivKey.keyMaterial.value);
            case 5:
                return HmacPrimitiveFactory.create((HmacKeyProto) object);
            case 7:
                return AesGcmPrimitiveFactory.create((AesGcmKeyProto) object);
            case 20:
                return EcdsaPrimitiveFactory.create((EcdsaSignatureKey) object);
            case 22:
                return EciesPrimitiveFactory.create((EciesKeyProto) object);
            default:
                return new PrimitiveWrapperImpl((KeysetPrimitive) object);
        }
    }
}
