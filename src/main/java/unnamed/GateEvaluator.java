package unnamed;

/**
 * Logic of the 74xx parts, picked by mode: 0 7400, 1 7401, 2 7402, 3 7404, 4 7408, 5 7409,
 * 6 7410, 7 7411, 8 7414, 9 741G32, 10 741G86, 11 7420, 12 7421, 13 7425, 14 7427, 15 74283,
 * 16 7430, 17 7432, 18 744075, 19 7440, 20 7451, 21 7485, 22 7486. Cell indices follow each
 * model's pin layout.
 */
public final class GateEvaluator extends BaseStep {
    public final byte mode;

    public GateEvaluator(byte mode) {
        super((byte) 1);
        this.mode = mode;
    }

    // The two-input function of the quad and single gate modes.
    private boolean gate(boolean a, boolean b) {
        switch (mode) {
            case 0:
            case 1:
                return !(a && b);
            case 2:
                return !(a || b);
            case 4:
            case 5:
                return a && b;
            case 9:
            case 17:
                return a || b;
            default:
                return a ^ b;
        }
    }

    @Override
    public final void update(Cell[] c) {
        // As in CircuitRule, a true checkThreshold means the supply is too low: nothing is written.
        // The 16-pin parts have VCC at 15 and GND at 7, the five-pin single gates VCC 4 and GND 2.
        if (mode == 15 || mode == 21 ? checkThreshold(15, 7, c)
                : mode == 9 || mode == 10 ? checkThreshold(4, 2, c) : checkThreshold(13, 6, c)) {
            return;
        }
        switch (mode) {
            case 0:
            case 4:
            case 5:
            case 17:
            case 22:
                // A, B, Y on each side (7400 pin map)
                c[2].state = gate(c[0].state, c[1].state);
                c[5].state = gate(c[3].state, c[4].state);
                c[7].state = gate(c[8].state, c[9].state);
                c[10].state = gate(c[11].state, c[12].state);
                break;
            case 1:
            case 2:
                // Y, A, B on the west side, A, B, Y on the east side
                c[0].state = gate(c[1].state, c[2].state);
                c[3].state = gate(c[4].state, c[5].state);
                c[9].state = gate(c[7].state, c[8].state);
                c[12].state = gate(c[10].state, c[11].state);
                break;
            case 3:
            case 8:
                c[1].state = !c[0].state;
                c[3].state = !c[2].state;
                c[5].state = !c[4].state;
                c[7].state = !c[8].state;
                c[9].state = !c[10].state;
                c[11].state = !c[12].state;
                break;
            case 6:
            case 7: {
                boolean invert = mode == 6;
                c[11].state = invert != (c[0].state && c[1].state && c[12].state);
                c[5].state = invert != (c[2].state && c[3].state && c[4].state);
                c[7].state = invert != (c[8].state && c[9].state && c[10].state);
                break;
            }
            case 9:
            case 10:
                c[3].state = gate(c[0].state, c[1].state);
                break;
            case 11:
            case 12:
            case 19: {
                boolean invert = mode != 12;
                c[5].state = invert != (c[0].state && c[1].state && c[3].state && c[4].state);
                c[7].state = invert != (c[8].state && c[9].state && c[11].state && c[12].state);
                break;
            }
            case 13:
                // Four-input NOR with strobe: Y is low only when G is high and any input is high.
                c[5].state = !(c[2].state && (c[0].state || c[1].state || c[3].state || c[4].state));
                c[7].state = !(c[10].state && (c[8].state || c[9].state || c[11].state || c[12].state));
                break;
            case 14:
                c[5].state = !(c[2].state || c[3].state || c[4].state);
                c[7].state = !(c[8].state || c[9].state || c[10].state);
                c[11].state = !(c[0].state || c[1].state || c[12].state);
                break;
            case 15: {
                // A1..A4 plus B1..B4 plus C0; the fifth bit goes to C4.
                int sum = BaseStep.packBits(4, 2, 13, 11, c) + BaseStep.packBits(5, 1, 14, 10, c) + (c[6].state ? 1 : 0);
                BaseStep.unpackBits(sum & 15, 3, 0, 12, 9, c);
                c[8].state = sum > 15;
                break;
            }
            case 16:
                c[7].state = !(c[0].state && c[1].state && c[2].state && c[3].state && c[4].state && c[5].state && c[10].state && c[11].state);
                break;
            case 18:
                c[5].state = c[2].state || c[3].state || c[4].state;
                c[8].state = c[0].state || c[1].state || c[7].state;
                c[9].state = c[10].state || c[11].state || c[12].state;
                break;
            case 20:
                // AND-OR-INVERT: 1Y = not(1A 1B 1C + 1D 1E 1F), 2Y = not(2A 2B + 2C 2D).
                c[7].state = !(c[0].state && c[11].state && c[12].state || c[8].state && c[9].state && c[10].state);
                c[5].state = !(c[1].state && c[2].state || c[3].state && c[4].state);
                break;
            case 21: {
                // Compares A3..A0 with B3..B0; on a tie the cascade inputs decide.
                int a = BaseStep.packBits(9, 11, 12, 14, c);
                int b = BaseStep.packBits(8, 10, 13, 0, c);
                boolean tieEqual = a == b && c[2].state;
                c[4].state = a > b || a == b && !tieEqual && !c[1].state;
                c[6].state = a < b || a == b && !tieEqual && !c[3].state;
                c[5].state = tieEqual;
                break;
            }
        }
    }
}
