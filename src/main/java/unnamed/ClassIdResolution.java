/*
 * Three resolution modes, each carrying its wire number as a byte, which getNumber widens back to
 * int.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite;

public enum ClassIdResolution implements EnumLite {
	NONE(0),
	INTERNAL_TO_CLASS_ID(1),
	DESC_TO_CLASS_ID(2);

	public final byte code;

	ClassIdResolution(int value) {
		this.code = (byte) value;
	}

	@Override
	public final int getNumber() {
		return code;
	}
}
