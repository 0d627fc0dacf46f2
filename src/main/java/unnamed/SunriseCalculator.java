/*
 * Applies the sunrise equation to a position and instant. calculate overwrites sunrise, sunset and
 * alwaysUp on every call, so the fields must be read before the next call.
 */
package unnamed;

public final class SunriseCalculator {

    public static SunriseCalculator instance;

    public long sunrise;
    public long sunset;
    public boolean alwaysUp;

    public final void calculate(double latitude, double longitude, long timestamp) {
        // days since the J2000 epoch
        float date = (timestamp - 946728000000L) / 86400000F;

        float solarMeanAnomaly = 0.01720197F * date + 6.24006F;

        // equation of the centre
        double c = Math.sin(solarMeanAnomaly) * 0.03341960161924362 + solarMeanAnomaly;
        c = Math.sin(2.0F * solarMeanAnomaly) * 0.00034906598739326 + c;
        double eclipticLongitude = Math.sin(solarMeanAnomaly * 3.0F) * 5.236000106378924e-06 + c + 1.796593063 + Math.PI;

        double longitudeOffset = -longitude / 360.0;
        // With longitude 90 the offset is -0.25, so date 10.4 gives round(10.6491) = 11, then 11 +
        // 0.0009 - 0.25 = 10.7509.
        double julianCycle = Math.round(date - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;

        double solarTransit = Math.sin(solarMeanAnomaly) * 0.0053 + julianCycle;
        solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + solarTransit;

        double declinationSun = Math.asin(Math.sin(eclipticLongitude) * 0.3979486262630266);

        double latitudeRad = latitude * 0.01745329238474369;
        // cosine of the hour angle at which the sun crosses the horizon
        double cosHourAngle = (-0.10452846616578243 - Math.sin(declinationSun) * Math.sin(latitudeRad))
                / (Math.cos(declinationSun) * Math.cos(latitudeRad));

        // Outside the range -1 to 1 acos has no value, so both outer branches store -1 in sunrise
        // and sunset, and only alwaysUp tells them apart.
        if (cosHourAngle >= 1) {
            // never rises
            sunrise = sunset = -1;
            this.alwaysUp = true;
        } else if (cosHourAngle <= -1) {
            // always up
            sunrise = sunset = -1;
            this.alwaysUp = false;
        } else {
            // cosHourAngle 0 gives acos = π/2, which is 0.25 of a day: sunrise falls six hours
            // before transit and sunset six hours after.
            double halfDaylight = (float) (Math.acos(cosHourAngle) / (Math.PI * 2));

            sunrise = 946728000000L + Math.round((solarTransit - halfDaylight) * 86400000L);
            sunset = 946728000000L + Math.round((halfDaylight + solarTransit) * 86400000L);

            // True unless timestamp lies strictly between sunrise and sunset.
            alwaysUp = !(sunrise < timestamp && sunset > timestamp);
        }

    }

}
