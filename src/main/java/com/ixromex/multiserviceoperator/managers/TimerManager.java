/*
 * A stateless dependency that the injection graph can build with no arguments.
 */
package com.ixromex.multiserviceoperator.managers;

/**
 * Injected into the base screens; it holds no state and offers no members yet.
 */
public class TimerManager {

    public TimerManager() {
    }
}
