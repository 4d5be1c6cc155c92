/*
 * Models a four-level region tree with a status code. Each level is its own static nested class:
 * the top list of DataBean holds CityBean children, each CityBean holds AreasBean children, and
 * each AreasBean holds TradingAreasBean leaves. Every level has an int id and a String areaName,
 * and only the bottom level has no children list. A caller walks the tree by calling getObj and
 * then getChildren at each level, checking for null at every step.
 */
package com.brisanex.haohansdjh.entity.verify;

import java.util.List;

public class CityAllModel {

    /**
     * code : 1
     * obj : [{"id":110000,"areaName":"北京市","children":[{"id":110100,"areaName":"北京市","children":[{"id":110101,"areaName":"东城区","children":[{"id":110101,"areaName":"东城区"}]},{"id":110102,"areaName":"西城区","children":[{"id":110102,"areaName":"西城区"}]},{"id":110105,"areaName":"朝阳区","children":[{"id":110105,"areaName":"朝阳区"}]},{"id":110106,"areaName":"丰台区","children":[{"id":110106,"areaName":"丰台区"}]},{"id":110107,"areaName":"石景山区","children":[{"id":110107,"areaName":"石景山区"}]},{"id":110108,"areaName":"海淀区","children":[{"id":110108,"areaName":"海淀区"}]},{"id":110109,"areaName":"门头沟区","children":[{"id":110109,"areaName":"门头沟区"}]},{"id":110111,"areaName":"房山区","children":[{"id":110111,"areaName":"房山区"}]},{"id":110112,"areaName":"通州区","children":[{"id":110112,"areaName":"通州区"}]},{"id":110113,"areaName":"顺义区","children":[{"id":110113,"areaName":"顺义区"}]},{"id":110114,"areaName":"昌平区","children":[{"id":110114,"areaName":"昌平区"}]},{"id":110115,"areaName":"大兴区","children":[{"id":110115,"areaName":"大兴区"}]},{"id":110116,"areaName":"怀柔区","children":[{"id":110116,"areaName":"怀柔区"}]},{"id":110117,"areaName":"平谷区","children":[{"id":110117,"areaName":"平谷区"}]}]},{"id":110200,"areaName":"县","children":[{"id":110228,"areaName":"密云县","children":[{"id":110228,"areaName":"密云县"}]},{"id":110229,"areaName":"延庆县","children":[{"id":110229,"areaName":"延庆县"}]}]}]}]
     */
    private int code = -1;
    /**
     * The code field starts at -1, so if no value is ever set, getCode still returns -1. That lets
     * a caller tell a missing code apart from a real one such as the 1 in the sample above. obj
     * stays null until setObj is called, so callers should check it before iterating.
     */
    private List<DataBean> obj;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this model directly.
     */
    public List<DataBean> getObj() {
        return obj;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setObj(List<DataBean> obj) {
        this.obj = obj;
    }

    /**
     * Top level of the tree. Its children are typed as CityBean, so a list built for another level
     * cannot be passed to setChildren without a compile error.
     */
    public static class DataBean {
        /**
         * id : 110000
         * areaName : 北京市
         * children : [{"id":110100,"areaName":"北京市","children":[{"id":110101,"areaName":"东城区","children":[{"id":110101,"areaName":"东城区"}]},{"id":110102,"areaName":"西城区","children":[{"id":110102,"areaName":"西城区"}]},{"id":110105,"areaName":"朝阳区","children":[{"id":110105,"areaName":"朝阳区"}]},{"id":110106,"areaName":"丰台区","children":[{"id":110106,"areaName":"丰台区"}]},{"id":110107,"areaName":"石景山区","children":[{"id":110107,"areaName":"石景山区"}]},{"id":110108,"areaName":"海淀区","children":[{"id":110108,"areaName":"海淀区"}]},{"id":110109,"areaName":"门头沟区","children":[{"id":110109,"areaName":"门头沟区"}]},{"id":110111,"areaName":"房山区","children":[{"id":110111,"areaName":"房山区"}]},{"id":110112,"areaName":"通州区","children":[{"id":110112,"areaName":"通州区"}]},{"id":110113,"areaName":"顺义区","children":[{"id":110113,"areaName":"顺义区"}]},{"id":110114,"areaName":"昌平区","children":[{"id":110114,"areaName":"昌平区"}]},{"id":110115,"areaName":"大兴区","children":[{"id":110115,"areaName":"大兴区"}]},{"id":110116,"areaName":"怀柔区","children":[{"id":110116,"areaName":"怀柔区"}]},{"id":110117,"areaName":"平谷区","children":[{"id":110117,"areaName":"平谷区"}]}]},{"id":110200,"areaName":"县","children":[{"id":110228,"areaName":"密云县","children":[{"id":110228,"areaName":"密云县"}]},{"id":110229,"areaName":"延庆县","children":[{"id":110229,"areaName":"延庆县"}]}]}]
         */

        private int id;
        private String areaName;
        /**
         * Null when the level was filled without children. Code that walks down has to guard each
         * getChildren call, not only the first.
         */
        private List<CityBean> children;

        public int getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<CityBean> getChildren() {
            return children;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setChildren(List<CityBean> children) {
            this.children = children;
        }
    }

    /**
     * Second level of the tree. It has the same id, areaName and children layout as DataBean, but
     * its children are AreasBean.
     */
    public static class CityBean {
        /**
         * id : 110100
         * areaName : 北京市
         * children : [{"id":110101,"areaName":"东城区","children":[{"id":110101,"areaName":"东城区"}]},{"id":110102,"areaName":"西城区","children":[{"id":110102,"areaName":"西城区"}]},{"id":110105,"areaName":"朝阳区","children":[{"id":110105,"areaName":"朝阳区"}]},{"id":110106,"areaName":"丰台区","children":[{"id":110106,"areaName":"丰台区"}]},{"id":110107,"areaName":"石景山区","children":[{"id":110107,"areaName":"石景山区"}]},{"id":110108,"areaName":"海淀区","children":[{"id":110108,"areaName":"海淀区"}]},{"id":110109,"areaName":"门头沟区","children":[{"id":110109,"areaName":"门头沟区"}]},{"id":110111,"areaName":"房山区","children":[{"id":110111,"areaName":"房山区"}]},{"id":110112,"areaName":"通州区","children":[{"id":110112,"areaName":"通州区"}]},{"id":110113,"areaName":"顺义区","children":[{"id":110113,"areaName":"顺义区"}]},{"id":110114,"areaName":"昌平区","children":[{"id":110114,"areaName":"昌平区"}]},{"id":110115,"areaName":"大兴区","children":[{"id":110115,"areaName":"大兴区"}]},{"id":110116,"areaName":"怀柔区","children":[{"id":110116,"areaName":"怀柔区"}]},{"id":110117,"areaName":"平谷区","children":[{"id":110117,"areaName":"平谷区"}]}]
         */

        private int id;
        private String areaName;
        /**
         * Holds the third-level entries. In the sample above, both the first level and the second
         * level carry id 110000 or 110100 with a repeated name, so an id alone may not tell which
         * level an entry came from.
         */
        private List<AreasBean> children;

        public int getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<AreasBean> getChildren() {
            return children;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setChildren(List<AreasBean> children) {
            this.children = children;
        }
    }

    /**
     * Third level. Each entry points to a list of TradingAreasBean leaves.
     */
    public static class AreasBean {
        /**
         * id : 110101
         * areaName : 东城区
         * children : [{"id":110101,"areaName":"东城区"}]
         */

        private int id;
        private String areaName;
        /**
         * In the sample, each third-level entry has a single child with the same id and areaName
         * as itself. Code that counts or lists leaves should expect that duplication.
         */
        private List<TradingAreasBean> children;

        public int getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<TradingAreasBean> getChildren() {
            return children;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setChildren(List<TradingAreasBean> children) {
            this.children = children;
        }
    }

    /**
     * Leaf level. It has no children field, so walking the tree stops here.
     */
    public static class TradingAreasBean {
        /**
         * id : 110101
         * areaName : 东城区
         */

        private int id;
        /**
         * Like every level, id is a primitive int and defaults to 0 when never set. A 0 id
         * therefore cannot be told apart from an unset one.
         */
        private String areaName;

        public int getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
