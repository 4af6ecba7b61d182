/*
 * Keeps a plain dialog fragment in step with repeated show and dismiss calls through the isShowing
 * flag, the same way LoadingBottomDialogue does for its bottom sheet. show refuses a second add,
 * or an add after the state was saved. dismiss only acts while the flag is set and uses
 * dismissAllowingStateLoss, and onDismiss resets the flag however the dialog was closed. The view
 * puts the stored text into loadingText after the ButterKnife bind.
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

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

/**
 * Plain dialog with a spinner and one line of text, shown while a request runs. Like
 * LoadingBottomDialogue, show and dismiss may be called repeatedly and in any order.
 */
public class LoadingDialogue extends BaseDialoge {

    public TextView loadingText;

    public String mLoadingText;
    /**
     * True from show until the dialog is dismissed, so a quick second show cannot add the
     * fragment twice.
     */
    public boolean isShowing = false;

    public LoadingDialogue() {
    }

    public LoadingDialogue(String loadingText) {
        this.mLoadingText = loadingText;
    }

    public static LoadingDialogue newInstance(String loadingText) {
        return new LoadingDialogue(loadingText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loading_dialogue, container, false);
        // Fills loadingText through LoadingDialogue_ViewBinding.
        ButterKnife.bind(this, view);
        // This runs after bind, and a null text shows as "null".
        loadingText.setText("" + mLoadingText);
        return view;
    }

    /**
     * Does nothing while already showing, or once the activity has saved its state.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        if (isShowing || manager.isStateSaved()) {
            return;
        }
        isShowing = true;
        // The flag is set before super.show because the fragment is added later, when the
        // transaction runs.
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
        isShowing = false;
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This also clears the flag when the dialog is closed by the back key or an outside touch,
        // where dismiss() is not called.
        isShowing = false;
    }
}
