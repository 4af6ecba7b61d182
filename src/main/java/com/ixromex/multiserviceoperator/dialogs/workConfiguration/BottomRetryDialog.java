/*
 * Bottom dialog that shows a heading and description supplied by the caller, with Retry and Cancel
 * buttons. The texts and the listener come in through getinstance or the three-argument
 * constructor. They are applied in onCreateView after ButterKnife has bound the four views. Retry
 * calls onButtonClick before dismissing, so the listener runs while the dialog is still showing;
 * Cancel only dismisses and notifies no one.
 */
package com.ixromex.multiserviceoperator.dialogs.workConfiguration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.ixromex.multiserviceoperator.utils.StatusUtil;

public class BottomRetryDialog extends BaseBottomDialouge {
    public TextView header;
    public TextView description;
    public Button cancelButton;
    public Button retryButton;

    public String mHeading,mDescription;


    public interface OnRetryDialogListener{
        void onButtonClick();
    }

    public OnRetryDialogListener onRetryDialogListener;

    /**
     * Android restores fragments through this public no-argument constructor; it leaves the
     * heading, description and listener unset.
     */
    public BottomRetryDialog() {
    }

    public BottomRetryDialog(String mHeading, String  mDescription,OnRetryDialogListener onRetryDialogListener) {
        this.mHeading = mHeading;
        this.mDescription = mDescription;
        this.onRetryDialogListener =  onRetryDialogListener;
    }

    public static BottomRetryDialog getinstance(String mHeading, String  mDescription,OnRetryDialogListener onRetryDialogListener){
        return new BottomRetryDialog(mHeading,mDescription,onRetryDialogListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.retry_dialog,container,false);
        ButterKnife.bind(this,view);

        // Prefixing an empty string turns a null heading or description into the text "null"
        // instead of throwing.
        header.setText(""+mHeading);
        description.setText(""+mDescription);


        // Retry gets a rounded background from the muted_blue color resource and Cancel one from
        // muted_red, both built by StatusUtil from the resource id.
        retryButton.setBackground(StatusUtil.getRoundCornerBackground(R.color.muted_blue));
        cancelButton.setBackground(StatusUtil.getRoundCornerBackground(R.color.muted_red));

        retryButton.setOnClickListener(v -> {
            onRetryDialogListener.onButtonClick();
            dismiss();
        });

        cancelButton.setOnClickListener(v -> {
            dismiss();
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
