/*
 * Shows a string array as rows in a bottom sheet, under a headline and a description. The data and
 * the listener come from a constructor or a matching newInstance. onViewCreated fills in the text,
 * makes the cancel icon call OnCancel and then dismiss, and adds one HolderText per entry, giving
 * each row the listener and this sheet's dialog. If the array or the listener is missing, the
 * sheet dismisses itself straight away.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class BottomListDialog extends BaseBottomDialouge {


    /**
     * OnCancel is called from the cancel icon before the sheet closes; onItemSelect is not called
     * in this class, and each row receives the listener instead.
     */
    public interface OnBottonDialogListener {
        public void OnCancel();

        public void onItemSelect(int index);

    }

    public TextView headline;
    public TextView description;
    public PlaceHolderView placeholder;
    public ImageView cancel;

    public String[] mData;
    /**
     * The empty defaults mean a constructor without heading or description shows blank text,
     * whereas a null would print as the text "null" through the concatenation in onViewCreated.
     */
    public String headingData = "";
    public String descriptionData = "";
    public OnBottonDialogListener onBottonDialogListener;


    /**
     * Used by the system when it recreates the sheet; such an instance has no data or listener.
     */
    public BottomListDialog() {
    }

    public BottomListDialog(String[] mData, String headingData, OnBottonDialogListener onBottonDialogListener) {
        this.mData = mData;
        this.headingData = headingData;
        this.onBottonDialogListener = onBottonDialogListener;
    }

    /**
     * Fields that are not passed keep their empty-string defaults, so headline and description
     * show as blank.
     */
    public BottomListDialog(String[] mData, OnBottonDialogListener onBottonDialogListener) {
        this.mData = mData;
        this.onBottonDialogListener = onBottonDialogListener;
    }

    public BottomListDialog(String[] mData, String headingData, String descriptionData, OnBottonDialogListener onBottonDialogListener) {
        this.mData = mData;
        this.headingData = headingData;
        this.descriptionData = descriptionData;
        this.onBottonDialogListener = onBottonDialogListener;
    }

    public static BottomListDialog newInstance(String[] mData, OnBottonDialogListener onBottonDialogListener) {
        BottomListDialog fragment = new BottomListDialog(mData, onBottonDialogListener);
        return fragment;
    }

    public static BottomListDialog newInstance(String[] mData, String headingData, OnBottonDialogListener onBottonDialogListener) {
        BottomListDialog fragment = new BottomListDialog(mData, headingData, onBottonDialogListener);
        return fragment;
    }

    public static BottomListDialog newInstance(String[] mData, String headingData, String descriptionData, OnBottonDialogListener onBottonDialogListener) {
        BottomListDialog fragment = new BottomListDialog(mData, headingData, descriptionData, onBottonDialogListener);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_list_dialog, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The return after dismiss() is needed because the rest of the method dereferences both
        // fields.
        if (mData == null || onBottonDialogListener == null) {
            dismiss();
            return;
        }
        headline.setText("" + headingData);
        description.setText("" + descriptionData);

        cancel.setOnClickListener(v -> {
            onBottonDialogListener.OnCancel();
            dismiss();
        });
        // Rows follow the array order; an empty array leaves only the headline, the description
        // and the cancel icon.
        for (int i = 0; i < mData.length; i++) {
            placeholder.addView(new HolderText(mData[i], onBottonDialogListener, getDialog()));
        }
    }


}
