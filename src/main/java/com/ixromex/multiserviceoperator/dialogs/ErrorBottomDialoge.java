/*
 * Bottom sheet that shows a heading and an error message supplied at construction, with a close
 * button that dismisses it and then calls an optional OnOkListener. The views are bound in
 * onCreateView, and their texts and click handling are set in onViewCreated once binding is done.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.OnOkListener;

public class ErrorBottomDialoge extends BaseBottomDialouge {


    public TextView errorText;
    public TextView closeButton;
    public TextView heading;

    /**
     * The heading defaults to "Error Found: " unless a constructor replaces it. The message is
     * null when the no-argument constructor is used.
     */
    public String mErrorData,mHeading="Error Found: ";
    public OnOkListener onOkListener = null;

    public ErrorBottomDialoge() {
    }

    public ErrorBottomDialoge(String errorData){
        this.mErrorData = errorData;
    }
    public ErrorBottomDialoge(String errorData,String mHeading){
        this.mErrorData = errorData;
        this.mHeading=mHeading;
    }
    public ErrorBottomDialoge(String errorData,String mHeading, OnOkListener onOkListener){
        this.mErrorData = errorData;
        this.mHeading=mHeading;
        this.onOkListener=onOkListener;
    }

    public static ErrorBottomDialoge newInstance(String errorData){
        return new ErrorBottomDialoge(errorData);
    }
    public static ErrorBottomDialoge newInstance(String errorData,String Head){
        return new ErrorBottomDialoge(errorData,Head);
    }
    public static ErrorBottomDialoge newInstance(String errorData,String Head,OnOkListener onOkListener){
        return new ErrorBottomDialoge(errorData,Head,onOkListener);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.error_dialog, container, false);
        ButterKnife.bind(this,view);

        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Appending to a StringBuilder renders a null message or heading as the text "null".
        errorText.setText(new StringBuilder().append("").append(mErrorData).toString());
        heading.setText(new StringBuilder().append("").append(mHeading).toString());
        closeButton.setOnClickListener((e)->{
            // The listener is read into a local before dismiss, and it is called after the sheet
            // closes only when one was supplied.
            OnOkListener mOnOkListener=onOkListener;
            dismiss();
            if(mOnOkListener!=null){
                onOkListener.onOkClick();
            }
        });
    }
}
