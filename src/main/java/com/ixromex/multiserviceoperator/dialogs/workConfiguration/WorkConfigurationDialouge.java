/*
 * Dialog where a driver picks a vehicle, one of its segments and that segment's services, then
 * saves the choice as the work configuration. On view creation it requests GetWorkConfig, builds a
 * WorkDataDifussor and resets it; the parsed ModelWorkConfiguration goes to setDiffuser, and the
 * difussor's onDifusserSet callback fills the vehicle spinner. The difussor holds the shared
 * selection state: the spinner sets the vehicle position and segment holders set the segment
 * position. Each change clears and rebuilds the holder lists below it. Save posts the selected
 * vehicle id and getWorkCriteria to SaveWorkConfig, and a success stores the returned work set in
 * the session.
 */
package com.ixromex.multiserviceoperator.dialogs.workConfiguration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.BaseDialoge;
import com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog.HolderSegmentCircular;
import com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog.HolderServiceSelector;
import com.ixromex.multiserviceoperator.models.ModelSaveWorkConfig;
import com.ixromex.multiserviceoperator.models.ModelWorkConfiguration;
import com.ixromex.multiserviceoperator.models.WorkConfig;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;
import java.util.List;

import k.d.c.a;

public class WorkConfigurationDialouge extends BaseDialoge {
   public RelativeLayout root;
    public LinearLayout loadingLayout;
    public LinearLayout contentLayout;
    public Spinner spinner;
    public ProgressBar progress;
    public PlaceHolderView placeholder;
    public PlaceHolderView placeHolderServices;
    public Button saveButton;
    public TextView loading_text;
    public ImageView close;
    public TextView youAreOnlineText;

    // Interfaces
    public interface OnDialougeDismiss{
        void onDismiss();
    }

    /**
     * Called from onDetach rather than from a dismiss callback.
     */
    public OnDialougeDismiss onDialougeDismiss;

    public static WorkConfigurationDialouge newInstance(OnDialougeDismiss onDialougeDismiss) {
        WorkConfigurationDialouge workConfigurationDialouge = new WorkConfigurationDialouge(onDialougeDismiss);
        return workConfigurationDialouge;
    }
    /**
     * Android restores fragments through a public no-argument constructor; no listener is set
     * here.
     */
    public WorkConfigurationDialouge() {
    }

    /**
     * The listener may be null, in which case onDetach skips the dismiss callback.
     */
    public WorkConfigurationDialouge(OnDialougeDismiss onDialougeDismiss) {
        this.onDialougeDismiss = onDialougeDismiss;
    }

