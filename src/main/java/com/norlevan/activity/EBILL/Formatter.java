package com.norlevan.activity.EBILL;

/**
 * ESC/POS print mode (ESC ! n) sent before each line of a bill: normal text, or bold.
 */
public class Formatter {

    private final byte[] mode = {0x1B, 0x21, 0x00};

    public Formatter bold() {
        // Sets bit 3 (emphasized). get returns this same array.
        mode[2] |= 0x08;
        return this;
    }

    public byte[] get() {
        return mode;
    }
}
