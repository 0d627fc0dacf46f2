package com.calvadex.circuitsimulator.js.types;

/** A script global of type int, read and written by the script through get() and set(value). */
public interface IntInterface {
    int get();

    void set(int value);
}
