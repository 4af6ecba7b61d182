package com.ixromex.multiserviceoperator.holders.handymanleads;

/**
 * Loading row appended while a leads page fetches. It has no fields; its binders inflate
 * holder_loading_layout and bind nothing.
 */
public class HolderLoading {
}
