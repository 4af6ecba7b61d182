/*
 * Shows a payment reference and polls the proxy-pay transaction endpoint for its status. onCreate
 * posts one query at once and starts a 20-second countdown whose finish posts another. Each
 * PENDING answer raises FLAG and starts a further countdown until FLAG passes 8. SUCCESS and
 * FAILED answers only show a toast, and the chronometer counts time since the screen opened.
 */
package com.ixromex.multiserviceoperator.activity.payment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelProxyTransaction;

import java.util.HashMap;

public class ProxyPayActivity extends BaseActivity {

    /**
     * Reference id, both displayed and sent as reference_id on every query.
     */
    public String TOKEN="";
    @BindView(R.id.rootview)
    public View rootview;
    @BindView(R.id.reference_txt)
    public TextView reference_txt;
    /**
     * Counts the PENDING answers that started a new countdown, and so caps the polling.
     */
    public int FLAG=0;
    public int m;
    @BindView(R.id.simplechronometer)
    public Chronometer simplechronometer;
    public ProgressDialog progressDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy_pay);


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        // Binding after setContentView ensures rootview and reference_txt exist before
        // attachRootView and setText use them.
        ButterKnife.bind(this);
        attachRootView(rootview);



        // For Token
        TOKEN = "" + getIntent().getStringExtra("reference_id");
        // TOKEN is built by concatenation, so a missing reference_id extra is shown and sent as
        // the text "null".
        reference_txt.setText(TOKEN);

        try {
            fetchtransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Runs besides the immediate query, so a second query always follows after 20 seconds,
        // whatever the first answer was.
        timer();


        simplechronometer.start();
    }

    /**
     * Statuses are compared by exact, case-sensitive equality. Any status other than the three
     * listed is ignored and schedules nothing.
     */
    private void fetchtransaction() {


        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("reference_id", "" + TOKEN);

        getApiManager().postRequest(EndPoints.ProxyPayTransaction, new OnApiCallListeners() {
            @Override
            public void onProgress(String requestTag, String requestMessage) {

            }

            @Override
            public void onError(String requestTag, k.d.c.a apiError) {
                Toast.makeText(ProxyPayActivity.this, ""+apiError, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onApiParseException(String requestTag, String parseExceptionMessage) {
                Toast.makeText(ProxyPayActivity.this, ""+parseExceptionMessage, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResultZero(String requestTag, String resultZeroMessage) {
                Toast.makeText(ProxyPayActivity.this, ""+resultZeroMessage, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResultOne(String requestTag, String resultOneMessage) {



                ModelProxyTransaction modelProxyTransaction = MainApplication.getgson().fromJson("" + resultOneMessage, ModelProxyTransaction.class);


                if (modelProxyTransaction.getData().getStatus().equals("SUCCESS")) {
                    Toast.makeText(ProxyPayActivity.this, "" + "success", Toast.LENGTH_SHORT).show();
                } else if (modelProxyTransaction.getData().getStatus().equals("FAILED")) {
                    Toast.makeText(ProxyPayActivity.this, "" + "failed", Toast.LENGTH_SHORT).show();
                } else if (modelProxyTransaction.getData().getStatus().equals("PENDING")) {
                    // FLAG starts at 0. The first nine PENDING answers raise it through 1..9, and
                    // each starts a countdown. Once FLAG is 9, "FLAG > 8" holds and later PENDING
                    // answers start nothing.
                    if (FLAG > 8) {
                    } else {
                        // still pending: poll again after the next countdown
                        FLAG = FLAG + 1;
                        Log.e("###", "" + FLAG);
                        timer();
                    }
                }
            }
        },hashMap);
    }


    public void timer() {
        // 20000 ms in total with 1000 ms ticks. onTick is empty, so only onFinish matters. The
        // timer is not kept in a field, so nothing in this class cancels it.
        CountDownTimer newtimer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {

                try {
                    fetchtransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        newtimer.start();
    }

}
