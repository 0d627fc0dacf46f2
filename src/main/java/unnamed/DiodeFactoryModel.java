/*
 * Immutable value of four diode parameters whose equality, hash and text are built field by field
 * over all four doubles, so two models with the same numbers compare equal and hash alike.
 */
package unnamed;

/**
 * Diode model parameters: saturation current, series resistance, emission
 * coefficient and breakdown voltage.
 */
public final class DiodeFactoryModel {

	public final double saturationCurrent;
	public final double seriesResistance;
	public final double emissionCoefficient;
	public final double breakdownVoltage;

	public DiodeFactoryModel(final double saturationCurrent, final double seriesResistance,
			final double emissionCoefficient, final double breakdownVoltage) {
		this.saturationCurrent = saturationCurrent;
		this.seriesResistance = seriesResistance;
		this.emissionCoefficient = emissionCoefficient;
		this.breakdownVoltage = breakdownVoltage;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DiodeFactoryModel)) {
			return false;
		}
		final DiodeFactoryModel other = (DiodeFactoryModel) o;
		// Double.compare rather than == treats NaN as equal to NaN and keeps 0.0 and -0.0 apart,
		// matching Double.hashCode so equal objects always share a hash.
		if (Double.compare(saturationCurrent, other.saturationCurrent) != 0) {
			return false;
		}
		if (Double.compare(seriesResistance, other.seriesResistance) != 0) {
			return false;
		}
		if (Double.compare(emissionCoefficient, other.emissionCoefficient) != 0) {
			return false;
		}
		return Double.compare(breakdownVoltage, other.breakdownVoltage) == 0;
	}

	@Override
	public final int hashCode() {
		// Folds the field hashes in declaration order as ((h1*31 + h2)*31 + h3)*31 + h4, letting
		// int overflow wrap; four fields of 0.0 give 0.
		final int hash = Double.hashCode(saturationCurrent) * 31;
		final int hash1 = (Double.hashCode(seriesResistance) + hash) * 31;
		final int hash2 = (Double.hashCode(emissionCoefficient) + hash1) * 31;
		return Double.hashCode(breakdownVoltage) + hash2;
	}

	@Override
	public final String toString() {
		return "DiodeFactoryModel(saturationCurrent=" + saturationCurrent + ", seriesResistance=" + seriesResistance
				+ ", emissionCoefficient=" + emissionCoefficient + ", breakdownVoltage=" + breakdownVoltage + ")";
	}
}
