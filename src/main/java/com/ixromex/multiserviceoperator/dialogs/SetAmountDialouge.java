/*
 * Bottom sheet for entering a charge for a service, either as a fixed amount or with an hour
 * count, and handing the result to a listener. The constructor or newInstance supplies the service
 * name, starting amount, currency text, dialog type and listener. onViewCreated finds the views,
 * fills them, wires the step buttons and then shows the editor matching the type. Plus and minus
 * step the amount by one, add and minus hour step an integer count that starts at one, and save
 * parses the amount and reports it with the hour text before dismissing.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;

public class SetAmountDialouge extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public EditText amount_edt;
    /**
     * Type codes compared against SELECTED_DIALOG_TYPE in setDialogType; the price type is the
     * default.
     */
    public static String PRICE_TYPE_DIALOG = "1";
    public static String HOURLY_TYPE_DIALOG = "2";
    public String SELECTED_DIALOG_TYPE = PRICE_TYPE_DIALOG;
    public OnAmountDialougeListener onAmountDialougeListener;
    public LinearLayout hour_setter_layout , price_setter_layout;
    public TextView hour_edt;
    /**
     * Empty until the five-argument constructor sets them.
     */
    public String name = "";
    public String amount = "";
    public String currency = "";
    public TextView service_name , currencytext;

    public SetAmountDialouge() {
    }

    public SetAmountDialouge(String name , String amount , String currency , String dialogType , OnAmountDialougeListener onAmountDialougeListener) {
        this.name = name;
        this.amount = amount;
        this.currency = currency;
        this.SELECTED_DIALOG_TYPE = dialogType;
        this.onAmountDialougeListener = onAmountDialougeListener;
    }

    public static SetAmountDialouge newInstance(String name , String amount , String currency , String dialogType , OnAmountDialougeListener onAmountDialougeListener){
        return new SetAmountDialouge(name , amount , currency , dialogType , onAmountDialougeListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_amount_bottom_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A sheet the system recreated (rotation, process restore) has lost its listener, so it
        // closes instead of taking an amount nothing would receive.
        if (onAmountDialougeListener == null) {
            dismiss();
            return;
        }
        service_name = view.findViewById(R.id.service_name);
        amount_edt = view.findViewById(R.id.amount_edt);
        hour_edt = view.findViewById(R.id.hour_edt);
        currencytext = view.findViewById(R.id.currency);
        hour_setter_layout = view.findViewById(R.id.hour_setter_layout);
        price_setter_layout = view.findViewById(R.id.price_setter_layout);
        service_name.setText( "" + name );
        currencytext.setText(currency);
        amount_edt.setText("" + amount);
        hour_edt.setText("1 " + getActivity().getString(R.string.hour));
        String[] types = {"" + getString(R.string.set_fixed_charges), "" + getString(R.string.set_hourly_charges)};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, types);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.findViewById(R.id.plus_button).setOnClickListener((v)->{
            try {
                // The currency text is stripped before parsing, so a field reading 10 becomes
                // 11.0, because the sum is printed as a double.
                String amount = (""+amount_edt.getText().toString().replace( "" + currency, ""));
                amount_edt.setText("" + (Double.parseDouble("" + amount) + 1));
            }catch (Exception e){
                // Text that is not a number shows the parser's message in a toast and leaves the
                // field unchanged.
                Toast.makeText(getActivity(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        view.findViewById(R.id.minus_btn).setOnClickListener((v)->{
            try {
                String amount = (""+amount_edt.getText().toString().replace( "" + currency, ""));
                // The check is made before subtracting, so 3 becomes 2.0 and 0 is left as it is.
                if (Double.parseDouble("" + amount) > 0 ){
                    amount_edt.setText("" + (Double.parseDouble("" + amount) - 1));
                }
            }catch (Exception e){
                Toast.makeText(getActivity(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        view.findViewById(R.id.save_button).setOnClickListener((v)->{
            String amount = "" + (amount_edt.getText().toString().replace("" + currency, ""));
            // Removes every space and then the localized hour word, so the default label of 1, a
            // space and the word reduces to "1".
            String hour = "" + (hour_edt.getText().toString().replace(" " , "").replace(""+getActivity().getString(R.string.hour), ""));
            double parsedAmount;
            try {
                // On a parse failure the toast shows the message, the listener is not called and
                // the sheet stays open.
                parsedAmount = Double.parseDouble("" + amount);
            }catch (NumberFormatException e){
                Toast.makeText(getActivity(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // The hour text is passed on even in price mode, where it stays at its starting value
            // of 1.
            onAmountDialougeListener.onAmountSet(parsedAmount, ""+hour);
            dismiss();
        });
        view.findViewById(R.id.add_hour).setOnClickListener((v)->{
            String hour = "" + (hour_edt.getText().toString().replace(" " , "").replace(""+getActivity().getString(R.string.hour), ""));
            // Rebuilds the label from the parsed count, so a count of 3 becomes 4 followed by the
            // hour word.
            hour_edt.setText(""+ (Integer.parseInt(""+hour) + 1) + " " + getActivity().getString(R.string.hour));
        });
        view.findViewById(R.id.minus_hour).setOnClickListener((v)->{
            String hour = "" + (hour_edt.getText().toString().replace(" " , "").replace(""+getActivity().getString(R.string.hour), ""));
            // The count never drops below 1: at 1 the minus button does nothing.
            if (Integer.parseInt(""+hour) > 1){
                hour_edt.setText(""+ (Integer.parseInt(""+hour) - 1) + " " + getActivity().getString(R.string.hour));
            }
        });
        // Runs last because it needs the two layouts found above.
        setDialogType(SELECTED_DIALOG_TYPE);
    }

    // Shows either the fixed price editor or the hourly editor
    private void setDialogType(String selected_dialog_type) {
        // Any value other than the two type codes changes neither layout, leaving both as
        // inflated.
        if (("" + PRICE_TYPE_DIALOG).equals(selected_dialog_type)){
            hour_setter_layout.setVisibility(View.GONE);
            price_setter_layout.setVisibility(View.VISIBLE);
        }else if (("" + HOURLY_TYPE_DIALOG).equals(selected_dialog_type)){
            hour_setter_layout.setVisibility(View.VISIBLE);
            price_setter_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnAmountDialougeListener{
        /**
         * The amount arrives already parsed; the hour count is the stripped label text, not a
         * number.
         */
        void onAmountSet(Double amount , String noofhours);
    }
}
