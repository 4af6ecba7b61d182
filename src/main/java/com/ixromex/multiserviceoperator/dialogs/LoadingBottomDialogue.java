/*
 * Wraps show and dismiss of a bottom sheet fragment around the isShowing flag, so that repeated or
 * out-of-order calls do nothing. show sets the flag before the fragment transaction, and dismiss
 * clears it and dismisses while allowing state loss. onDismiss clears it again when the sheet
 * closes some other way, such as a swipe or the back key. The view only puts the stored text into
 * loadingText.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.ixromex.multiserviceoperator.R;

/**
 * Bottom sheet with a spinner and one line of text, shown while a request runs. Screens keep one
 * instance and call show on ON_START and dismiss on every other progress state, so both calls may
 * come more than once or in any order.
 */
public class LoadingBottomDialogue extends BaseBottomDialouge {

    public TextView loadingText;
    public String mLoadingText;
    /**
     * True from show until the sheet is dismissed. The fragment counts as added only once the
     * transaction has run, so isAdded() alone would let a quick second show add it twice.
     */
    public boolean isShowing = false;

    public LoadingBottomDialogue() {
    }

    public LoadingBottomDialogue(String loadingText) {
        this.mLoadingText = loadingText;
    }

    public static LoadingBottomDialogue newInstance(String loadingText) {
        return new LoadingBottomDialogue(loadingText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loading_bottom_dialogue, container, false);
        loadingText = view.findViewById(R.id.loading_text);
        // A null text shows as "null".
        loadingText.setText("" + mLoadingText);
        return view;
    }

    /**
     * Does nothing while already showing, or once the activity has saved its state (a request
     * that ends after the screen went to the background).
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        if (isShowing || manager.isStateSaved()) {
            return;
        }
        isShowing = true;
        super.show(manager, tag);
    }

    /**
     * Does nothing unless showing. State loss is allowed, because a request may end after the
     * activity saved its state.
     */
    @Override
    public void dismiss() {
        if (!isShowing) {
            return;
        }
        // The flag is cleared before dismissing, so a dismiss that arrives again while the first
        // is still running returns early.
        isShowing = false;
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Keeps the flag right when the user closes the sheet without going through dismiss(), so
        // the next show works.
        isShowing = false;
    }
}
