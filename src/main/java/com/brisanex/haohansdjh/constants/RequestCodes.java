/*
 * Integer codes for permission, activity-result and upload outcomes, grouped by hundreds, plus
 * labels naming the permission kinds.
 */
package com.brisanex.haohansdjh.constants;

/**
 * Named convenience variables for dealing with request code values
 */
public interface RequestCodes {

    int cameraPermissionRequest = 101;
    int storagePermissionRequest = 102;
    int cameraCaptureRequest = 103;
    int imagePickRequest = 104;
    int videoRecordRequest = 105;
    int fileChooseRequest = 106;
    int permissionDeniedCamera = 201;
    int permissionDeniedStorage = 202;
    int permissionDeniedBoth = 203;
    int uploadSuccess = 300;
    int uploadFailure = 301;
    int uploadCancelled = 302;
    int uploadInProgress = 303;

    /**
     * Chinese labels for camera, storage, and camera or storage, matching the three
     * permission-denied codes above.
     */
    String cameraLabel = "相机";
    String storageLabel = "存储";
    String cameraOrStorageLabel = "相机或存储";

}
