/*
 * Shows pickup points near the user's city, both as a two-column list and as Baidu map markers. On
 * creation it requests the city list. Once the map is ready and location services and permission
 * allow it, it starts Baidu location updates and the orientation sensor. The first location fix
 * centres the map and matches the located city against the city list; a match sets cityId and
 * loads that city's pickup list, which becomes markers and adapter data. Whichever of the city
 * list and the first fix arrives second performs the match, because each path checks the other's
 * data. Sensor readings keep redrawing the location dot's heading.
 */
package com.brisanex.haohansdjh.activity.nearby;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.ConfirmDialogFragment;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.LocationPermissionHelper;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.nearby.NearbyAdapter;
import com.brisanex.haohansdjh.cusview.ListDividerDecoration;
import com.brisanex.haohansdjh.entity.nearby.FSWAddressAreaBean;
import com.brisanex.haohansdjh.entity.nearby.FSWNearbyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** 附近的 */
public class FSWNearbyActivity extends BaseAppCompatActivity implements SensorEventListener {

  /**
   * The list view alternates with the map and footer; the click listeners toggle which of them is
   * visible.
   */
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerview;

  @BindView(R.id.bmapView)
  MapView mapView;

  @BindView(R.id.nearby_text)
  TextView nearby_text;

  @BindView(R.id.black_layout)
  ConstraintLayout black_layout;

  @BindView(R.id.footer_layout)
  ConstraintLayout footer_layout;

  /**
   * Created in initViews; initListeners calls into it, so initViews must have run first.
   */
  private NearbyAdapter adapter;

  private List<FSWNearbyBean> nearbyList = new ArrayList<>();
  /**
   * Replaced wholesale when the city list arrives; empty until then, so an early first fix matches
   * nothing.
   */
  private List<FSWAddressAreaBean> addressAreas = new ArrayList<>();

  private BaiduMap baiduMap;
  private LocationClient locationClient;
  private NearbyLocationListener locationListener = new NearbyLocationListener();
  private boolean ready = true;
  /**
   * Cleared on the first location callback, so map centring and city matching happen only once per
   * activity, even though fixes keep arriving.
   */
  private boolean firstFix = true;
  /**
   * Last fix's position, cached so onSensorChanged can rebuild the location data. It stays 0.0
   * until the first fix.
   */
  private double latitude = 0.0;
  private double longitude = 0.0;
  private float accuracy;
  private int direction = 0;

  private MyLocationConfiguration.LocationMode locationMode;
  private MyLocationData myLocationData;
  private SensorManager sensorManager;
  /**
   * Heading from the previous sensor event, used to ignore changes of 1 degree or less.
   */
  private Double lastHeading = 0.0;
  /**
   * Holds only the first fix. It is passed to the adapter and used for city matching when the city
   * list arrives later.
   */
  private BDLocation location;

  /**
   * Stays empty until a city name matches. loadPickList is only called once it is non-empty.
   */
  private String cityId = "";
  /**
   * While false, tapping the city label switches to the map view. The footer tap resets it to
   * false.
   */
  private boolean pickerOpen = false;

  /**
   * Can run several times: from initViews, onActivityResult and a permission grant. Each run
   * replaces the location client, so only the newest client delivers fixes to locationListener.
   */
  private void startLocation() {
    baiduMap = mapView.getMap();
    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

    locationMode = MyLocationConfiguration.LocationMode.NORMAL;

    sensorManager.registerListener(
        this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    baiduMap.setMyLocationEnabled(true);
    // Stops and unregisters the earlier client so repeated calls do not leave two clients feeding
    // the same listener.
    if (locationClient != null) {
      locationClient.unRegisterLocationListener(locationListener);
      locationClient.stop();
    }
    locationClient = new LocationClient(this);
    locationClient.registerLocationListener(locationListener);
    LocationClientOption option = new LocationClientOption();
    // Address data is required because city matching relies on BDLocation.getCity.
    option.setIsNeedAddress(true);
    option.setOpenGps(true);
    option.setCoorType("bd09ll");
    // Requests a fix every 1000 ms. Every fix updates the dot, but only the first triggers
    // centring and matching.
    option.setScanSpan(1000);
    locationClient.setLocOption(option);
    locationClient.start();

    locationMode = MyLocationConfiguration.LocationMode.NORMAL;
    baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(locationMode, true, null));
    MapStatus.Builder builder = new MapStatus.Builder();
    builder.overlook(0);
    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
  }

