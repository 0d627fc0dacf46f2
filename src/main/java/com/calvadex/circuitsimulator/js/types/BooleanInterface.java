package com.calvadex.circuitsimulator.js.types;

/** A script global of type boolean, read and written by the script through get() and set(value). */
public interface BooleanInterface {
    boolean get();

    void set(boolean value);
}
