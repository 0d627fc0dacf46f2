package com.calvadex.circuitsimulator.js.types;

/**
 * Declares typed script globals with their initial values; reset() writes the initial values back.
 * A name already declared keeps its first declaration.
 */
public interface GlobalTypeSolver {
    void declareBoolean(String name, boolean value);

    void declareDouble(String name, double value);

    void declareInt(String name, int value);

    void declareString(String name, String value);

    void reset();
}
