/*
 * Holds two image cache constants: a directory name and a maximum size.
 */
package com.brisanex.haohansdjh.Utils.cache;

/**图片缓存配置
 */

public class ImageCacheConfig {
    public static final String CACHE_DIR_NAME = "image_catch";
    public static final int MAX_CACHE_SIZE = 150000000;

}
