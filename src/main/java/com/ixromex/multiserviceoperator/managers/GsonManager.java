/*
 * Creates one Gson with default GsonBuilder settings at construction; getGson hands back that
 * object.
 */
package com.ixromex.multiserviceoperator.managers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonManager {

    public Gson gson;

    public GsonManager() {
        gson = new GsonBuilder().create();
    }

    public Gson getGson() {
        return gson;
    }
}
