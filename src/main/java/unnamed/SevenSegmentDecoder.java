package unnamed;

/**
 * Mode 0 runs a 7-bit binary counter, and every other mode drives one decimal digit through
 * the digits table.
 */
public final class SevenSegmentDecoder extends BaseStep {
	public final byte mode;
    public boolean previousInput;
    public int counter;

    /** Segments a to g of the digits 0 to 9, one bit each, a as bit 6. */
    private static final int[] PATTERNS = {0x7E, 0x30, 0x6D, 0x79, 0x33, 0x5B, 0x5F, 0x70, 0x7F, 0x7B};
    /** Rows in segment order a to g, as the digit mode writes them. */
    public static final boolean[][] digits = table("abcdefg");
    /** Rows in the 4511 output order e, d, c, b, a, g, f (CircuitRule's default rule). */
    public static final boolean[][] digitSegments = table("edcbagf");

    private static boolean[][] table(String order) {
        boolean[][] rows = new boolean[10][order.length()];
        for (int d = 0; d < 10; d++) {
            for (int s = 0; s < order.length(); s++) {
                rows[d][s] = (PATTERNS[d] >> ('g' - order.charAt(s)) & 1) != 0;
            }
        }
        return rows;
    }

    public SevenSegmentDecoder(byte mode) {
        super((byte) 0);
		this.mode = mode;
	}

    @Override
	public final void update(Cell[] cells) {
		switch (mode) {
            case 0:
                if (checkThreshold(6 + 7, 6, cells)) {
                    return;
                }

                boolean done = cells[0].state;
                boolean reset = cells[1].state;
                // 7-bit counter advanced on the falling edge of input 0
                if (reset) {
                    counter = 0;
                } else if (!done && previousInput) {
                    ++counter;
                    // The mask keeps the counter in 0..127, so 127 + 1 wraps to 0.
                    counter = counter & 0b1111111;
                }
                previousInput = done;

                // Bit 0 goes to cell 11 and bit 6 to cell 2. For example, 5 (0b101) sets cells 11
                // and 8.
                cells[11].state = (counter & 0b0000001) != 0;
                cells[10].state = (counter & 0b0000010) != 0;
                cells[8].state  = (counter & 0b0000100) != 0;
                cells[5].state  = (counter & 0b0001000) != 0;
                cells[4].state  = (counter & 0b0010000) != 0;
                cells[3].state  = (counter & 0b0100000) != 0;
                cells[2].state  = (counter & 0b1000000) != 0;

                break;
            default:
                boolean[][] SYMBOLS = digits;
                if (checkThreshold(8 + 7, 7, cells)) {
                    return;
                }

                boolean resetDisplay = cells[1].state;
                cells[3].state = true;
                boolean inputTick = cells[0].state;
                if (inputTick && !resetDisplay && !previousInput) {
                    ++counter;
                    // Overflow is written only on a counted tick: it turns true on the tick that
                    // reaches 10, which is then cleared below.
                    cells[4].state = counter > 9; // overflow
                }
                // While reset is held this stays false, so an input still high when reset drops is
                // counted as a new edge.
                previousInput = inputTick && !resetDisplay;
                boolean clearSeg = cells[14].state;
                // This keeps the counter in 0..9, the range used to index SYMBOLS.
                if (counter > 9 || clearSeg) {
                    counter = 0; // wrap after digit 9
                }
                boolean enableDisplay = cells[2].state;

                cells[9].state = enableDisplay && SYMBOLS[counter][0];
                cells[11].state = enableDisplay && SYMBOLS[counter][1];
                cells[12].state = enableDisplay && SYMBOLS[counter][2];
                cells[8].state = enableDisplay && SYMBOLS[counter][3];
                cells[10].state = enableDisplay && SYMBOLS[counter][4];
                cells[5].state = enableDisplay && SYMBOLS[counter][5];
                cells[6].state = enableDisplay && SYMBOLS[counter][6];

                break;
		}
	}

    @Override
	public final void reset() {
		// Both modes count again from zero.
		previousInput = false;
		counter = 0;
	}
}
