package unnamed;

/**
 * 4016: four analog switches, each closed while its control input is high (switch1 by A1 at
 * cell 12, switch2 by A2 at 4, switch3 by A3 at 5, switch4 by A4 at 11). The model stamps them
 * as resistances, so a change sets shouldUpdate. The byte is the BaseStep type (0, CMOS).
 */
public final class SwitchConfig extends BaseStep {
    public boolean switch1;
    public boolean switch2;
    public boolean switch3;
    public boolean switch4;

    public SwitchConfig(byte type) {
        super(type);
    }

    @Override
    public final void update(Cell[] c) {
        if (checkThreshold(13, 6, c)) {
            return;
        }
        boolean s1 = c[12].state;
        boolean s2 = c[4].state;
        boolean s3 = c[5].state;
        boolean s4 = c[11].state;
        if (s1 != switch1 || s2 != switch2 || s3 != switch3 || s4 != switch4) {
            switch1 = s1;
            switch2 = s2;
            switch3 = s3;
            switch4 = s4;
            shouldUpdate = true;
        }
    }
}
