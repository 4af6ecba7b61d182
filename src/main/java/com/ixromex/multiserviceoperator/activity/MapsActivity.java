package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ixromex.multiserviceoperator.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * This shows how to create a simple activity with a map and a marker on the map.
 */
public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

  /**
   * Null until onMapReady runs. Only that callback assigns it.
   */
  public GoogleMap mMap;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_maps);
    // Obtain the SupportMapFragment and get notified when the map is ready to be used.
    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
        .findFragmentById(R.id.map);
    // onMapReady is invoked later, once the map is ready, so map work belongs there rather than
    // here.
    mapFragment.getMapAsync(this);
  }

  /**
   * Manipulates the map once available.
   * This callback is triggered when the map is ready to be used.
   * This is where we can add markers or lines, add listeners or move the camera.
   */
  @Override
  public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;
    // Add a marker in Sydney, Australia, and move the camera.
    LatLng sydney = new LatLng(-34, 151);
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(sydney);
    markerOptions.title("Marker in Sydney");

    mMap.addMarker(markerOptions);
    // Ask the camera update factory for an update centred on the marker's position.
    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(sydney);
    mMap.moveCamera(cameraUpdate);
  }
}
