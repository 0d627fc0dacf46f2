package com.calvadex.circuitsimulator.js.types;

/** A script global of type String, read and written by the script through get() and set(value). */
public interface StringInterface {
    String get();

    void set(String value);
}
