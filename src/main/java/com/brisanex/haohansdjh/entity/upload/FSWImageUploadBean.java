/*
 * Holds the result of one file upload as a plain Serializable bean, with every value kept as a
 * String. The fields fall into one group for the stored file (path, size, pic_spec, plus naming
 * and storage location) and four groups of three (path, size, spec) for the big, mid, small and
 * thumb image variants. Nothing is computed or checked here: each getter returns exactly what the
 * matching setter last stored, and fields never set read as null.
 */
package com.brisanex.haohansdjh.entity.upload;

import java.io.Serializable;

/**
 * 文件上传
 */

public class FSWImageUploadBean implements Serializable {
    /**
     * Big image variant. Its path, size and spec are separate Strings, so a caller has to parse
     * size or spec itself before doing any arithmetic or comparison with them.
     */
    private String big_pic_path;
    private String big_pic_size;
    private String big_pic_spec;
    private String bucket;
    private String domain;
    private String file_ext;
    private String file_name;
    /**
     * Mid image variant, with the same path, size and spec layout as the big group.
     */
    private String mid_pic_path;
    private String mid_pic_size;
    private String mid_pic_spec;
    /**
     * Stored under its own field, apart from file_name and file_ext, so the bean can carry both
     * the submitted name and the name the file was given.
     */
    private String newname;
    /**
     * path, size and pic_spec describe the uploaded file itself rather than any of the four named
     * variants.
     */
    private String path;
    private String pic_spec;
    private String size;
    /**
     * Small image variant, with the same three-field layout as the other variants.
     */
    private String small_pic_path;
    private String small_pic_size;
    private String small_pic_spec;
    /**
     * Thumb image variant. A caller that wants a fallback to another variant when this path is
     * null or empty must do that choosing itself, because no such logic exists in this class.
     */
    private String thumb_pic_path;
    private String thumb_pic_size;
    private String thumb_pic_spec;
    /**
     * Kept as a String, like every other field, rather than as an enum or int, so any comparison
     * against expected values happens in the calling code.
     */
    private String upload_type;

    /**
     * Field names keep their snake_case spelling. Any mapping that fills fields by name depends on
     * that exact spelling, so renaming a field changes which incoming key reaches it.
     */
    public String getBig_pic_path() {
        return big_pic_path;
    }

    public String getBig_pic_size() {
        return big_pic_size;
    }

    public String getBig_pic_spec() {
        return big_pic_spec;
    }

    public String getBucket() {
        return bucket;
    }

    public String getDomain() {
        return domain;
    }

    public String getFile_ext() {
        return file_ext;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getMid_pic_path() {
        return mid_pic_path;
    }

    public String getMid_pic_size() {
        return mid_pic_size;
    }

    public String getMid_pic_spec() {
        return mid_pic_spec;
    }

    public String getNewname() {
        return newname;
    }

    public String getPath() {
        return path;
    }

    public String getPic_spec() {
        return pic_spec;
    }

    public String getSize() {
        return size;
    }

    public String getSmall_pic_path() {
        return small_pic_path;
    }

    public String getSmall_pic_size() {
        return small_pic_size;
    }

    public String getSmall_pic_spec() {
        return small_pic_spec;
    }

    public String getThumb_pic_path() {
        return thumb_pic_path;
    }

    public String getThumb_pic_size() {
        return thumb_pic_size;
    }

    public String getThumb_pic_spec() {
        return thumb_pic_spec;
    }

    public String getUpload_type() {
        return upload_type;
    }

    /**
     * Setters store the argument unchanged. Null, empty or malformed strings are accepted without
     * checks.
     */
    public void setBig_pic_path(String big_pic_path) {
        this.big_pic_path = big_pic_path;
    }

    public void setBig_pic_size(String big_pic_size) {
        this.big_pic_size = big_pic_size;
    }

    public void setBig_pic_spec(String big_pic_spec) {
        this.big_pic_spec = big_pic_spec;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFile_ext(String file_ext) {
        this.file_ext = file_ext;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setMid_pic_path(String mid_pic_path) {
        this.mid_pic_path = mid_pic_path;
    }

    public void setMid_pic_size(String mid_pic_size) {
        this.mid_pic_size = mid_pic_size;
    }

    public void setMid_pic_spec(String mid_pic_spec) {
        this.mid_pic_spec = mid_pic_spec;
    }

    public void setNewname(String newname) {
        this.newname = newname;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPic_spec(String pic_spec) {
        this.pic_spec = pic_spec;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSmall_pic_path(String small_pic_path) {
        this.small_pic_path = small_pic_path;
    }

    public void setSmall_pic_size(String small_pic_size) {
        this.small_pic_size = small_pic_size;
    }

    public void setSmall_pic_spec(String small_pic_spec) {
        this.small_pic_spec = small_pic_spec;
    }

    public void setThumb_pic_path(String thumb_pic_path) {
        this.thumb_pic_path = thumb_pic_path;
    }

    public void setThumb_pic_size(String thumb_pic_size) {
        this.thumb_pic_size = thumb_pic_size;
    }

    public void setThumb_pic_spec(String thumb_pic_spec) {
        this.thumb_pic_spec = thumb_pic_spec;
    }

    public void setUpload_type(String upload_type) {
        this.upload_type = upload_type;
    }
}
