/*
 * Sets a session flag to false, then shows the session's work mode in a toast. Any exception from
 * either call is shown in an error dialog instead.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;

public class TestActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test);

    try {

      getSessionmanager().setConfigUptable(false);
      // Concatenating with "" turns any value, even null, into text for the toast.
      Toast.makeText(this, "" + getSessionmanager().getWorkMode(), Toast.LENGTH_SHORT).show();

    } catch (Exception e) {
      showErrorDialoge("" + e.getMessage());
    }
  }
}
