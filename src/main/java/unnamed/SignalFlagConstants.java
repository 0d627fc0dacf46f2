/*
 * Collects long flag values, most copied from SignalFlagValues and the rest aliasing fields
 * declared earlier in this class, so several names share one value. Static fields are set in
 * textual order, so each alias must stay below the field it copies.
 */
package unnamed;

public abstract class SignalFlagConstants {
    public static final long FLAG_A = SignalFlagValues.FLAG_A;
    public static final long FLAG_B = SignalFlagValues.FLAG_B;
    public static final long FLAG_C = SignalFlagValues.FLAG_C;
    public static final long FLAG_D = SignalFlagValues.FLAG_D;
    public static final long FLAG_E = SignalFlagValues.FLAG_E;
    public static final long FLAG_F = SignalFlagValues.FLAG_F;
    public static final long FLAG_G = SignalFlagValues.FLAG_G;
    public static final long FLAG_H = SignalFlagValues.FLAG_H;
    public static final long FLAG_I = SignalFlagValues.FLAG_I;
    public static final long FLAG_J = SignalFlagValues.FLAG_J;
    public static final long FLAG_K = SignalFlagValues.FLAG_K;
    /**
     * Alias: same value as FLAG_K.
     */
    public static final long FLAG_L = SignalFlagConstants.FLAG_K;
    public static final long FLAG_M = SignalFlagValues.FLAG_M;
    public static final long FLAG_N = SignalFlagValues.FLAG_N;
    public static final long FLAG_O = SignalFlagValues.FLAG_O;
    /**
     * Alias: same value as FLAG_O.
     */
    public static final long FLAG_P = SignalFlagConstants.FLAG_O;
    public static final long FLAG_Q = SignalFlagValues.FLAG_Q;
    /**
     * Alias: same value as FLAG_G.
     */
    public static final long FLAG_R = SignalFlagConstants.FLAG_G;
    public static final long FLAG_S = SignalFlagValues.FLAG_S;
    public static final long FLAG_T = SignalFlagValues.FLAG_T;
    public static final long FLAG_U = SignalFlagValues.FLAG_U;
    /**
     * Alias: same value as FLAG_U.
     */
    public static final long FLAG_V = SignalFlagConstants.FLAG_U;
    public static final long FLAG_W = SignalFlagValues.FLAG_W;
    public static final long FLAG_X = SignalFlagValues.FLAG_X;
    public static final long FLAG_Y = SignalFlagValues.FLAG_Y;
    public static final long FLAG_Z = SignalFlagValues.FLAG_Z;
    public static final long FLAG_A_ALT = SignalFlagValues.FLAG_A_ALT;
    /**
     * Alias: same value as FLAG_A_ALT.
     */
    public static final long FLAG_B_ALT = SignalFlagConstants.FLAG_A_ALT;
    /**
     * Alias of FLAG_E, a base-letter flag, not an _ALT one.
     */
    public static final long FLAG_C_ALT = SignalFlagConstants.FLAG_E;
    public static final long FLAG_D_ALT = SignalFlagValues.FLAG_D_ALT;
    public static final long FLAG_E_ALT = SignalFlagValues.FLAG_E_ALT;
    public static final long FLAG_F_ALT = SignalFlagValues.FLAG_F_ALT;
    /**
     * Alias: same value as FLAG_F_ALT.
     */
    public static final long FLAG_G_ALT = SignalFlagConstants.FLAG_F_ALT;
    public static final long FLAG_H_ALT = SignalFlagValues.FLAG_H_ALT;
    /**
     * Alias of FLAG_A, a base-letter flag.
     */
    public static final long FLAG_I_ALT = SignalFlagConstants.FLAG_A;
    /**
     * Aliases FLAG_I_ALT, which itself aliases FLAG_A, so both equal FLAG_A.
     */
    public static final long FLAG_J_ALT = SignalFlagConstants.FLAG_I_ALT;
    public static final long FLAG_K_ALT = SignalFlagValues.FLAG_K_ALT;
    public static final long FLAG_L_ALT = SignalFlagValues.FLAG_L_ALT;
    public static final long FLAG_M_ALT = SignalFlagValues.FLAG_M_ALT;
    public static final long FLAG_N_ALT = SignalFlagValues.FLAG_N_ALT;
    public static final long FLAG_O_ALT = SignalFlagValues.FLAG_O_ALT;
    public static final long FLAG_P_ALT = SignalFlagValues.FLAG_P_ALT;
    public static final long FLAG_Q_ALT = SignalFlagValues.FLAG_Q_ALT;
    public static final long FLAG_R_ALT = SignalFlagValues.FLAG_R_ALT;
    public static final long FLAG_S_ALT = SignalFlagValues.FLAG_S_ALT;
    /**
     * Alias: same value as FLAG_S_ALT.
     */
    public static final long FLAG_T_ALT = SignalFlagConstants.FLAG_S_ALT;
    public static final long FLAG_U_ALT = SignalFlagValues.FLAG_U_ALT;
}
