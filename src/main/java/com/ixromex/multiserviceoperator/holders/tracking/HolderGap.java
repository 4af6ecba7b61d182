package com.ixromex.multiserviceoperator.holders.tracking;

/**
 * Empty spacer row at the end of the tracking bottom sheet, so its last row is not hidden behind
 * the sliding button. Its binders inflate holder_gap and bind nothing.
 */
public class HolderGap {
}
