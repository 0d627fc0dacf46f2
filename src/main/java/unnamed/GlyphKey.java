/*
 * Sortable, hashable key built from a glyph info record and four integer ids. Ordering compares
 * the info's code, then its padX, then each id in turn after HashUtil's short or char mapping.
 * Hashing folds the same values together with a multiplier of 811. Equality instead checks the
 * info by reference and the ids as raw values.
 */
package unnamed;

public final class GlyphKey implements Comparable {
	public GlyphInfo glyphInfo;
	public int primaryId, secondaryId, tertiaryId, quaternaryId;

	public final int compareKeys(GlyphKey o) {
		if (o == this) {
			return 0;
		}

		char code1;
		GlyphInfo info1 = this.glyphInfo;
		// A missing info record counts as code 0 and padX 0 on either side.
		if (info1 == null) {
			code1 = 0;
		} else {
			code1 = info1.code;
		}

		char code2;
		GlyphInfo info2 = o.glyphInfo;
		if (info2 == null) {
			code2 = 0;
		} else {
			code2 = info2.code;
		}
		if (code1 != code2) {
			// Char operands promote to int, so the difference stays in range; code 'b' against 'a'
			// gives 1.
			return code1 - code2;
		}

		int padX1;
		if (info1 == null) {
			padX1 = 0;
		} else {
			padX1 = info1.padX;
		}

		int padX2;
		if (info2 == null) {
			padX2 = 0;
		} else {
			padX2 = info2.padX;
		}
		if (padX1 != padX2) {
			return padX1 - padX2;
		}

		// A zero id counts as zero instead of being mapped
		if (primaryId != o.primaryId) {
			return (primaryId == 0 ? 0 : HashUtil.toShortCode(primaryId))
					- (o.primaryId == 0 ? 0 : HashUtil.toShortCode(o.primaryId));
		} else if (secondaryId != o.secondaryId) {
			return (secondaryId == 0 ? 0 : HashUtil.toShortCode(secondaryId))
					- (o.secondaryId == 0 ? 0 : HashUtil.toShortCode(o.secondaryId));
		} else if (tertiaryId != o.tertiaryId) {
			return (tertiaryId == 0 ? 0 : HashUtil.toCharCode(tertiaryId))
					- (o.tertiaryId == 0 ? 0 : HashUtil.toCharCode(o.tertiaryId));
		} else if (quaternaryId != o.quaternaryId) {
			return (quaternaryId == 0 ? 0 : HashUtil.toCharCode(quaternaryId))
					- (o.quaternaryId == 0 ? 0 : HashUtil.toCharCode(o.quaternaryId));
		}
		return 0;
	}

	@Override
	public final int compareTo(Object o) {
		return compareKeys((GlyphKey) o);
	}

	@Override
	public final boolean equals(Object oth) {
		if (oth == null) {
			return false;
		}
		if (oth == this) {
			return true;
		}
		if (!(oth instanceof GlyphKey)) {
			return false;
		}
		GlyphKey dixGlyphKey = (GlyphKey) oth;
		// Info is compared by reference, so two distinct records with equal code and padX make the
		// keys unequal even when compareKeys returns 0.
		if (dixGlyphKey.glyphInfo != this.glyphInfo || dixGlyphKey.primaryId != this.primaryId ||
			dixGlyphKey.secondaryId != this.secondaryId ||
			dixGlyphKey.tertiaryId != this.tertiaryId ||
			dixGlyphKey.quaternaryId != this.quaternaryId) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		GlyphInfo steno = this.glyphInfo;
		// Work is done in a long, so the steps don't wrap early; code 2 and padX 3 start the hash
		// at (2*811+3)*811 = 1317875.
		long hc = ((steno == null ? 0 : steno.code) * 811L + (steno == null ? 0 : steno.padX)) * 811L;
		hc += (this.primaryId == 0) ? 0 : HashUtil.toShortCode(this.primaryId);
		hc *= 811L;
		hc += (this.secondaryId == 0) ? 0 : HashUtil.toShortCode(this.secondaryId);
		hc *= 811L;
		hc += (this.tertiaryId == 0) ? 0 : HashUtil.toCharCode(this.tertiaryId);
		hc *= 811L;
		hc += (this.quaternaryId == 0) ? 0 : HashUtil.toCharCode(this.quaternaryId);
		// XOR-ing the high 32 bits into the low ones keeps both halves' influence in the int
		// result.
		return (int) (hc ^ (hc >> 32));
	}
}
