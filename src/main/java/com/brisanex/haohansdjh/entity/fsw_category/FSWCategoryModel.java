/*
 * Describes the two sticky lists as plain values. Each left-hand entry carries a name and a badge
 * count, and each SubModel row carries its grouping number plus a name and two counts. Both
 * classes expose getters only, and SubModel is static, so rows exist without an enclosing category
 * instance.
 */
package com.brisanex.haohansdjh.entity.fsw_category;

/**
 * The app's model of the sticky category lists (cusview/category): a left-hand
 * category (name and badge count) and its right-hand rows (SubModel). Only the getters the two
 * adapters call.
 */
public class FSWCategoryModel {

    private String cName;
    private int badge;

    public String getcName() {
        return cName;
    }

    public int getBadge() {
        return badge;
    }

    /**
     * One row of the right-hand list. Rows with the same cId form one sticky group.
     */
    public static class SubModel {

        private int cId;
        private String name;
        private int age;
        private int num;

        public int getcId() {
            return cId;
        }

        public String getName() {
            return name;
        }

        public int getAge() {
            return age;
        }

        public int getNum() {
            return num;
        }
    }

}
