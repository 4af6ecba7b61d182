/*
 * Bottom dialog that takes a cash-out amount, posts it to the NewCashOutRequest endpoint and
 * reports the outcome to an OnCashoutListener as a status code and message. Tapping okButton runs
 * validate and then fetchNewCashoutRequest. When the request starts, the button is disabled and
 * shows a loading label. A result or a parse failure dismisses the dialog before onMessage is
 * called. ButterKnife binds amountEdt and okButton in onCreateView, so both are null until that
 * runs.
 */
package com.ixromex.multiserviceoperator.dialogs.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.ixromex.multiserviceoperator.utils.StatusUtil;

import java.util.HashMap;

import k.d.c.a;

public class NewCashoutBottomDialog extends BaseBottomDialouge {


    public EditText amountEdt;
    public Button okButton;

    /**
     * Receives status 1 with a localized success text, or status 0 with the server's result text
     * or the parse exception message.
     */
    public interface OnCashoutListener{
        void onMessage(int status,String msg);
    }
    public OnCashoutListener onCashoutListener;


    /**
     * Android restores fragments through a public no-argument constructor; this one sets no
     * listener.
     */
    public NewCashoutBottomDialog() {
    }

    public NewCashoutBottomDialog(OnCashoutListener onCashoutListener) {
        this.onCashoutListener = onCashoutListener;
    }

    /**
     * The body map is rebuilt on each call, so a retry from onError sends whatever amount the
     * field holds at that moment.
     */
    private void fetchNewCashoutRequest() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("amount",""+amountEdt.getText().toString());

        getApiManager().postRequest(EndPoints.NewCashOutRequest, new OnApiCallListeners() {
            @Override
            public void onResultOne(String apiName, String result) {
                dismiss();
                onCashoutListener.onMessage(1,""+getActivity().getString(R.string.cahout_request_created));
            }

            @Override
            public void onResultZero(String apiName, String result) {
                dismiss();
                onCashoutListener.onMessage(0,result);

            }

            @Override
            public void onProgress(String apiName, String progressMessage) {
                // Only the start-of-request message changes the button. The key is turned into a
                // string so it can be compared with the message text.
                if ((""+ApiListenerKeys.ON_START).equals(progressMessage)){
                    okButton.setText(""+getString(R.string.loading));
                    okButton.setEnabled(false);
                }
            }

            @Override
            public void onError(String apiName, a apiError) {
                // An error does not dismiss the dialog; handleApiErroCode gets a retry action that
                // reissues this same request.
                handleApiErroCode(apiError, () -> {
                    fetchNewCashoutRequest();
                });
            }

            @Override
            public void onApiParseException(String apiName, String exceptionMessage) {
                dismiss();
                onCashoutListener.onMessage(0,exceptionMessage);
            }
        },hashMap);

    }


    public static NewCashoutBottomDialog getInstance(OnCashoutListener onCashoutListener) {
        return new NewCashoutBottomDialog(onCashoutListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_new_cashout_request,container,false);
        ButterKnife.bind(this,view);

        amountEdt.setBackgroundDrawable(StatusUtil.getRoundCornerOutline("AF3330"));

        okButton.setOnClickListener(v -> {
          if (validate()){
              fetchNewCashoutRequest();
          }
        });
        return view;
    }

    /**
     * Only emptiness is checked: any non-empty text, for example "12", passes and is sent as
     * typed.
     */
    private boolean validate(){
        if (amountEdt.getText().toString().length()==0){
            Toast.makeText(getContext(), ""+getString(R.string.please_enter_correct_amount), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

}
