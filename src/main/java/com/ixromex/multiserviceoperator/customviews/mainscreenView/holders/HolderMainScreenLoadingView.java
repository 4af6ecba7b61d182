/*
 * Empty holder type; its binders only inflate the loading layout.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

public class HolderMainScreenLoadingView {
}
