/*
 * Bottom sheet shown when there is no earning data, offering to close, pick a date or pick a
 * service. Each of its three controls reports a code to the optional OnNoDataListener and then
 * dismisses: 0 for close, 1 for date, 2 for service.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class NoEarningDataBottomDialog extends BaseBottomDialouge {
    public ImageView close;
    public Button selectDate;
    public Button selectService;
    public OnNoDataListener onNoDataListener;


    public interface OnNoDataListener {
        void onOkClick(int from);
    }

    public NoEarningDataBottomDialog() {
    }

    public NoEarningDataBottomDialog(OnNoDataListener onNoDataListener) {
        this.onNoDataListener = onNoDataListener;
    }

    public static NoEarningDataBottomDialog getInstance(OnNoDataListener onNoDataListener) {
        return new NoEarningDataBottomDialog(onNoDataListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.no_earning_data_dialog, container, false);

        ButterKnife.bind(this, v);

        close.setOnClickListener(view -> {
            // The null check covers the no-argument constructor, which sets no listener; dismiss
            // still runs.
            if (onNoDataListener != null) onNoDataListener.onOkClick(0);
            dismiss();
        });

        selectDate.setOnClickListener(view -> {
            // Code 1 means the date button, so the receiver must branch on the same numbers.
            if (onNoDataListener != null) onNoDataListener.onOkClick(1);
            dismiss();
        });


        selectService.setOnClickListener(view -> {
            if (onNoDataListener != null) onNoDataListener.onOkClick(2);
            dismiss();
        });

        return v;


    }


}
