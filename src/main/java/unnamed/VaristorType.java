package unnamed;

/** Varistor ratings by the RMS line voltage they are made for (the name after "RMS_"). */
public enum VaristorType {
    RMS_30(30.0), RMS_60(60.0), RMS_120(120.0), RMS_230(230.0), RMS_275(275.0);

    public final double rms;

    VaristorType(double rms) {
        this.rms = rms;
    }
}
