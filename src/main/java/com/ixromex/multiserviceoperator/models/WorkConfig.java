/*
 * A holder of ten text fields, filled by its constructor, that describes the work set in force.
 * All fields are public, but getters cover only six of them: there are none for country_area_id,
 * vehicle_type_id, slider_type or work_set.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The work set in force, as the session keeps it for the home screen's top bar. Built from the
 * login, slider or work-configuration answer; work_set holds that answer's work set as JSON.
 */
public class WorkConfig {

    public String image;
    public String country_area_id;
    public String vehicle_detail;
    public String driver_vehicle_id;
    public String vehicle_type_id;
    public String segment_name;
    public String service_type;
    public String slider_type;
    public String segment_slug;
    /**
     * Being text without a getter, it is read through the field, and turning it back into a work
     * set is left to the reader.
     */
    public String work_set;

    /**
     * Ten String parameters in a fixed order; because they all share one type, swapping two
     * arguments still compiles and stores the values in the wrong fields.
     */
    public WorkConfig(String image, String country_area_id, String vehicle_detail,
                      String driver_vehicle_id, String vehicle_type_id, String segment_name,
                      String service_type, String slider_type, String segment_slug,
                      String work_set) {
        this.image = image;
        this.country_area_id = country_area_id;
        this.vehicle_detail = vehicle_detail;
        this.driver_vehicle_id = driver_vehicle_id;
        this.vehicle_type_id = vehicle_type_id;
        this.segment_name = segment_name;
        this.service_type = service_type;
        this.slider_type = slider_type;
        this.segment_slug = segment_slug;
        this.work_set = work_set;
    }

    public String getImage() {
        return image;
    }

    public String getVehicle_detail() {
        return vehicle_detail;
    }

    public String getDriver_vehicle_id() {
        return driver_vehicle_id;
    }

    public String getSegment_slug() {
        return segment_slug;
    }

    public String getSegment_name() {
        return segment_name;
    }

    public String getService_type() {
        return service_type;
    }
}
