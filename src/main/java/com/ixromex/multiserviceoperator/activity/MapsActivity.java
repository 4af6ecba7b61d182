package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;

import com.ixromex.multiserviceoperator.R;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import k.m.a.b.g.g.j_2;
import k.m.a.b.i.g.l_2;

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
    markerOptions.f = "Marker in Sydney";

    mMap.addMarker(markerOptions);
    // Ask the camera update factory for an update centred on the marker's position.
    CameraUpdate cameraUpdate;
    // RemoteException is checked, so it is rethrown wrapped in the unchecked
    // RuntimeRemoteException. This lets onMapReady keep its signature without a throws clause.
    try {
      k.m.a.b.g.g.a delegate = (l_2) k.m.a.b.d.r.b.i();
      Parcel data = delegate.zza();
      j_2.a(data, sydney);
      Parcel reply = delegate.a(8, data);
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      // The strong binder must be read before the reply parcel is recycled. Reading a parcel after
      // recycle is not allowed.
      reply.recycle();
      cameraUpdate = new CameraUpdate(wrapper);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
    mMap.b(cameraUpdate);
  }
}
