/*
 * Shows a bottom dialog for choosing a from-date and a to-date and returns both to a listener when
 * the user saves. Tapping either date row opens a system date picker seeded with today's date. The
 * chosen day is shown as day-month-year and stored separately as year-month-day text. Saving runs
 * validatefields, which colors each row grey or red depending on whether a date has been picked.
 * The dialog passes the two stored strings to the listener and closes only when both dates are
 * set.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

import java.util.Calendar;

public class BottomCustomDateDialog extends BaseBottomDialouge {
    public OnBottomDateListener onBottomDateListener;
    public OnBottomDialogListener onBottomDialogListener;
    public TextView datefromText;
    public TextView datetoText;
    public ImageView cancel;
    public LinearLayout to_date_layout;
    public LinearLayout from_date_layout;
    /**
     * Hold the picked dates as year-month-day text until a picker sets them; values are not
     * zero-padded, so a picker result of year Y, month 2, day 5 is stored as Y-3-5.
     */
    public String DOCUMENT_FROM_DTAE = "", DOCUMENT_TO_DTAE = "";
    public TextView from_date_head_text;
    public TextView to_date_head_text;
    public Button save_date_button;

    public BottomCustomDateDialog() {
    }

    public BottomCustomDateDialog(OnBottomDateListener onBottomDateListener) {

        this.onBottomDateListener = onBottomDateListener;
    }

    public static BottomCustomDateDialog newInstance(OnBottomDateListener listener) {
        BottomCustomDateDialog bottomCustomDateDialog = new BottomCustomDateDialog(listener);

        return bottomCustomDateDialog;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.bottom_custom_date_list_dialog, container, false);
        ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override public void onDetach() {
        super.onDetach();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (onBottomDateListener == null) {
            // Recreated by the system without a listener; nothing could receive the dates.
            dismiss();
            return;
        }
        cancel.setOnClickListener(v -> {
            dismiss();
        });
        from_date_layout.setOnClickListener(v -> {
            // Calendar.getInstance gives the current date in the default time zone, used only to
            // preselect the picker.
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog mDatePicker =
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        // DatePicker months are zero-based, so one is added for both the label and
                        // the stored value; the same pick of year Y, month 2, day 5 is shown as
                        // 5-3-Y.
                        datefromText.setText(selectedday + "-" + (selectedmonth + 1) + "-" + selectedyear);
                        DOCUMENT_FROM_DTAE = selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday;
                    }
                }, mYear, mMonth, mDay);
            mDatePicker.show();
        });
        to_date_layout.setOnClickListener(v -> {
            // Same flow as the from-date picker, but the result goes to the to-date label and
            // field.
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog mDatePicker =
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        datetoText.setText(selectedday + "-" + (selectedmonth + 1) + "-" + selectedyear);
                        DOCUMENT_TO_DTAE = selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday;
                    }
                }, mYear, mMonth, mDay);
            mDatePicker.show();
        });

        save_date_button.setOnClickListener(v -> {
            // Validation runs on every save tap, so the red markers refresh after each attempt,
            // and the listener receives the stored strings exactly as the pickers built them.
            boolean valid = validatefields();
            if (valid) {
                onBottomDateListener.onOkClick(DOCUMENT_FROM_DTAE + "", DOCUMENT_TO_DTAE);
                dismiss();
            } else {
                Toast.makeText(getActivity(), "" + getString(R.string.required_field_missing), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Marks each missing date in red; valid only when both dates are chosen.
    private boolean validatefields() {
        // Each date is checked both ways so that a row turned red by an earlier failed save goes
        // back to grey once a date is picked; only the last two checks can set valid to false.
        boolean valid = true;
        if (!DOCUMENT_FROM_DTAE.equals("")) {
            from_date_head_text.setTextColor(getResources().getColor(R.color.muted_grey));
            datefromText.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            datefromText.setTextColor(getResources().getColor(R.color.muted_grey));
            valid = true;
        }
        if (!DOCUMENT_TO_DTAE.equals("")) {
            to_date_head_text.setTextColor(getResources().getColor(R.color.muted_grey));
            datetoText.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            datetoText.setTextColor(getResources().getColor(R.color.muted_grey));
            valid = true;
        }

        if (DOCUMENT_FROM_DTAE.equals("")) {
            from_date_head_text.setTextColor(getResources().getColor(R.color.muted_red));
            datefromText.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            datefromText.setTextColor(getResources().getColor(R.color.muted_red));
            valid = false;
        }

        if (DOCUMENT_TO_DTAE.equals("")) {
            to_date_head_text.setTextColor(getResources().getColor(R.color.muted_red));
            datetoText.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            datetoText.setTextColor(getResources().getColor(R.color.muted_red));
            valid = false;
        }
        return valid;
    }

    /**
     * Receives the from-date and to-date as year-month-day text after a successful save.
     */
    public interface OnBottomDateListener {
        void onOkClick(String fromDate, String toDate);
    }

    public interface OnBottomDialogListener {
        void onItemSelect(int pos);
    }
}
