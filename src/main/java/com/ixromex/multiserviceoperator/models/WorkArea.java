/*
 * A plain holder with no getters, where the coordinates and the radius are text too.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The driver's home address or work area, as the session keeps it: the saved address's id, its
 * coordinates, the radius and the address text. Read through the public fields.
 */
public class WorkArea {

    public String id;
    public String latitude;
    public String longitude;
    /**
     * Whole kilometres as text; callers parse it with Integer.parseInt.
     */
    public String radius;
    public String address;

    /**
     * Stores the five texts as given, with no null or format check, so a bad radius fails only
     * where it is parsed.
     */
    public WorkArea(String id, String latitude, String longitude, String radius, String address) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.address = address;
    }
}
