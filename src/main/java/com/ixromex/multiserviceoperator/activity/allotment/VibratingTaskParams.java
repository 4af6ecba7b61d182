/*
 * Holds three timings set by the constructor. Its int arguments are boxed, so construction never
 * stores null.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

/**
 * Timings in milliseconds for one vibration cycle: a short pulse (dot), a long pulse (dash) and
 * the pause between them (gap). The fields are boxed, so a null value fails when it is unboxed.
 */
public class VibratingTaskParams {

    public Integer dot;
    public Integer dash;
    public Integer gap;

    public VibratingTaskParams(int dot, int dash, int gap) {
        this.dot = dot;
        this.dash = dash;
        this.gap = gap;
    }
}
