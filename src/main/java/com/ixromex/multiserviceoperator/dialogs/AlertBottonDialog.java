/*
 * Shows a bottom sheet with a header, a description and an OK button. The two strings come from
 * the constructor or newInstance and are written to and read back from the saved-state Bundle.
 * onCreateView inflates the layout, and ButterKnife fills the three view fields through
 * AlertBottonDialog_ViewBinding. onViewCreated then puts the text into those views and wires OK to
 * call the listener and then dismiss. Binding must therefore happen before onViewCreated touches
 * any view field.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class AlertBottonDialog extends BaseBottomDialouge {


    /**
     * okButton, header and description are assigned by AlertBottonDialog_ViewBinding during
     * ButterKnife.bind in onCreateView. They are null before that and again after unbind.
     */
    public Button okButton;

    public TextView header;

    public TextView description;


    /**
     * Set by the constructor, or replaced in onViewCreated by the value saved under the key
     * "headerData" when the fragment is recreated.
     */
    public String headerData;
    public String descriptionData;
    /**
     * Can be null. The no-arg constructor leaves it unset, and it is not put into the saved
     * Bundle, so a dialog rebuilt by the framework has no listener unless a caller assigns one.
     */
    public OnAlertDialogDismissListener onAlertDialogDismissListener;


    /**
     * Used when the fragment framework recreates the dialog. It leaves every field null, so the
     * header and description then come only from the saved Bundle.
     */
    public AlertBottonDialog() {
    }

    /**
     * Pass a non-null listener; every OK tap calls it while it is set.
     */
    public AlertBottonDialog(String headerData,
                             String descriptionData,
                             OnAlertDialogDismissListener onAlertDialogDismissListener) {

        this.headerData = headerData;
        this.descriptionData = descriptionData;
        this.onAlertDialogDismissListener = onAlertDialogDismissListener;

    }

    /**
     * Keeps the values only in fields, not in a fragment arguments Bundle, so they survive
     * recreation only through onSaveInstanceState.
     */
    public static AlertBottonDialog newInstance(String headerData,
                                                String descriptionData,
                                                OnAlertDialogDismissListener onAlertDialogDismissListener) {
        return new AlertBottonDialog(headerData,
                descriptionData,
                onAlertDialogDismissListener);
    }
    /**
     * super.onAttach in BaseBottomDialouge stores the context and injects the manager fields.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to the container itself.
        View root = inflater.inflate(R.layout.alert_dialog_bottom,container,false);

        // Must run before onViewCreated, which dereferences header, description and okButton.
        ButterKnife.bind(this, root);

        return root;


    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onViewCreated. A mismatch would restore
        // null, which shows as the text "null".
        outState.putString("headerData", headerData);
        outState.putString("descriptionData", descriptionData);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On first creation the Bundle is null, so the constructor values are kept. On recreation
        // the saved strings overwrite the fields.
        if (savedInstanceState != null) {
            headerData = savedInstanceState.getString("headerData");
            descriptionData = savedInstanceState.getString("descriptionData");
        }

        // Concatenating with "" turns a null field into the four-letter text "null" instead of
        // throwing.
        header.setText("" + headerData);
        description.setText("" + descriptionData);

        // The listener runs first and dismiss second, so the callback is invoked while the dialog
        // is still showing.
        okButton.setOnClickListener(view1 -> {

            // The check lets OK still close a dialog that has no listener, for example one
            // recreated through the no-arg constructor.
            if (onAlertDialogDismissListener != null) {
                onAlertDialogDismissListener.onOkClick();
            }

            dismiss();

        });


    }


    /**
     * Callback fired from the OK click handler just before the dialog dismisses itself.
     */
    public interface OnAlertDialogDismissListener {
        void onOkClick();
    }

    /**
     * Second name of OnAlertDialogDismissListener that some callers use; OK reaches it through
     * onOkClick as well.
     */
    public interface OnClickListenre extends OnAlertDialogDismissListener {
    }
}
