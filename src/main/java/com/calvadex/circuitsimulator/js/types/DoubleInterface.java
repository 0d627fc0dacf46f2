package com.calvadex.circuitsimulator.js.types;

/** A script global of type double, read and written by the script through get() and set(value). */
public interface DoubleInterface {
    double get();

    void set(double value);
}
