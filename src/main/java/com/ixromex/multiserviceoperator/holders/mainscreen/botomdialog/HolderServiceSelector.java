/*
 * Models one service row as a checkbox and mirrors its tick into the static
 * WorkDataDifussor.SELECTED_SERVICE_IDS map, which is keyed by segment id and shared by every row.
 * A binder sets checkbox and then calls setDataAccordingly. That call restores the tick from the
 * map and attaches a listener, which adds or removes this service's id and then calls
 * onServiceSelected.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.WorkDataDifussor;
import com.ixromex.multiserviceoperator.models.ModelWorkConfiguration;

import java.util.ArrayList;
import java.util.List;

public class HolderServiceSelector {

    public CheckBox checkbox;


    public ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean.ArrServiceBean mData;
    public int segmentid;


    public OnServiceSelectLilstener onServiceSelectLilstener;

    public HolderServiceSelector(ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean.ArrServiceBean mData, int segmentid, OnServiceSelectLilstener onServiceSelectLilstener) {
        this.mData = mData;
        this.segmentid =segmentid;
        this.onServiceSelectLilstener=onServiceSelectLilstener;
    }

    public void setDataAccordingly() {
        checkbox.setText("" + mData.getServiceName());
        // A reused row keeps the last service's tick and listener: both go before this one's state.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(false);
        // The tick is restored while no listener is attached, so restoring it neither re-adds the
        // id nor calls onServiceSelected.
        if(WorkDataDifussor.SELECTED_SERVICE_IDS.containsKey(segmentid)) {

            if (WorkDataDifussor.SELECTED_SERVICE_IDS.get(segmentid).contains(mData.getId()))
            {
                checkbox.setChecked(true);
            }
        }

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked)
                {
                    addServicesInSelectedSegments();
                }
                else
                {
                    removeServicesFromSlectedSegment();
                }

            }
        });

        // When isUncheck_enable is false the box is disabled, so the user cannot change this
        // service.
        checkbox.setEnabled(mData.isUncheck_enable());

    }

    private void addServicesInSelectedSegments() {
        // The first id for a segment creates that segment's list and later ids are appended; for
        // example, segment 3 holding [5] becomes [5, 7] when service 7 is ticked.
        if (!WorkDataDifussor.SELECTED_SERVICE_IDS.containsKey(segmentid)) {
            List<Integer> serviceId_list = new ArrayList<>();
            serviceId_list.add(mData.getId());
            WorkDataDifussor.SELECTED_SERVICE_IDS.put(segmentid, serviceId_list);
        } else {
            WorkDataDifussor.SELECTED_SERVICE_IDS.get(segmentid).add(mData.getId());
        }

        onServiceSelectLilstener.onServiceSelected();

    }



    private void removeServicesFromSlectedSegment() {
        if (WorkDataDifussor.SELECTED_SERVICE_IDS.containsKey(segmentid)) {
            // indexOf returns an int, so this calls remove by position, not by Integer value.
            WorkDataDifussor.SELECTED_SERVICE_IDS.get(segmentid).remove(WorkDataDifussor.SELECTED_SERVICE_IDS.
                    get(segmentid).indexOf(mData.getId()));
            // An emptied list removes its segment key, so the map never holds an empty list:
            // unticking 7 and then 5 from [5, 7] removes segment 3 entirely.
            if (WorkDataDifussor.SELECTED_SERVICE_IDS.get(segmentid).size() == 0) {
                WorkDataDifussor.SELECTED_SERVICE_IDS.remove(segmentid);
            }
        } else {
            Log.e("ERROR", "There is some issue please check");
        }
        onServiceSelectLilstener.onServiceSelected();

    }


    public interface OnServiceSelectLilstener
    {
        void onServiceSelected();
    }
}
