/*
 * Nests the channel type two levels down. The outer class and ResultBean add no fields and act
 * only as namespaces, while ChannelInfoBean holds a label and an image name. All are static nested
 * and Serializable, so a channel entry stands alone without any outer object.
 */
package com.brisanex.haohansdjh.entity.fsw_shop;

import java.io.Serializable;

/**
 * The app's bean of the shop home data. adapter2.HomeAdapter keeps a ResultBean
 * and binds the channel grid from ResultBean.ChannelInfoBean entries; only those types and the
 * getters it calls.
 */
public class FSWResultBeanData implements Serializable {

    public static class ResultBean implements Serializable {

        /**
         * One channel button: channel_name is the label ("更多" opens all categories), image a
         * drawable name.
         */
        public static class ChannelInfoBean implements Serializable {

            private String channel_name;
            private String image;

            public String getChannel_name() {
                return channel_name;
            }

            public String getImage() {
                return image;
            }
        }
    }

}
