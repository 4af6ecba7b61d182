/*
 * Holds the Context given at construction and returns it, under the ActivityContext qualifier,
 * when asked.
 */
package com.ixromex.multiserviceoperator.di;

import android.content.Context;

public class ProjectMainModule {
    public Context context;

    public ProjectMainModule(Context context) {
        this.context = context;
    }

    @ActivityContext
    public Context provideContext(){
        return context;
    }
}
