/*
 * One-method callback: a row holder calls it with an action name, and the implementing screen
 * decides what that name does.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

/**
 * Passes a tap in a tracking bottom-sheet row to the screen. The holders send fixed names such as
 * "NAVIGATE" and "CALL_USER", or the button action the server gave.
 */
public interface OnBottomSheetAction {

    void onActionPerformClick(String actionName);
}
