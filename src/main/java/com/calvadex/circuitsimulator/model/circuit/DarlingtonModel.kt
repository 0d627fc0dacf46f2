/*
 * Describes a three-terminal chip that builds on CompositeChipModel and reports itself as
 * DARLINGTON_NPN. Both constructors pass their arguments straight to the base class: one takes a
 * ModelJson, the other a position, angle and flip. The class itself supplies only three things:
 * the terminal layout, a fixed node order list and a constant payload string returned by
 * getPayload.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Terminal

/**
 * Declared open, so other models can subclass it and override its layout, node order or payload
 * while keeping the same base class.
 */
open class DarlingtonModel: CompositeChipModel {
    constructor(json: ModelJson): super(json)
    constructor(x: Int, y: Int, angle: Int, flip: Boolean):
            super(x, y, angle, flip)

    override fun componentType() = ComponentType.DARLINGTON_NPN

    /**
     * Puts one terminal 32 units left of the given point on its row and two terminals 32 units to
     * the right, at y + 32 and y - 32. The array order fixes terminal indices 0, 1 and 2.
     */
    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(
            Terminal(x - 32, y),
            Terminal(x + 32, y + 32),
            Terminal(x + 32, y - 32),
        )
    }

    /**
     * Returns exactly three fixed values, one per terminal. They skip 3, so they are not simply
     * consecutive indices.
     */
    override fun getNodeOrder(): List<Int> {
        return listOf(1, 2, 4)
    }

    /**
     * Returns the same constant string on every call. Any edit to it changes what this model hands
     * back, so it must be kept byte for byte.
     */
    override fun getPayload(): String =
        "TuMjd1OWtMErmE/L3awJc47+Ed497vhwJWXSfFOqloNNwC1KSxt+5kQDiIXDlmpsnKx6H1dyAFqYHB7ipyzRBfWEUxDvimOu0xzrPMRBTJEIsoVh9rV5bCHkZd8z3vIH0xzrPMRBTJFs9PX/RbBFLdMc6zzEQUyR3YmYbQXzo/dGMxIR8G4q8r68MG0gbaXq0xzrPMRBTJFzY95AH2b0kJhwoqrv03Uk0xzrPMRBTJHTHOs8xEFMkRMr9sL9DLh8rfHrhf1YGRrTHOs8xEFMkXg1qDu6EYSU0xzrPMRBTJHWMLJGDT1OzP0EVioGBYFT0xzrPMRBTJGYxLl/EMeOXvBeOaeBaZd3lyB6/C25eH3THOs8xEFMkfpGiyPEoKwK0xzrPMRBTJG+vDBtIG2l6tMc6zzEQUyR7lDaATunQ+tlRNevsdUN5NMc6zzEQUyR0xzrPMRBTJHgdhQ9zNTgWAy8CxG4BddY0xzrPMRBTJHEqhGHi0+rLfBR2OVWZcB90xzrPMRBTJH6UgwL+JM4rdMc6zzEQUyRVCkXcDVhUwc6duPLM8ieidMc6zzEQUyRrCsXtjugQ4/cAQ+aBqaUKVHNJy67q4afrfHrhf1YGRpJgJCRIPP9RNMc6zzEQUyRbPT1/0WwRS3THOs8xEFMkd2JmG0F86P3RjMSEfBuKvK+vDBtIG2l6tMc6zzEQUyRc2PeQB9m9JCJo33qREiVztMc6zzEQUyR0xzrPMRBTJFHz0T2bqZ/+q3x64X9WBka0xzrPMRBTJF4Nag7uhGElNMc6zzEQUyR1jCyRg09TsxVEqGdMu2Dc9Mc6zzEQUyRmMS5fxDHjl5pRHGPaxGYgJjC8d3e/6J40xzrPMRBTJGhdA1zytiNSVKaWzdi7zUUrCsXtjugQ48vT50pEywZbP0EVioGBYFTDr9pSyOZncjdfi/PNeWaJf6HxaS+EMhUrfHrhf1YGRqDewMkBc7EOkW2lQ1c0iSJL8H8xIfu2M7THOs8xEFMkc4kpmmTOQZzAOWJLFhXILcEzdmnoavcuNMc6zzEQUyRd45aSoN5M2nYhLTOV9GsLtMc6zzEQUyRnncn6t8a8ksFAe0uSQp1MmUaHcq8u0TprChHIMToSHasKxe2O6BDj7/3+VLAiI7JDLwLEbgF11hTxf1MxJwpAe8meKnJ8TYKrChHIMToSHZs9PX/RbBFLawrF7Y7oEOPE1h3lMjAp6NLyevconL5XZehgnzqypBx6onZnhshJtqt8euF/VgZGmVhc4T2h5y47JtjY6Eg/FTTHOs8xEFMkWJTLOUolRQFJSGiE4XGL19JgJCRIPP9RNMc6zzEQUyRFuaw99AMWQ2s3pA1kgBF0Jk6HZMrGUgK7xnLk3LG7cxbS6xZ6+Wggz3B1s9OFZLWTqRMIaMg20MrUF3DZHbXK4XsnWS4OhLH0xzrPMRBTJGsKxe2O6BDjwYyqsjiVLntQ3wWKSq4QVbTHOs8xEFMkf+kzhv+tyKKUMZIRQaxdJbTHOs8xEFMkdMc6zzEQUyRD4SEi0e2+ZRTOquM5onmVNMc6zzEQUyRIb/JG96p/ePTHOs8xEFMkZ4HkP1WZlCYoY4MsGDIIu3THOs8xEFMkR3D4rKb7MmCuLKLoeOZnvBpRCnmQtU8EdMc6zzEQUyRIb/JG96p/ePTHOs8xEFMkej4bw46Ybny0xzrPMRBTJFlgNecO0ux6jolI8qBt1fw0xzrPMRBTJHTHOs8xEFMkc5ImGz4nyTW266Vu9SiRmfTHOs8xEFMkeDD1bfDFZM0jUIdMFatuKHTHOs8xEFMkUmAkJEg8/1E0xzrPMRBTJGsKxe2O6BDjyRUTTzmSzAfrfHrhf1YGRrTHOs8xEFMkSkaQosn54DiGm8J1UrYOV+h5cCWbmnX58iKT4QVj7RnrfHrhf1YGRpFnPAaObQZwtMc6zzEQUyRAy0FVCSoFfe7LKpDcUzxQ70j8geyW8ui0xzrPMRBTJFlYXOE9oecuMITWRl5ypiZ0xzrPMRBTJHTHOs8xEFMkR1H3oO3N+tdtLSoO6pOV17THOs8xEFMkfpGiyPEoKwK0xzrPMRBTJFeYBc42Q9C/yn0FkM9kAWi0xzrPMRBTJGfAXvjJCHkqO/Vtfd4tUlFpaRMwKvJz3TTHOs8xEFMkeEHO3xZZidFwMuJMtXGR8vTHOs8xEFMkb12Iv7D+ZiROO3k3N57UGmsKxe2O6BDj9ylluFU6fFFIhoukY7xE369I/IHslvLoqwrF7Y7oEOPzEdHwuLvKC5TY8MNad+onq3x64X9WBkag3sDJAXOxDqoKvNONYvMIC/B/MSH7tjO0xzrPMRBTJFFFBbwQ6MyNyAhACKM2a1SrfHrhf1YGRrH7g2OwvFjHG3A3beuryJs8gBqCacHd8VJgJCRIPP9RNMc6zzEQUyRP68twnny2plr7C0cau3psZk6HZMrGUgKCkwxKG29CC0+2YSINDL1XcoXWZJd8A8X"
}