    /**
     * Shared selection state, created in onViewCreated and read by the spinner handler, the
     * segment listener, the fetch result and the save path.
     */
    public WorkDataDifussor workDataDifussor;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up with findViewById in onViewCreated, not through ButterKnife, so the
        // fields stay null until then.
        return inflater.inflate(R.layout.work_configuration_bottom_dialog,container,false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.onDialougeDismiss != null) {
            this.onDialougeDismiss.onDismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        root = view.findViewById(R.id.root);
        loadingLayout = view.findViewById(R.id.loading_layout);
        contentLayout = view.findViewById(R.id.content_layout);
        spinner = view.findViewById(R.id.spinner);
        placeholder = view.findViewById(R.id.placeholder);
        placeHolderServices = view.findViewById(R.id.place_holder_services);
        saveButton = view.findViewById(R.id.save_button);
        loading_text = view.findViewById(R.id.loading_text);
        close = view.findViewById(R.id.close);
        youAreOnlineText = view.findViewById(R.id.you_are_online_text);

        fetchWorkConfiguration();
        // The online notice shows only when the session is logged in and work config is enabled, a
        // flag that a successful save sets.
        if (getSessionmanager().isLogin() && getSessionmanager().isWorkConfigEnable()){
            youAreOnlineText.setVisibility(View.VISIBLE);
        }else {
            youAreOnlineText.setVisibility(View.GONE);
        }
        saveButton.setOnClickListener(v -> {
            try {
                // Saving requires a non-empty criteria string. Any exception thrown while building
                // it or starting the save is shown as a toast with its message.
                if (workDataDifussor.getWorkCriteria().length()!=0){
                saveWorkConfiguration();
                }else {
                    Toast.makeText(getActivity(), ""+getString(R.string.please_select_at_least_one_segment), Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){
                Toast.makeText(getContext(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        close.setOnClickListener(v -> {
            getDialog().dismiss();
        });

        // onDifusserSet sets a SpinnerAdapter over getvehicles() and selects the flagged vehicle.
        // It then attaches the item listener and hides the spinner unless the session work mode is
        // DRIVE.
        workDataDifussor = new WorkDataDifussor(new WorkDataDifussor.OnWorkDifusserListeners() {
            @Override
            public void onDifusserSet() {
             spinner.setAdapter(new SpinnerAdapter(getActivity(),R.layout.vehicle_layout,workDataDifussor.getvehicles()));

                // Each flagged vehicle calls setSelection, so the last one wins: with flags at
                // positions 0 and 2 the spinner ends on 2.
                for (int i = 0; i < workDataDifussor.getvehicles().size(); i++) {
                    if (workDataDifussor.getvehicles().get(i).isSelected()){
                        spinner.setSelection(i);
                    }
                }

                // Segment and service holders are built only from onItemSelected, so they follow
                // whatever vehicle the spinner reports.
                setSpinnerListeners();
                // INVISIBLE keeps the spinner's space in the layout, and its selection still
                // drives the segment lists.
                if (!getSessionmanager().getWorkMode().equals("DRIVE")){
                    spinner.setVisibility(View.INVISIBLE);
                }
            }
        });

        workDataDifussor.resetDifusser();

    }

    private void fetchWorkConfiguration() {

        // Posts with a null body. onProgress swaps to the loading layout and onResultOne swaps
        // back before parsing.
        getApiManager().postRequest(EndPoints.GetWorkConfig, new OnApiCallListeners() {
            @Override
            public void onResultOne(String apiName, String result) {
                loadingLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);

                // Any exception from Gson parsing or from setDiffuser ends up as a toast, and the
                // content layout stays visible.
                try {
                    workDataDifussor.setDiffuser(MainApplication.getgson().fromJson(""+result,ModelWorkConfiguration.class));
                }catch (Exception e){
                    Toast.makeText(getContext(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onResultZero(String apiName, String result) {
                Toast.makeText(getContext(),""+result, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(String apiName, String progressMessage) {
                loadingLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                loading_text.setText(""+getString(R.string.fetching_your_work_config));

            }

            @Override
            public void onError(String apiName, a apiError) {
                // handleApiErroCode receives a retry action that repeats this whole fetch.
                handleApiErroCode(apiError, () -> {
                fetchWorkConfiguration();
                });
            }

            @Override
            public void onApiParseException(String apiName, String exceptionMessage) {
                Toast.makeText(getContext(), "Parsing Exception: "+exceptionMessage, Toast.LENGTH_SHORT).show();
            }
        },null);
    }

    /**
     * Each selection stores the vehicle position before clearing both holder views, so
     * getSegmentByVehiclePOS is called after the difussor holds the new position. The segment
     * rebuild then rebuilds the services.
     */
    private void setSpinnerListeners() {
   spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
       @Override
       public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
           workDataDifussor.setvehiclePosition(position);
           placeholder.removeAllViews();
           placeHolderServices.removeAllViews();
           setSegemntAccordingToVehiclePos(workDataDifussor.getSegmentByVehiclePOS());
       }

       @Override
       public void onNothingSelected(AdapterView<?> parent) {

       }
   });
    }

    private void saveWorkConfiguration() {

        HashMap<String, String> hashMap = new HashMap<>();
        // Both values are turned into text. The criteria string was already checked as non-empty
        // by the save button.
        hashMap.put("driver_vehicle_id",""+workDataDifussor.getSelectedVehicle().getDriver_vehicle_id());
        hashMap.put("arr_segment_services",""+workDataDifussor.getWorkCriteria());

        getApiManager().postRequest(EndPoints.SaveWorkConfig, new OnApiCallListeners() {
            @Override
            public void onResultOne(String apiName, String result) {
                // Each work-set field is copied into a WorkConfig through string concatenation, so
                // a null value becomes "null". The whole work set is also kept as Gson JSON in the
                // last argument.
                ModelSaveWorkConfig config = MainApplication.getgson().fromJson(""+result,ModelSaveWorkConfig.class);
                getSessionmanager().saveWorkConfigHighlights(new WorkConfig(
                        ""+config.getData().getWork_set().getImage(),
                        ""+config.getData().getWork_set().getCountry_area_id(),
                        ""+config.getData().getWork_set().getVehicle_detail(),
                        ""+config.getData().getWork_set().getDriver_vehicle_id(),
                        ""+config.getData().getWork_set().getVehicle_type_id(),
                        ""+config.getData().getWork_set().getSegment_name(),
                        ""+config.getData().getWork_set().getService_type(),
                        ""+config.getData().getWork_set().getSlider_type(),
                        ""+config.getData().getWork_set().getSegment_slug(),
                        ""+MainApplication.getgson().toJson(config.getData().getWork_set())
                        ));
                // This flag is what shows the online notice the next time the dialog opens.
                getSessionmanager().setWorkConfigEnable(true);
                dismiss();
            }

            @Override
            public void onResultZero(String apiName, String result) {
                // A failed save dismisses the dialog and shows a long toast; unlike the fetch,
                // errors here are not retried.
                dismiss();
                Toast.makeText(getContext(), ""+result, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onProgress(String apiName, String progressMessage) {
                loadingLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                loading_text.setText(""+getString(R.string.saving_your_work_config));

            }

            @Override
            public void onError(String apiName, a apiError) {
                dismiss();
                Toast.makeText(getContext(), "Error Code: "+apiError.f, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onApiParseException(String apiName, String exceptionMessage) {
                dismiss();
                Toast.makeText(getContext(), "Parsing Exception : "+exceptionMessage, Toast.LENGTH_LONG).show();

            }
        },hashMap);

    }


    /**
     * Renders both the closed spinner and its drop-down rows with getCustomView over mData, the
     * same list given to the ArrayAdapter.
     */
    public class SpinnerAdapter extends ArrayAdapter{

        public List<ModelWorkConfiguration.DataBean.OnlineConfigBean> mData;
        public SpinnerAdapter(Context context, int resource, List<ModelWorkConfiguration.DataBean.OnlineConfigBean> obj) {
            super(context, resource, obj);
            mData = obj;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position,convertView,parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position,convertView,parent);

        }

        /**
         * Inflates a fresh vehicle_layout row on each call. The name line joins vehicle type and
         * model with a space, so type "Car" and model "Swift" give "Car Swift".
         */
        public View getCustomView(int position, View convertView, ViewGroup parent){

            View v = getLayoutInflater().inflate(R.layout.vehicle_layout, parent, false);
            TextView vehicleName = v.findViewById(R.id.vehicle_name);
            TextView vehicleNumber = v.findViewById(R.id.vehicle_number);
            vehicleName.setText(""+mData.get(position).getVehicle_type()+" "+mData.get(position).getVehicle_model());
            vehicleNumber.setText(""+mData.get(position).getVehicle_number());
            return v;
        }
    }

    /**
     *
     * @param data segments to be shown
     */
    private void setSegemntAccordingToVehiclePos(List<ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean> data){
        // A null list shows a toast and builds nothing. Otherwise each segment gets a
        // HolderSegmentCircular sharing onSegmentSelectorListener, passed to placeholder's a call,
        // and then the services of the difussor's current segment are added.
        if (data!=null){
            for (int i = 0; i < data.size(); i++) {
                placeholder.a(new HolderSegmentCircular(getActivity(),placeholder,data.get(i),onSegmentSelectorListener));
            }
            setServiceAccordinToSegmentPositon(workDataDifussor.getServicesBySelectedSegment());
        }else {
            Toast.makeText(getContext(), "Some Problem With Data", Toast.LENGTH_SHORT).show();
        }

    }


  public HolderSegmentCircular.OnSegmentSelectorListener onSegmentSelectorListener = new HolderSegmentCircular.OnSegmentSelectorListener() {
      @Override
      public void onSegmentelect(int mPosition) {
          workDataDifussor.setSegmentPosition(mPosition);
                placeholder.I();
                placeHolderServices.removeAllViews();
          setServiceAccordinToSegmentPositon(workDataDifussor.getServicesBySelectedSegment());
      }
  };

    public HolderServiceSelector.OnServiceSelectLilstener onServiceSelectLilstener = new HolderServiceSelector.OnServiceSelectLilstener() {
        @Override
        public void onServiceSelected() {
        placeholder.I();
        }
    };

    /**
     * Each service holder receives the selected segment's id and onServiceSelectLilstener; a null
     * list shows a toast instead.
     */
    private void setServiceAccordinToSegmentPositon(List<ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean.ArrServiceBean> service){
        if (service!=null){
            for (int i = 0; i < service.size(); i++) {
                placeHolderServices.a(new HolderServiceSelector(service.get(i),workDataDifussor.getSelectedSegment().getSegment_id(),onServiceSelectLilstener));
            }
        }else{
            Toast.makeText(getContext(), "Some Problem With Data", Toast.LENGTH_SHORT).show();
        }
    }

}
