/*
 * Builds a three-terminal chip on top of CompositeChipModel, which holds the internal chips array
 * that this class reads and writes. This class sets the pin positions, a fixed node order and a
 * constant payload string. After each base state update, it drives the output of internal chip 3,
 * an OpAmpModel, with the voltage from terminal 0 to terminal 2, clamped at zero. Because
 * updateState indexes chips and reads terminals, both must already be built when a state update
 * runs.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Terminal

class Tl431Model : CompositeChipModel {
    /**
     * Passes position, rotation angle and flip straight to the base class; this class adds no
     * fields of its own to initialise.
     */
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    /**
     * All reading of the saved ModelJson happens in the base class, since this model keeps no
     * extra saved values.
     */
    constructor(json: ModelJson) : super(json)

    /**
     * Every instance reports TL431 whatever its state.
     */
    override val componentType: ComponentType get() = ComponentType.TL431

    /**
     * Offsets are steps of 16 coordinate units, the same step TriacModel names gridSize. For
     * example, x=100 and y=200 give terminals at (68,200), (100,264) and (100,136). A new array is
     * assigned on each call, so voltages or currents held by the previous Terminal objects are not
     * carried over.
     */
    public override fun setPins(x: Int, y: Int) {
        this.terminals = arrayOf(
            Terminal(x - 2 * 16, y),
            Terminal(x, y + 4 * 16),
            Terminal(x, y - 4 * 16)
        )
    }

    /**
     * Returns a new three-entry list with the same fixed values on every call, one entry per
     * terminal created in setPins.
     */
    override fun getNodeOrder(): List<Int> = listOf(2, 3, 6)

    /**
     * Returns the same constant string on every call, and nothing in this class reads or changes
     * it.
     */
    override fun getPayload(): String =
        "TuMjd1OWtMErmE/L3awJc47+Ed497vhwBDfbWGxpdEno+G8OOmG58hn7R1+0oyk/l6CuNDeoBHXDisBw1QFAKKwrF7Y7oEOPoyR7VDqeE12+vDBtIG2l6v+kzhv+tyKKUC/s/RxIjBPTHOs8xEFMkcSqEYeLT6stMhsqJQ2wM7jIik+EFY+0Z63x64X9WBka7DAttyPmirLt83/ab37SDOSDokltykkhymeMqI+2rvl4mQUft/X3Ydys2DHxHuUPVqgBm8w73q7CLXqW69UmqUCCpSdtMBW/rfHrhf1YGRrTHOs8xEFMkUR4mcZYElg01VsRIVM3bKXTHOs8xEFMkawrF7Y7oEOPExPweWnbp5at8euF/VgZGtMc6zzEQUyRv2DtL7p8Zo4cu63Mj6vdQNMc6zzEQUyRrChHIMToSHbTHOs8xEFMkQyJMOBgnEOoRqVMQlW/euPTHOs8xEFMkZehgnzqypBxgmG1IqfNiY5gBKTUN+DMqNMc6zzEQUyRrChHIMToSHbTHOs8xEFMkSVl0nxTqpaD0xzrPMRBTJEkPAjUBn8QMNFDiHWCazTm0xzrPMRBTJHTHOs8xEFMka/a4w4z4wipIY/hHTCL2UDTHOs8xEFMkYqQYHvGQBziKWT6yLwMvk3THOs8xEFMkciKT4QVj7RnrfHrhf1YGRrTHOs8xEFMkcKBsz3JNiIPDLwLEbgF11jTHOs8xEFMkTZjp5O1DakV3oOjhslO/zOh5cCWbmnX5yNHT0nm0nXs0xzrPMRBTJGwwgcZmMMgTKcOUpzUXBDjFyxK7IS3p38MvAsRuAXXWBl3lnWnk4kMnlcD8qEAqmKxTMwPHv9ni9Mc6zzEQUyRZ40qEp92vJnet0CY7E/CTCZsf55g2NGX0xzrPMRBTJEzZ1lQ3aQYlVslCFaIzL9Jez46o3Zp9GjTHOs8xEFMkUtQjbBkEXyxRB6lsZSx197wI+NEvdUvhdMc6zzEQUyRGop8FVhP024vwfzEh+7YztMc6zzEQUyRjByz15qCDWpXRuwm4/53+GqGD48YvhiY0xzrPMRBTJEIE1Ks5PhLH0Rs5hUrpNW4qGLY7NRlFJnTHOs8xEFMkXg1qDu6EYSUMU0oK37YqXRDXKi1xIWCO9Mc6zzEQUyR7XmH2DjjRCW0tKg7qk5XXng1qDu6EYSU6PhvDjphufIZ+0dftKMpP9XYWcAajd5qy+/TZgWxmM3FxRHnJKFZciKMvRaSdLa/0xzrPMRBTJFzY95AH2b0kH+48xTGF66G0xzrPMRBTJG2h+x2zyGkElM6q4zmieZU+lIMC/iTOK3THOs8xEFMkXcHTLV/LvvF266Vu9SiRmc9K0Ga6tJKOzXMaf5vYQRPDLwLEbgF11gtvr8Gj1Ar6sz5spcr7129rfHrhf1YGRpFnPAaObQZwtMc6zzEQUyRAy0FVCSoFfe7LKpDcUzxQ70j8geyW8ui0xzrPMRBTJFlYXOE9oecuI0pKidWpxIh0xzrPMRBTJHTHOs8xEFMkXjsyE3qXiV1tLSoO6pOV17THOs8xEFMkfpGiyPEoKwK0xzrPMRBTJFeYBc42Q9C/6Gq2JSuO3Ou0xzrPMRBTJGfAXvjJCHkqO/Vtfd4tUlFbW+z22IBnK3THOs8xEFMkfpGiyPEoKwK0xzrPMRBTJG+vDBtIG2l6tMc6zzEQUyR7lDaATunQ+tlRNevsdUN5NMc6zzEQUyR0xzrPMRBTJHMY40/2rEIpgy8CxG4BddY0xzrPMRBTJHEqhGHi0+rLRcUpZqm5BEO0xzrPMRBTJH6UgwL+JM4rdMc6zzEQUyRVCkXcDVhUweRrIITE7vMC9Mc6zzEQUyRrCsXtjugQ4/cAQ+aBqaUKa+ZTrjKj6CE0xzrPMRBTJH6UgwL+JM4rdMc6zzEQUyR673kHPoSu4vTHOs8xEFMkWK9QAIF0UZkl36Rq6K9+l2t8euF/VgZGtMc6zzEQUyRCLKFYfa1eWwu9AhQJ5GwSdMc6zzEQUyRrCsXtjugQ4/JSN8GwV0wVtMc6zzEQUyR8ZYhGOO0zygMvAsRuAXXWNMc6zzEQUyRH9q3PtYMgXNuPf/I4lIFn9Mc6zzEQUyRImEMIBSTUsLdKSxQbuzrCTNTMy+AWIyH0xzrPMRBTJGhdA1zytiNSVKaWzdi7zUUrCsXtjugQ48vT50pEywZbP0EVioGBYFTDr9pSyOZncjdfi/PNeWaJf6HxaS+EMhUrfHrhf1YGRpNwC1KSxt+5puHuQguRMjKZw245prUXY7xliEY47TPKAy8CxG4BddY5499L7vU2pqjNs2qh79jJ6wrF7Y7oEOPgMx0Zj9dslqFBBE1Fvz/VAy8CxG4BddYvrwwbSBtpeq6IbqJfIHwilGgKuhMz+5snKx6H1dyAFqYHB7ipyzRBfWEUxDvimOu0xzrPMRBTJFD9SBa01KT6hHmG/MAi7HP0xzrPMRBTJENlGQC7C5iDbS0qDuqTlderChHIMToSHasKxe2O6BDj5eDip9N9j9RDLwLEbgF11gtm6VlEGlxrn2Am6AUuiJgrfHrhf1YGRqE35eVMIa4k3S2d5R3FsDa0xzrPMRBTJFs9PX/RbBFLdMc6zzEQUyR3YmYbQXzo/dGMxIR8G4q8r68MG0gbaXq0xzrPMRBTJFzY95AH2b0kDdHj24wQSWO0xzrPMRBTJHTHOs8xEFMke0T0lOSWNdUrfHrhf1YGRrTHOs8xEFMkXg1qDu6EYSU0xzrPMRBTJHWMLJGDT1OzKTctLUqWqbx0xzrPMRBTJGYxLl/EMeOXmlEcY9rEZiAmMLx3d7/onjTHOs8xEFMkXg1qDu6EYSUQIKlJ20wFb+t8euF/VgZGtMc6zzEQUyRRHiZxlgSWDTVWxEhUzdspdMc6zzEQUyRrCsXtjugQ4/UXPqQiX+F/a3x64X9WBka0xzrPMRBTJExaCDWba6OVYtSCpo3QNjp0xzrPMRBTJGsKEcgxOhIdtMc6zzEQUyRDIkw4GCcQ6htDju/sb59D9Mc6zzEQUyRl6GCfOrKkHGCYbUip82JjmAEpNQ34Myo0xzrPMRBTJGsKEcgxOhIdtMc6zzEQUyRJWXSfFOqloPTHOs8xEFMkSQ8CNQGfxAw0UOIdYJrNObTHOs8xEFMkdMc6zzEQUyRDju70DjUWd0hj+EdMIvZQNMc6zzEQUyRipBge8ZAHOIpZPrIvAy+TdMc6zzEQUyRyIpPhBWPtGet8euF/VgZGtMc6zzEQUyRF5v3QTCiHeEMvAsRuAXXWNMc6zzEQUyRNmOnk7UNqRV2OgtPZ8ZzelCPc2A9D9nF8ZYhGOO0zyit8euF/VgZGjBn7O1wJpmFCavc7WNaim5tNXMap3Ok7do/lPM+WyUOU46tVPO/nn0LouMnvaYB1VENHVP05AAB0xzrPMRBTJEZ+0dftKMpP5TKjWqMiXIJa+LkkC/eGv/Iik+EFY+0Z63x64X9WBkaA+x576sb2574egq/fAcvseSDokltykkhwrWRJIPf2bDIik+EFY+0Z8W9i84gYYtprfHrhf1YGRrFWL2YFNNdj4E70yISqc9+nKx6H1dyAFqYHB7ipyzRBfWEUxDvimOu0xzrPMRBTJEIsoVh9rV5bHJ89hBRgOoc0xzrPMRBTJFG68X3uy+qI7S0qDuqTlderChHIMToSHasKxe2O6BDj5eDip9N9j9RDLwLEbgF11gtm6VlEGlxrn2Am6AUuiJgrfHrhf1YGRqE35eVMIa4k3S2d5R3FsDa0xzrPMRBTJFs9PX/RbBFLdMc6zzEQUyR3YmYbQXzo/dGMxIR8G4q8r68MG0gbaXq0xzrPMRBTJFzY95AH2b0kH+48xTGF66G0xzrPMRBTJHTHOs8xEFMkZM9fw8j1ehurfHrhf1YGRrTHOs8xEFMkXg1qDu6EYSU0xzrPMRBTJHWMLJGDT1OzP0EVioGBYFT0xzrPMRBTJGYxLl/EMeOXmlEcY9rEZiAmMLx3d7/onjTHOs8xEFMkXg1qDu6EYSUQIKlJ20wFb+t8euF/VgZGtMc6zzEQUyRRHiZxlgSWDTVWxEhUzdspdMc6zzEQUyRrCsXtjugQ48Rv/CIkh7Fe63x64X9WBka0xzrPMRBTJExaCDWba6OVYtSCpo3QNjp0xzrPMRBTJGsKEcgxOhIdtMc6zzEQUyRDIkw4GCcQ6ilzGgILaeazdMc6zzEQUyRl6GCfOrKkHGCYbUip82JjmAEpNQ34Myo0xzrPMRBTJGsKEcgxOhIdtMc6zzEQUyRJWXSfFOqloPTHOs8xEFMkSQ8CNQGfxAw0UOIdYJrNObTHOs8xEFMkdMc6zzEQUyR2uOBRRDdb8shj+EdMIvZQNMc6zzEQUyRipBge8ZAHOJk5Oq2a2ys/9Mc6zzEQUyRyIpPhBWPtGet8euF/VgZGtMc6zzEQUyRC5wefD4JfFgMvAsRuAXXWNMc6zzEQUyRNmOnk7UNqRXeg6OGyU7/M6HlwJZuadfnI0dPSebSdezTHOs8xEFMkbDCBxmYwyBMpw5SnNRcEOMXLErshLenfwy8CxG4BddYGXeWdaeTiQyeVwPyoQCqYrFMzA8e/2eL0xzrPMRBTJGO/M8gre+4zNDiRDeBtU4ifFd5BC+rtTrTHOs8xEFMkfuDHgMMXpXUsxhyr9J2as+crHofV3IAWqwrF7Y7oEOPVdrLPpnJmwdQt/jwPwSeldMc6zzEQUyReDWoO7oRhJQxTSgrftipdENcqLXEhYI70xzrPMRBTJHteYfYOONEJbS0qDuqTldeeDWoO7oRhJTo+G8OOmG58hn7R1+0oyk/0CdBsoIAF6k2NrPRuhBoUtMc6zzEQUyRa5iZOUXQJj69I/IHslvLoqwrF7Y7oEOPzwJponMHS2Kt8euF/VgZGuDD1bfDFZM0PU0KEtmHRBXxliEY47TPKAy8CxG4BddYW+r2RQM3Mjmo0CCr1F3ANtMc6zzEQUyRw/m/XPGyr77NP6yNvzsEm9Mc6zzEQUyRE75Zv/FU18ojo4bd5NPsR9Mc6zzEQUyRJWXSfFOqloPTHOs8xEFMkSQ8CNQGfxAw0UOIdYJrNObTHOs8xEFMkdMc6zzEQUyRBN2ltTb8cnkhj+EdMIvZQNMc6zzEQUyRipBge8ZAHOLD0pMa3lRqTtMc6zzEQUyRyIpPhBWPtGet8euF/VgZGtMc6zzEQUyRC5wefD4JfFgMvAsRuAXXWNMc6zzEQUyRNmOnk7UNqRXeg6OGyU7/M6HlwJZuadfnyIpPhBWPtGet8euF/VgZGkWc8Bo5tBnC0xzrPMRBTJEDLQVUJKgV97ssqkNxTPFDvSPyB7Jby6LTHOs8xEFMkWVhc4T2h5y4q+9Wf5OxrnjTHOs8xEFMkdMc6zzEQUyR9lFSVaZ2he+0tKg7qk5XXtMc6zzEQUyR+kaLI8SgrArTHOs8xEFMkV5gFzjZD0L/xq91f6PjT9jTHOs8xEFMkZ8Be+MkIeSo79W193i1SUVtb7PbYgGcrdMc6zzEQUyRDe5ZLdW4S7oHj+HefJKvHdMc6zzEQUyR3o7n7GmRddn0xxeu2RxPs9sRxUHLg8ZNPXA1ywCHbGFRQCPbUS+K0768MG0gbaXqe0Lt6ukJIFCXytjcNGpcqeHHFqdTtHlVhS5Csn6leQb6UgwL+JM4rdMc6zzEQUyRGwfiodkW2rKcrHofV3IAWtWW0Tp0w6S4fqcLnZJHslP6UgwL+JM4rUWc8Bo5tBnC0xzrPMRBTJFRf7roIv+FUggstQ67xpFOrCsXtjugQ4+jJHtUOp4TXb68MG0gbaXq/6TOG/63IorX3Io6Pzc74dMc6zzEQUyRxKoRh4tPqy36sT+bQldhFMiKT4QVj7RnrfHrhf1YGRrsMC23I+aKsu3zf9pvftIM5IOiSW3KSSHKZ4yoj7au+XiZBR+39fdh3KzYMfEe5Q9WqAGbzDversItepbr1SapQIKlJ20wFb+t8euF/VgZGtMc6zzEQUyRRHiZxlgSWDTVWxEhUzdspdMc6zzEQUyRrCsXtjugQ4/mdZpjvAhfH63x64X9WBka0xzrPMRBTJExaCDWba6OVSUhohOFxi9f0xzrPMRBTJGsKEcgxOhIdtMc6zzEQUyRDIkw4GCcQ6hHv30xfvsh8tMc6zzEQUyRl6GCfOrKkHGCYbUip82JjmAEpNQ34Myo0xzrPMRBTJGsKEcgxOhIdtMc6zzEQUyRJWXSfFOqloPTHOs8xEFMkSQ8CNQGfxAw0UOIdYJrNObTHOs8xEFMkdMc6zzEQUyRCcs50+qMreEhj+EdMIvZQNMc6zzEQUyRipBge8ZAHOIAg/PNoev0AdMc6zzEQUyRyIpPhBWPtGet8euF/VgZGtMc6zzEQUyR3nIA84eL/eQMvAsRuAXXWNMc6zzEQUyRNmOnk7UNqRXeg6OGyU7/M6HlwJZuadfnyIpPhBWPtGet8euF/VgZGkWc8Bo5tBnC0xzrPMRBTJEDLQVUJKgV97ssqkNxTPFDvSPyB7Jby6LTHOs8xEFMkWVhc4T2h5y4bD5umjlRsDPTHOs8xEFMkdMc6zzEQUyRvhX5paYaWZe0tKg7qk5XXtMc6zzEQUyR+kaLI8SgrArTHOs8xEFMkV5gFzjZD0L/9McXrtkcT7PTHOs8xEFMkZ8Be+MkIeSo79W193i1SUVtb7PbYgGcrdMc6zzEQUyRDe5ZLdW4S7oHj+HefJKvHdMc6zzEQUyR3o7n7GmRddmv6NxXIuCt4NsRxUHLg8ZNPXA1ywCHbGFRQCPbUS+K0768MG0gbaXqwu89qNnnPwahkVPnvDr3LxMyLlCDcolz0xzrPMRBTJHK+h9Ixev5TyvnIj4TK8zgfFd5BC+rtTrTHOs8xEFMkXlBXuLhFFH1qkz+sbLXzQXTHOs8xEFMkffs97fNXhiqG9LcRLDvsOiFLkKyfqV5BvpSDAv4kzit0xzrPMRBTJEbB+Kh2Rbaspyseh9XcgBa1ZbROnTDpLh+pwudkkeyUzIn2IjLUBik7WfysfB8S0M="

    /**
     * The base update runs first, so the value written to the op-amp below is the one it holds
     * when this method returns, even if the base pass also set it.
     */
    override fun updateState() {
        super.updateState()
        // Voltage of the pin at (x-32, y) minus the pin at (x, y-64); for example, 2.5 V and 1.0 V
        // give 1.5 V.
        val voltage = terminals[0].voltage - terminals[2].voltage
        // Unchecked cast: chips must hold at least four entries and entry 3 must be an OpAmpModel,
        // otherwise this throws an index or cast exception on every state update.
        val op: OpAmpModel = chips[3] as OpAmpModel
        // Negative and zero differences both become 0.0, so -0.7 V gives 0.0 and 1.5 V passes
        // through unchanged.
        op.outputVoltage = if (voltage > 0.0) voltage else 0.0
    }

}
