/*
 * Holds one parsed work configuration and the user's current vehicle and segment choice in static
 * fields, so every instance reads and writes the same state. setDiffuser installs a configuration,
 * resets both positions to 0, rebuilds SELECTED_SERVICE_IDS from the services flagged selected
 * under the chosen vehicle, and then fires the listener. setvehiclePosition repeats that rebuild
 * for another vehicle and needs a configuration already set. The getters read through the current
 * positions, and getWorkCriteria turns the collected ids into a JSON array grouped by segment.
 */
package com.ixromex.multiserviceoperator.dialogs.workConfiguration;

import com.ixromex.multiserviceoperator.models.ModelWorkConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkDataDifussor {

    /**
     * Static, so it outlives the instance that set it; it is null before setDiffuser and after
     * resetDifusser, and the getters return null in that state.
     */
    public static ModelWorkConfiguration modelWorkConfiguration;
    /**
     * Called only from setDiffuser; a null listener makes setDiffuser throw after the state has
     * already been replaced.
     */
    public OnWorkDifusserListeners onWorkDifusserListeners;
    /**
     * Indexes into online_config and into that vehicle's arr_segment; neither is range-checked, so
     * a bad value surfaces as IndexOutOfBoundsException in the getters.
     */
    public static int POS_SELECTED_VEHICLE = 0;
    public static int POS_SELECTED_SEGMENT = 0;
    /**
     * Maps segment_id to the ids of selected services, for the current vehicle only; every rebuild
     * clears it first so that ids from another vehicle never mix in.
     */
    public static  HashMap<Integer,List<Integer>> SELECTED_SERVICE_IDS=new HashMap<>();

    public WorkDataDifussor(OnWorkDifusserListeners onWorkDifusserListeners) {
        this.onWorkDifusserListeners = onWorkDifusserListeners;
    }


    /**
     * STEPS  FOR SETTING THE DATA IN THE DIFFUSER
     * Set Diffuser
     * SET THE SELECTED SERVICES
     * */

    /**
     * PRIVATE METHODS
     * setSelectedServicesInSegment
     * */
    private void setSelectedServicesInSegmentByvehiclePos(){

        // Walks every segment of the current vehicle and every service in it, and appends the id
        // of each service whose isSelected() is true under its segment's id, creating the list on
        // first use; for example, segment 7 with services 3 and 5 selected gives {7=[3,5]}.
        for (int j = 0; j <modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().size() ; j++) {
            for (int i = 0; i < modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().get(j).getArr_service().size() ; i++) {
                if(modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().get(j).getArr_service().get(i).isSelected()){

                    // Two segments that share a segment_id end up merged into a single list.
                    if(SELECTED_SERVICE_IDS.containsKey( modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().get(j).getSegment_id())){

                        SELECTED_SERVICE_IDS.get(modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().get(j).getSegment_id()).add(modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().get(j).getArr_service().get(i).getId());

                    }

                    else {

                        List<Integer> listOfIntegers=new ArrayList<>();
                        listOfIntegers.add(modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().get(j).getArr_service().get(i).getId());
                        SELECTED_SERVICE_IDS.put(modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().get(j).getSegment_id(),listOfIntegers);

                    }
                }
            }
        }


    }

    /**
     * ALL GETTERS TO ACCESS THE DATA
     * */

    public List<ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean> getSegmentByVehiclePOS(){
        // Returns null only when no configuration is set; an out-of-range position still throws.
        if(modelWorkConfiguration!=null)
        return modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment();
        else return null;
    }

    public ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean getSelectedSegment(){
        if(modelWorkConfiguration!=null)
        return modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().get(POS_SELECTED_SEGMENT);
        else return null;
    }

    public ModelWorkConfiguration.DataBean.OnlineConfigBean getSelectedVehicle(){
        if(modelWorkConfiguration!=null)
        return modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE);
        else return null;
    }


    /**
     * Emits one object per map entry, e.g. {7=[3,5]} becomes
     * [{"segment_id":"7","arr_service":[{"service_type_id":3},{"service_type_id":5}]}]; order
     * follows HashMap iteration, not segment order, and an empty map yields an empty array.
     */
    public JSONArray getWorkCriteria(){

         JSONArray workCriteria = new JSONArray();
        try {
            for (int segmentId : SELECTED_SERVICE_IDS.keySet()) {

                JSONObject segmentData=new JSONObject();

                // The segment id is sent as a string, while the service ids below stay numeric.
                segmentData.put("segment_id",""+segmentId);

                JSONArray serviceIds = new JSONArray();
                for (int i = 0; i <SELECTED_SERVICE_IDS.get(segmentId).size() ; i++) {
                    JSONObject serviceId=new JSONObject();
                    serviceId.put("service_type_id",SELECTED_SERVICE_IDS.get(segmentId).get(i));
                    serviceIds.put(serviceId);
                }

                segmentData.put("arr_service",serviceIds);
                workCriteria.put(segmentData);
            }
        } catch (JSONException e) {
            // The exception is only printed; the array then holds just the segments finished
            // before it.
            e.printStackTrace();
        }
         return  workCriteria;
    }

    public List<ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean.ArrServiceBean> getServicesBySelectedSegment(){
        if(modelWorkConfiguration!=null)
        return modelWorkConfiguration.getData().getOnline_config().get(POS_SELECTED_VEHICLE).getArr_segment().get(POS_SELECTED_SEGMENT).getArr_service();
        else return null;
    }

    public List<ModelWorkConfiguration.DataBean.OnlineConfigBean> getvehicles(){
        if(modelWorkConfiguration!=null)
            return modelWorkConfiguration.getData().getOnline_config();
        else return null;
    }

    /**
     * SETTERS TO CONFIGURE THE DATA WITH IN THE CLASS AND MANIPULATE
     * */

    public void resetDifusser(){
        // Unlike setDiffuser, this neither rebuilds the selection nor notifies the listener.
        modelWorkConfiguration=null;
        POS_SELECTED_VEHICLE = 0;
        POS_SELECTED_SEGMENT = 0;
        SELECTED_SERVICE_IDS.clear();
    }

    public void setDiffuser(ModelWorkConfiguration modelWorkConfiguration) {
        // Assigned through the class name because the parameter shadows the static field.
        WorkDataDifussor.modelWorkConfiguration =modelWorkConfiguration;
        POS_SELECTED_VEHICLE = 0;
        POS_SELECTED_SEGMENT = 0;
        SELECTED_SERVICE_IDS.clear();
        setSelectedServicesInSegmentByvehiclePos();
        // Runs after the rebuild, so the listener already sees the fresh selection.
        onWorkDifusserListeners.onDifusserSet();
    }

    public void setvehiclePosition(int posVehicle){
        POS_SELECTED_VEHICLE=posVehicle;
        // Reset because the old segment index may not exist in the new vehicle's list.
        POS_SELECTED_SEGMENT = 0;
        SELECTED_SERVICE_IDS.clear();
        setSelectedServicesInSegmentByvehiclePos();
    }

    /**
     * Only moves the index; the selection map is left alone because it already covers every
     * segment of the vehicle.
     */
    public void setSegmentPosition(int pos){
        POS_SELECTED_SEGMENT=pos;
    }

    /**
     * INTERFACE FOR THE CALL BACK WHEN THE DIFFUSER IS SET
     */
    public interface OnWorkDifusserListeners{
        void onDifusserSet();
    }
}
