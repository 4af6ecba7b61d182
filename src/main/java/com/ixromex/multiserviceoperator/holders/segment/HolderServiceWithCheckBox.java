/*
 * Holds one service row of the segment setup screen and keeps it in step with
 * SegmentSetupActivity.SELECTED_SERVICES. That static map is shared by every row, is keyed by the
 * service id as a string, and holds amount, price type and minimum hours as strings. A binder
 * first fills the widget fields. Then setDataAccordingly draws the row, sets the check box from
 * the map, copies a model-selected service in once, and attaches a listener that adds or removes
 * the entry. onEditbuttonClick opens an amount dialog whose result checks the box and stores the
 * typed amount with price type "1".
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.activity.segmentsetup.SegmentSetupActivity;
import com.ixromex.multiserviceoperator.dialogs.SetAmountDialouge;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelSpcificSegments;

import androidx.fragment.app.FragmentManager;

import kotlin.Triple;

public class HolderServiceWithCheckBox {

    public CheckBox checkBox;

    public TextView serviceName;

    public TextView serviceDescription;

    public TextView serviceRate;

    public RelativeLayout editButton;

    public Context context;

    public ModelSpcificSegments.DataBean.ArrServicesBean mData;

    public SessionManager sessionManager;

    public FragmentManager supportFragmentManager;

    public String currency;
    public String priceType,priceOwnerType;
    /**
     * Starts false and turns true the first time the model's selected flag is copied into the
     * shared map.
     */
    public boolean modelSelectionStored;

    public HolderServiceWithCheckBox(
            Context context,
            SessionManager sessionManager,
            ModelSpcificSegments.DataBean.ArrServicesBean o,
            String currency,
            FragmentManager supportFragmentManager,
            String priceType,
            String priceOwnerType
    ) {

        this.context = context;
        this.mData = o;
        this.sessionManager = sessionManager;
        this.supportFragmentManager = supportFragmentManager;
        this.priceType = priceType;
        this.currency = currency;
        this.priceOwnerType = priceOwnerType;
    }

    public void setDataAccordingly()
    {
        serviceName.setText("" + mData.getName());

        serviceDescription.setText("Price card ID: " + mData.getSegment_price_card_id() + " service type ID: " + mData.getId());

        // If the map has an entry for this id, its stored amount is shown: currency "EUR" with
        // entry ("150","1","2") gives "EUR 150". Otherwise the else branch below replaces it with
        // the model's amount.
        serviceRate.setText("" + currency + " " + (SegmentSetupActivity.SELECTED_SERVICES.containsKey("" + mData.getId()) ? SegmentSetupActivity.SELECTED_SERVICES.get("" + mData.getId()).getFirst() : ""));

        // Removing the old listener first keeps the setChecked calls below from putting or
        // removing map entries just because the row is being drawn.
        checkBox.setOnCheckedChangeListener(null);
        if(SegmentSetupActivity.SELECTED_SERVICES.containsKey("" + mData.getId()))
        {
            checkBox.setChecked(true);
        }
        else
        {
            checkBox.setChecked(false);
            serviceRate.setText("" + currency + " " + mData.getAmount());
        }

        // getWorkMode() and priceType must be non-null, since equals is called on them here and
        // below.
        if(sessionManager.getWorkMode().equals("DRIVE") || priceType.equals("2"))
        {
            serviceRate.setVisibility(View.GONE);
        }
        else
        {
            serviceRate.setVisibility(View.VISIBLE);
        }

        // A service flagged selected in the model is put on this holder's first bind only, so a
        // later bind keeps the driver's own choice and amount.
        if (mData.isSelected() && !modelSelectionStored){
            modelSelectionStored = true;
            checkBox.setChecked(true);
            // This put replaces any entry already stored for this id, including an edited amount;
            // the listener is still detached, so setChecked fired nothing.
            SegmentSetupActivity.SELECTED_SERVICES.put(
                    ""+mData.getId(),
                    new Triple<>(
                            ""+mData.getAmount(),
                            ""+mData.getPrice_type(),
                            ""+mData.getMin_hours_to_be_charged()
                    )
            );
        }

        // Attached last so only later toggles reach the map; checking stores the model's amount,
        // and unchecking drops any edited amount along with the entry.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    SegmentSetupActivity.SELECTED_SERVICES.put(
                            ""+mData.getId(),
                            new Triple<>(
                                    ""+mData.getAmount(),
                                    ""+mData.getPrice_type(),
                                    ""+mData.getMin_hours_to_be_charged()
                            )
                    );
                }
                else
                {
                    SegmentSetupActivity.SELECTED_SERVICES.remove(""+mData.getId());
                }
            }
        });

        // The edit button shows only outside DRIVE mode with priceOwnerType "2" and priceType "1";
        // a priceType other than "1", "2" or "" leaves its visibility as it was.
        if(!sessionManager.getWorkMode().equals("DRIVE")) {
            if (priceOwnerType.equals("2")) {
                /*
                if price type = 1 -> user can edit that
                if price type = 2 or empty -> not editable
                * */
                if (priceType.equals("1")) {
                    editButton.setVisibility(View.VISIBLE);
                }
                if (priceType.equals("2") || priceType.equals("")) {
                    editButton.setVisibility(View.GONE);
                }
            } else {
                editButton.setVisibility(View.GONE);
            }
        }else{
            editButton.setVisibility(View.GONE);
        }
    }

    public void onEditbuttonClick()
    {

        // The dialog starts from the model's amount, not from any amount already stored in the map
        // for this id.
        SetAmountDialouge.newInstance(
                mData.getName(),
                mData.getAmount()+"",
                currency+"",
                SetAmountDialouge.PRICE_TYPE_DIALOG,
                new SetAmountDialouge.OnAmountDialougeListener() {
                    @Override
                    public void onAmountSet(Double amount, String minHours) {
                        serviceRate.setText("" + currency+" "+ amount);
                        // If the box was unchecked, setChecked fires the listener, which stores
                        // the model amount, and the put below then replaces it with the typed
                        // amount; if the box was already checked, Android reports no change and
                        // only the put applies.
                        checkBox.setChecked(true);
                        SegmentSetupActivity.SELECTED_SERVICES.put(
                                ""+mData.getId(),
                                new Triple<>(
                                        ""+amount,
                                        "1",
                                        ""+minHours
                                )
                        );
                    }
                }
        ).show(supportFragmentManager,"SET-AMOUNT");

    }
}