  /**
   * Every fix refreshes the cached coordinates and the map's location dot, using the current
   * sensor heading.
   */
  public class NearbyLocationListener extends BDAbstractLocationListener {
    @Override
    public void onReceiveLocation(BDLocation location) {
      if (location != null && mapView != null) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        accuracy = location.getRadius();
        myLocationData =
            new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(direction)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();
        baiduMap.setMyLocationData(myLocationData);

        if (firstFix) {
          FSWNearbyActivity.this.location = location;
          firstFix = false;
          LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
          MapStatus.Builder builder = new MapStatus.Builder();
          // Centres on the first fix at zoom level 12.
          builder.target(latLng).zoom(12.0f);
          baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

          // Matching is tried in both directions because either name may be the longer one. For
          // example, a list entry "Shenzhen" and a located city "Shenzhen City" match through the
          // second test. The loop never breaks, so the last matching entry wins.
          for (int i = 0; i < addressAreas.size(); i++) {
            FSWAddressAreaBean bean = addressAreas.get(i);

            if (contains(bean.getCity_name(), location.getCity())) {
              cityId = bean.getCity_id();
            }
            if (contains(location.getCity(), bean.getCity_name())) {
              cityId = bean.getCity_id();
            }
          }

          // If the city list has not arrived, addressAreas is empty and nothing loads here.
          // loadCityList then performs the match, since location is now set.
          if (cityId.length() > 0) {
            loadPickList();
          }
        }
      }
    }
  }

  /**
   * A null in either argument gives false.
   */
  public static boolean contains(String str, String str2) {
    // indexOf returns -1 only when str2 is absent. So contains("ab city", "ab") is true but
    // contains("ab", "ab city") is false, which is why callers test both orders.
    return str != null && str2 != null && str.indexOf(str2) != -1;
  }

  private void loadCityList() {
    showLoading();
    httpClient
        .newPostRequest()
        .url("https://www.mall.example/index.php?s=/api/order/getCityList")
        .tag(this)
        .execute(
            this,
            new HttpCallback() {
              @Override
              public void onFailure(int statusCode, String error_msg) {
                dismissDialog();
              }

              @Override
              public void onSuccess(int statusCode, JSONObject response) {
                dismissDialog();
                // Success here is the string code "0". On any other code, only the loading dialog
                // is dismissed.
                if (response.optString("code").equals("0")) {
                  String dataStr = response.optString("data");
                  addressAreas = JsonUtils2.parseJsonArray(dataStr, FSWAddressAreaBean.class);

                  // Before the first fix, location is null and matching waits for
                  // onReceiveLocation. Only this path also writes the matched city name into
                  // nearby_text.
                  if (location != null) {
                    for (int i = 0; i < addressAreas.size(); i++) {
                      FSWAddressAreaBean bean = addressAreas.get(i);

                      if (contains(bean.getCity_name(), location.getCity())) {
                        cityId = bean.getCity_id();
                        nearby_text.setText(bean.getCity_name());
                      }
                      if (contains(location.getCity(), bean.getCity_name())) {
                        cityId = bean.getCity_id();
                        nearby_text.setText(bean.getCity_name());
                      }
                    }
                  }

                  if (cityId.length() > 0) {
                    loadPickList();
                  }
                }
              }
            });
  }

  /**
   * Posts cityId and turns the returned points into markers and list rows. Every call adds markers
   * without clearing earlier overlays.
   */
  private void loadPickList() {

    Map<String, String> params = new HashMap<>();
    params.put("city_id", cityId);

    showLoading();

    httpClient
        .newPostRequest()
        .url("https://www.mall.example/index.php?s=/api/order/getPickList")
        .params(params)
        .tag(this)
        .execute(
            this,
            new HttpCallback() {

              @Override
              public void onFailure(int statusCode, String error_msg) {
                dismissDialog();
              }

              @Override
              public void onSuccess(int statusCode, JSONObject response) {
                dismissDialog();
                if (response.optString("code").equals("0")) {
                  String dataStr = response.optString("data");
                  nearbyList = JsonUtils2.parseJsonArray(dataStr, FSWNearbyBean.class);

                  List<Marker> markers = new ArrayList<>();

                  for (int i = 0; i < nearbyList.size(); i++) {
                    FSWNearbyBean bean = nearbyList.get(i);
                    // Coordinates are parsed via Float, keeping about seven significant digits,
                    // e.g. "116.404123" becomes roughly 116.40412, then widened to double for
                    // LatLng.
                    float lat = Float.valueOf(bean.getLatitude());
                    float lng = Float.valueOf(bean.getLongitude());

                    LatLng latLng = new LatLng(lat, lng);
                    BitmapDescriptor bitmap =
                        BitmapDescriptorFactory.fromResource(R.drawable.map_dingweidian);
                    MarkerOptions option =
                        new MarkerOptions()
                            .position(latLng)
                            .icon(bitmap)
                            .zIndex(9)
                            .draggable(true);
                    // addOverlay returns an Overlay, which is cast to Marker because the options
                    // passed are MarkerOptions.
                    markers.add((Marker) baiduMap.addOverlay(option));
                  }

                  // location is non-null here in the shown paths, because cityId is only set after
                  // the first fix has stored it.
                  adapter.updateData(nearbyList, location);
                }
              }
            });
  }

  @Override
  protected void onCreateExtra() {
    super.onCreateExtra();
    // Runs the city-list request regardless of whether location permission is granted.
    loadCityList();
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    adapter.setOnItemClickListener(
        new NearbyAdapter.ItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {}
        });

    nearby_text.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Shows the map and footer and hides the list; a footer tap reverses this.
            if (!pickerOpen) {
              mapView.setVisibility(View.VISIBLE);
              footer_layout.setVisibility(View.VISIBLE);
              mRecyclerview.setVisibility(View.GONE);
            }
          }
        });

    footer_layout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            footer_layout.setVisibility(View.GONE);
            mapView.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.VISIBLE);
            pickerOpen = false;
          }
        });

    black_layout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            finish();
          }
        });
  }

  @SuppressLint("NewApi")
  @Override
  protected void initViews() {
    super.initViews();

    // The adapter starts with the initial empty list; later data arrives through updateData, not
    // through this reference.
    adapter = new NearbyAdapter(this, nearbyList);
    mRecyclerview.setAdapter(adapter);
    mRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
    mRecyclerview.addItemDecoration(new ListDividerDecoration(getContext(), 0));
    mRecyclerview.setItemAnimator(new DefaultItemAnimator());

    boolean isGpsEnabled = true;

    // If location services are off, a settings dialog is shown and location is not started.
    // onActivityResult rechecks when the user comes back.
    if (!LocationPermissionHelper.isLocationEnabled(this)) {
      LocationPermissionHelper.showLocationSettingsDialog(this);
      isGpsEnabled = false;
    }

    // Without permission, startLocation is deferred to onRequestPermissionsResult with request
    // code 100.
    boolean hasPermission = LocationPermissionHelper.checkLocationPermission(this);

    if (isGpsEnabled && hasPermission) {
      startLocation();
    }

    // Starts in list mode, with the footer hidden.
    footer_layout.setVisibility(View.GONE);
  }

  @SuppressLint("NewApi")
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Rechecks on any result, whatever the request code. Repeated starts are tolerated because
    // startLocation replaces the previous client.
    super.onActivityResult(requestCode, resultCode, data);
    boolean isGpsEnabled = true;

    if (!LocationPermissionHelper.isLocationEnabled(this)) {
      LocationPermissionHelper.showLocationSettingsDialog(this);
      isGpsEnabled = false;
    }

    boolean hasPermission = LocationPermissionHelper.checkLocationPermission(this);

    if (isGpsEnabled && hasPermission) {
      startLocation();
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    // Only request code 100 is handled here; other codes go to the superclass.
    if (requestCode != 100) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      return;
    }

    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      startLocation();
    } else {
      // Permission Denied
      Toast.makeText(this, "定位权限被拒绝", Toast.LENGTH_SHORT).show();

      // When the system will no longer show a rationale, for example after "don't ask again", the
      // app shows its own explanation dialog, carrying the same request code.
      if (!ActivityCompat.shouldShowRequestPermissionRationale(
          this, Manifest.permission.ACCESS_FINE_LOCATION)) {
        ConfirmDialogFragment.newInstance(
                R.string.location_description_title,
                R.string.location_description_why_we_need_the_permission,
                requestCode)
            .show(getFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
      }
    }
  }

  @Override
  public void onSensorChanged(SensorEvent event) {

    // For TYPE_ORIENTATION, values[DATA_X] is the azimuth in degrees, from 0 to 360.
    double x = event.values[SensorManager.DATA_X];

    // Small changes are skipped, e.g. a move from 90.4 to 91.0 differs by 0.6 and is not redrawn.
    // lastHeading is still updated on every event, so slow drift of under 1 degree per event never
    // redraws.
    if (Math.abs(x - lastHeading) > 1.0) {

      direction = (int) x;

      // Reuses the cached coordinates from the last fix, so before the first fix the dot is placed
      // at 0.0, 0.0. baiduMap is set in startLocation before the sensor is registered.
      myLocationData =
          new MyLocationData.Builder()
              .accuracy(accuracy)
              .direction(direction)
              .latitude(latitude)
              .longitude(longitude)
              .build();

      baiduMap.setMyLocationData(myLocationData);
    }

    lastHeading = x;
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {}

  @Override
  protected void onDestroy() {
    // Each resource is null-checked because startLocation may never have run, for example when
    // permission was denied.
    if (sensorManager != null) {
      sensorManager.unregisterListener(this);
    }
    if (locationClient != null) {
      locationClient.unRegisterLocationListener(locationListener);
      locationClient.stop();
    }
    if (baiduMap != null) {
      baiduMap.setMyLocationEnabled(false);
    }
    super.onDestroy();
  }

  private Context getContext() {
    return this;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_nearby;
  }
}
