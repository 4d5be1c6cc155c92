/*
 * Lets the user pick an address from a Baidu map and returns it to the caller as the
 * "address_info" string extra. Once location services are on and permission is granted,
 * startLocation wires up the map, the orientation sensor, the location client and both search
 * services. The first location fix centres the map, drops a marker and runs a nearby POI search.
 * Tapping a map POI or submitting a keyword also replaces the results. Both search callbacks fill
 * the shared resultGroups with two groups and hand them to the adapter, and tapping a list item
 * ends the activity with that item's text.
 */
package com.brisanex.haohansdjh.activity.address;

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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.ConfirmDialogFragment;
import com.brisanex.haohansdjh.Utils.ListMapSerializer;
import com.brisanex.haohansdjh.Utils.LocationPermissionHelper;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.address.AddressMapAdapter;
import com.brisanex.haohansdjh.address.GridSpanSizeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * T is used only through unchecked casts: resultGroups really holds lists, and each list holds
 * PoiInfo or SuggestionResult.SuggestionInfo objects.
 */
public class FSWAddressMapActivity<T> extends BaseAppCompatActivity
        implements OnGetPoiSearchResultListener, SensorEventListener {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.search_text)
    EditText search_text;

    @BindView(R.id.search_button)
    Button search_button;

    @BindView(R.id.map_layout)
    ConstraintLayout map_layout;

    @BindView(R.id.bmapView)
    MapView mapView;  // 地图view

    private AddressMapAdapter adapter;

    /**
     * Either empty or exactly two entries: index 0 is a one-element list with the first hit, and
     * index 1 is a list of every hit. The same list object is passed to the adapter, and the item
     * click listener indexes into it by groupIndex.
     */
    private List<T> resultGroups = new ArrayList<>();

    /**
     * Created in startLocation, so it stays null until location has been started.
     */
    PoiSearch poiSearch;

    /**
     * Also created in startLocation; the search button only uses it once currentLocation is set,
     * which happens after that.
     */
    SuggestionSearch suggestionSearch;

    private LocationClient locationClient;   // 定位

    private BaiduMap baiduMap;  // 百度地图

    private MyLocationData locationData;  // 我的当前位置数据

    private FSWAddressMapActivity.LocationReceiver locationListener = new FSWAddressMapActivity.LocationReceiver();  // 接收位置信息

    private SensorManager sensorManager;  // 用于获取方向变化回调

    private MyLocationConfiguration.LocationMode locationMode;

    /**
     * Cached from the latest fix so that onSensorChanged can rebuild the location data with a new
     * direction; it is 0 before any fix.
     */
    private float accuracy; //  定位精度

    private boolean locationActive = true;

    private boolean firstFix = true;  // 是否首次定位，只有第一次定位成功才移动地图视图

    /**
     * Cached from each fix for the same reason as accuracy.
     */
    private double latitude = 0;   // 纬度

    private double longitude = 0;  // 经度

    /**
     * Heading in whole degrees taken from the orientation sensor. Each new location fix also
     * reuses it.
     */
    private int direction = 0;  // 方向

    /**
     * Set only on the first fix. It supplies the city that limits keyword suggestions.
     */
    private BDLocation currentLocation;

    /**
     * Holds the raw sensor value of the previous event, compared against the new one in
     * onSensorChanged.
     */
    private Double lastDirection = 0.0;  // 记录上次的方向值

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_map;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // The adapter must already exist here, since it is created in initViews.
        adapter.setOnItemClickListener(new AddressMapAdapter.OnChildItemClickListener() {
            @Override
            public void onChildItemClick(View view, int groupIndex, int childIndex, int tag) {

                // groupIndex picks one of the two lists in resultGroups: 0 is the single top hit
                // and 1 is the full list.
                List all = (List) resultGroups.get(groupIndex);

                Object item = all.get(childIndex);

                String address;

                // The tag matches the one passed to adapter.setData: 0 after a nearby POI search,
                // so the item is a PoiInfo and its name is returned; 1 after a suggestion search,
                // so the item is a SuggestionInfo and its key is returned.
                if (tag == 0) {
                    PoiInfo result = (PoiInfo) item;
                    address = result.getName();
                } else {
                    SuggestionResult.SuggestionInfo result = (SuggestionResult.SuggestionInfo) item;
                    address = result.getKey();
                }

                // The caller receives RESULT_OK with the chosen text, and the activity closes
                // straight away.
                Intent intent = new Intent();
                intent.putExtra("address_info", address);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyword = search_text.getText().toString().trim();
                // A blank or whitespace-only keyword sends no request, nor does one before the
                // first location fix: the search is limited to its city, kept in currentLocation.
                if (keyword.length() > 0 && currentLocation != null) {
                    // The answer arrives asynchronously in suggestionListener, which replaces the
                    // list and moves the map.
                    suggestionSearch.requestSuggestion(
                            new SuggestionSearchOption()
                                    .city(currentLocation.getCity())
                                    .keyword(keyword)
                    );
                }
            }
        });
    }

    @Override
    @SuppressLint("NewApi")
    protected void initViews() {

        super.initViews();

        // Binding has to happen before recycler_view and mapView are touched below.
        ButterKnife.bind(this);

        setTitleBar("查找地址", true);

        adapter = new AddressMapAdapter<>(this);

        // A single-column grid; GridSpanSizeLookup gets the adapter so that spans can depend on
        // the item.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(adapter, layoutManager));

        recycler_view.setLayoutManager(layoutManager);

        recycler_view.setAdapter(adapter);

        // Location starts only when the device's location service is on and permission is already
        // held. Otherwise it waits for onActivityResult or onRequestPermissionsResult.
        boolean hasLocationServiceProvided = true;
        if (!LocationPermissionHelper.isLocationEnabled(this)) {
            LocationPermissionHelper.showLocationSettingsDialog(this);
            hasLocationServiceProvided = false;
        }

        boolean hasLocationPermission = LocationPermissionHelper.checkLocationPermission(this);
        if (hasLocationServiceProvided && hasLocationPermission) {
            startLocation();
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Same check as initViews, repeated after returning from the settings screen, so location
        // can start once the user has turned it on, unless it has started already.
        boolean hasLocationServiceProvided = true;
        if (!LocationPermissionHelper.isLocationEnabled(this)) {
            LocationPermissionHelper.showLocationSettingsDialog(this);
            hasLocationServiceProvided = false;
        }

        boolean hasLocationPermission = LocationPermissionHelper.checkLocationPermission(this);
        // The null check keeps a second LocationClient and sensor registration from being created
        // once location is running.
        if (hasLocationServiceProvided && hasLocationPermission && locationClient == null) {
            startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Every release is null-checked because startLocation may never have run, leaving these
        // objects unset.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }

        if (locationClient != null) {
            locationClient.stop();
        }

        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }

        if (mapView != null) {
            mapView.onDestroy();
        }

        if (poiSearch != null) {
            poiSearch.destroy();
        }

        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {

        // A not-found result returns early and leaves the previous list and map as they were.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            return;
        }

        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            List<PoiInfo> allPoi = result.getAllPoi();

            // The same two-group layout is used in suggestionListener: the first hit alone, then
            // all hits.
            resultGroups.clear();

            List<T> applyInfo = new ArrayList<>();
            applyInfo.add((T) allPoi.get(0));

            List<T> allPois = new ArrayList<>();
            allPois.addAll((List<? extends T>) allPoi);

            resultGroups.add((T) applyInfo);
            resultGroups.add((T) allPois);

            // Tag 0 tells the adapter and the click listener that the items are PoiInfo.
            adapter.setData(resultGroups, 0);
        } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            StringBuilder sb = new StringBuilder();
            sb.append("在").append("找到结果");

        }

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 100 is the location permission request. A grant starts location right away.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                Toast.makeText(this, "定位权限被拒绝", Toast.LENGTH_SHORT).show();
                // The rationale check returns false once the user has blocked further prompts. In
                // that case an explanatory dialog is shown, carrying the same request code.
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.ACCESS_FINE_LOCATION);
                if (!showRationale) {
                    ConfirmDialogFragment
                            .newInstance(R.string.location_description_title,
                                    R.string.location_description_why_we_need_the_permission,
                                    requestCode)
                            .show(getFragmentManager(), ConfirmDialogFragment.class.getSimpleName());

                }

            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * Sets up everything location-related in one pass: map controller, orientation sensor, POI
     * click handling, the my-location layer, the location client, suggestion search, layer
     * configuration and POI search. onActivityResult skips this call once locationClient is
     * non-null.
     */
    private void startLocation() {

        // 获取地图控制器
        baiduMap = mapView.getMap();
        baiduMap = mapView.getMap();

        //获取传感器管理器的实例
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        //定位图层显示方式
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        //注册传感器，各个参数的意义如下：
        /**
         * 参数1：事件监听器
         * 参数2：Sensor对象，通过该对象获取方向传感器
         * 参数3：传感器事件刷新的频率，这里选择UI频率，相对较慢
         */
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);

        //点击地图事件监听
        baiduMap.setOnMapClickListener(mapClickListener);

        //开启定位图层
        baiduMap.setMyLocationEnabled(true);


        // 定位初始化
        locationClient = new LocationClient(this);
        // Fixes are delivered to LocationReceiver.onReceiveLocation.
        locationClient.registerLocationListener(locationListener); // 注册监听函数

        LocationClientOption option = new LocationClientOption();

        //可选，设置返回经纬度坐标类型
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        option.setIsNeedAddress(true); // 是否需要地址信息，如果不需要，不需要设置

        option.setOpenGps(true);  // 打开gps
        // Baidu lat/lng coordinates, the system the map markers and searches are given.
        option.setCoorType("bd09ll");

        //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setScanSpan(1000);

        // With a 1000 ms scan span the receiver is called about once a second. Only the first call
        // moves the map.
        locationClient.setLocOption(option);
        locationClient.start();

        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);

        /**
         * locationMode 定位图层显示方式
         * enableDirection 是否允许显示方向信息
         * customMarker 用户自定义定位图标
         */
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        // Direction display is enabled so that the heading pushed from onSensorChanged shows on
        // the location icon; null keeps the default icon.
        baiduMap.setMyLocationConfiguration(
                new MyLocationConfiguration(locationMode, true, null));
        MapStatus.Builder builder = new MapStatus.Builder();
        // An overlook of 0 keeps the map flat, with no tilt.
        builder.overlook(0);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        poiSearch = PoiSearch.newInstance();
        // This activity's onGetPoiResult receives the nearby search results.
        poiSearch.setOnGetPoiSearchResultListener(this); // 设置poi检索监听者；
    }

    /**
     * Searches for ten fixed keywords within 300 m of latLng, joined with "$" into a single
     * keyword string, and requests the first page. Results come back in onGetPoiResult, which
     * replaces the list.
     */
    private void searchNearbyPois(LatLng latLng) {
        List<String> keyWords = new ArrayList<>();
        keyWords.add("住宅");
        keyWords.add("学校");
        keyWords.add("公司");
        keyWords.add("宾馆");
        keyWords.add("医院");
        keyWords.add("超市");
        keyWords.add("加油站");
        keyWords.add("市场");
        keyWords.add("银行");
        keyWords.add("小区");

        String keyword = ListMapSerializer.joinList(keyWords, "$");

        poiSearch.searchNearby(
                new PoiNearbySearchOption()
                        .location(latLng)
                        .radius(300)
                        .keyword(keyword)
                        .pageNum(0));
    }

    private Context asContext() {
        return this;
    }

    //定义点击地图的监听
    BaiduMap.OnMapClickListener mapClickListener = new BaiduMap.OnMapClickListener() {

        @Override
        public void onMapClick(LatLng latLng) {
        }

        // Tapping a labelled POI on the map clears every overlay, places a single marker on it and
        // centres there at zoom 18. It then runs a nearby search around it, so the list follows
        // the tapped place.
        @Override
        public void onMapPoiClick(MapPoi poi) {
            baiduMap.removeMarkerClickListener(markerClickListener);
            baiduMap.clear();

            MarkerOptions markerOptions;
            BitmapDescriptor bitmapDescriptor =
                    BitmapDescriptorFactory.fromResource(R.drawable.map_dingweidian);

            markerOptions = new MarkerOptions().position(poi.getPosition()).icon(bitmapDescriptor);

            //在地图上添加Marker，并显示
            baiduMap.addOverlay(markerOptions);

            baiduMap.clear();

            MarkerOptions markerOption =
                    new MarkerOptions().position(poi.getPosition()).icon(bitmapDescriptor);
            baiduMap.addOverlay(markerOption);

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(poi.getPosition());  // move map center
            builder.zoom(18);  // set zoom level
            // setMapStatus jumps without animation, while the other paths animate.
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            searchNearbyPois(poi.getPosition());
        }
    };

    BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker) {
            return false;
        }
    };

    OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {

        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {

            List<SuggestionResult.SuggestionInfo> allSuggestions = suggestionResult.getAllSuggestions();

            // The groups are cleared even when there are no suggestions, and the adapter is told.
            // The map changes only when at least one suggestion came back.
            resultGroups.clear();

            // For example, three suggestions give group 0 with one item and group 1 with three,
            // and the map moves to the first one's point.
            if (allSuggestions.size() > 0) {

                List<T> applyInfo = new ArrayList<>();
                applyInfo.add((T) allSuggestions.get(0));

                List<T> allPois = new ArrayList<>();
                allPois.addAll((List<? extends T>) allSuggestions);

                resultGroups.add((T) applyInfo);
                resultGroups.add((T) allPois);

                adapter.setData(resultGroups, 1);

                baiduMap.removeMarkerClickListener(markerClickListener);
                baiduMap.clear();

                SuggestionResult.SuggestionInfo suggestionInfo = allSuggestions.get(0);

                BitmapDescriptor bitmapDescriptor =
                        BitmapDescriptorFactory.fromResource(R.drawable.map_dingweidian);

                MarkerOptions markerOptions = new MarkerOptions().position(suggestionInfo.pt).icon(bitmapDescriptor);

                //在地图上添加Marker，并显示
                baiduMap.addOverlay(markerOptions);

                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(suggestionInfo.pt).zoom(18);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            } else {
                // No suggestions still sends the now empty groups to the adapter, so the old list
                // disappears.
                adapter.setData(resultGroups, 1);
            }
        }
    };

    /**
     * Called for each fix from the location client. It caches the position, pushes it to the
     * my-location layer together with the current sensor direction, and on the first fix only does
     * the one-time setup.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && mapView != null) {
                //mapView 销毁后不再处理新接收的位置
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                accuracy = location.getRadius();
                locationData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(direction)
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();

                baiduMap.setMyLocationData(locationData);

                // Later fixes only move the location dot; they never recentre the map or search
                // again, so the user's own panning is kept.
                if (firstFix) {  // 仅第一次定位时移动地图视图
                    firstFix = false;
                    currentLocation = location;
                    LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(ll).zoom(18);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                    BitmapDescriptor bitmapDescriptor =
                            BitmapDescriptorFactory.fromResource(R.drawable.map_dingweidian);

                    MarkerOptions markerOptions = new MarkerOptions().position(ll).icon(bitmapDescriptor);

                    //在地图上添加Marker，并显示
                    baiduMap.addOverlay(markerOptions);

                    searchNearbyPois(ll);
                }
            }
        }
    }

    /**
     * Handles orientation events, registered at UI rate in startLocation. values[DATA_X] is the
     * heading, and the location data is rebuilt only when it differs from the previous reading by
     * more than 1.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        //获取与我们所关心的方向对应的值
        double x = sensorEvent.values[SensorManager.DATA_X];
        //如果传感器方向变化大于1，则更新方向数据
        if (Math.abs(x - lastDirection) > 1.0) {
            //设定我们关心的方向
            direction = (int) x;
            locationData = new MyLocationData.Builder()
                    .accuracy(accuracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(direction)
                    .latitude(latitude)
                    .longitude(longitude).build();
            baiduMap.setMyLocationData(locationData);
        }
        //把本次方向的值保存为上次方向
        lastDirection = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
