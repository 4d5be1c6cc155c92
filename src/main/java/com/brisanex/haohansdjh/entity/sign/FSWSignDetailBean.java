/*
 * Holds up to 31 day entries for a sign-in detail view as separate fields d01 through d31, each a
 * FSWSignDetailDayBean with its own getter and setter. The fields are named by zero-padded day
 * number, and there is no array, list or indexed access, so code walking the days must call each
 * accessor by name or through reflection on those names. None of the fields is initialized, so any
 * day never set returns null; if only 28 days are filled, d29 to d31 stay null. The bean only
 * stores references and does no checking, ordering or copying of its own.
 */
package com.brisanex.haohansdjh.entity.sign;

import java.io.Serializable;

/**
 * 显示详情的
 */
public class FSWSignDetailBean implements Serializable {
    /**
     * Slot for day 1; each dNN field below follows the same pattern, and because none is
     * initialized, its getter returns null for any day that was never set.
     */
    private FSWSignDetailDayBean d01;
    private FSWSignDetailDayBean d02;
    private FSWSignDetailDayBean d03;
    private FSWSignDetailDayBean d04;
    private FSWSignDetailDayBean d05;
    private FSWSignDetailDayBean d06;
    private FSWSignDetailDayBean d07;
    private FSWSignDetailDayBean d08;
    private FSWSignDetailDayBean d09;
    private FSWSignDetailDayBean d10;
    private FSWSignDetailDayBean d11;
    private FSWSignDetailDayBean d12;
    private FSWSignDetailDayBean d13;
    private FSWSignDetailDayBean d14;
    private FSWSignDetailDayBean d15;
    private FSWSignDetailDayBean d16;
    private FSWSignDetailDayBean d17;
    private FSWSignDetailDayBean d18;
    private FSWSignDetailDayBean d19;
    private FSWSignDetailDayBean d20;
    private FSWSignDetailDayBean d21;
    private FSWSignDetailDayBean d22;
    private FSWSignDetailDayBean d23;
    private FSWSignDetailDayBean d24;
    private FSWSignDetailDayBean d25;
    private FSWSignDetailDayBean d26;
    private FSWSignDetailDayBean d27;
    private FSWSignDetailDayBean d28;
    private FSWSignDetailDayBean d29;
    private FSWSignDetailDayBean d30;
    /**
     * d31 is the last slot; there is no field for day 0 or for any number above 31, so a day
     * outside 1 to 31 has nowhere to be stored.
     */
    private FSWSignDetailDayBean d31;

    /**
     * Accessor names are padded to two digits, so building a name from a day number needs the
     * leading zero: day 5 maps to getD05, not getD5, and day 12 maps to getD12.
     */
    public FSWSignDetailDayBean getD01() {
        return d01;
    }

    /**
     * Stores the reference passed in rather than a copy, so passing null clears the slot, and
     * putting one FSWSignDetailDayBean into two slots makes both days share a single object that
     * changes together.
     */
    public void setD01(FSWSignDetailDayBean d01) {
        this.d01 = d01;
    }

    public FSWSignDetailDayBean getD02() {
        return d02;
    }

    public void setD02(FSWSignDetailDayBean d02) {
        this.d02 = d02;
    }

    public FSWSignDetailDayBean getD03() {
        return d03;
    }

    public void setD03(FSWSignDetailDayBean d03) {
        this.d03 = d03;
    }

    public FSWSignDetailDayBean getD04() {
        return d04;
    }

    public void setD04(FSWSignDetailDayBean d04) {
        this.d04 = d04;
    }

    public FSWSignDetailDayBean getD05() {
        return d05;
    }

    public void setD05(FSWSignDetailDayBean d05) {
        this.d05 = d05;
    }

    public FSWSignDetailDayBean getD06() {
        return d06;
    }

    public void setD06(FSWSignDetailDayBean d06) {
        this.d06 = d06;
    }

    public FSWSignDetailDayBean getD07() {
        return d07;
    }

    public void setD07(FSWSignDetailDayBean d07) {
        this.d07 = d07;
    }

    public FSWSignDetailDayBean getD08() {
        return d08;
    }

    public void setD08(FSWSignDetailDayBean d08) {
        this.d08 = d08;
    }

    public FSWSignDetailDayBean getD09() {
        return d09;
    }

    public void setD09(FSWSignDetailDayBean d09) {
        this.d09 = d09;
    }

    /**
     * From day 10 on the two digits are the day number itself, so getD10 is the tenth slot; days 1
     * to 9 are the only ones that carry a padding zero.
     */
    public FSWSignDetailDayBean getD10() {
        return d10;
    }

    public void setD10(FSWSignDetailDayBean d10) {
        this.d10 = d10;
    }

    public FSWSignDetailDayBean getD11() {
        return d11;
    }

    public void setD11(FSWSignDetailDayBean d11) {
        this.d11 = d11;
    }

    public FSWSignDetailDayBean getD12() {
        return d12;
    }

    public void setD12(FSWSignDetailDayBean d12) {
        this.d12 = d12;
    }

    public FSWSignDetailDayBean getD13() {
        return d13;
    }

    public void setD13(FSWSignDetailDayBean d13) {
        this.d13 = d13;
    }

    public FSWSignDetailDayBean getD14() {
        return d14;
    }

    public void setD14(FSWSignDetailDayBean d14) {
        this.d14 = d14;
    }

    public FSWSignDetailDayBean getD15() {
        return d15;
    }

    public void setD15(FSWSignDetailDayBean d15) {
        this.d15 = d15;
    }

    public FSWSignDetailDayBean getD16() {
        return d16;
    }

    public void setD16(FSWSignDetailDayBean d16) {
        this.d16 = d16;
    }

    public FSWSignDetailDayBean getD17() {
        return d17;
    }

    public void setD17(FSWSignDetailDayBean d17) {
        this.d17 = d17;
    }

    public FSWSignDetailDayBean getD18() {
        return d18;
    }

    public void setD18(FSWSignDetailDayBean d18) {
        this.d18 = d18;
    }

    public FSWSignDetailDayBean getD19() {
        return d19;
    }

    public void setD19(FSWSignDetailDayBean d19) {
        this.d19 = d19;
    }

    public FSWSignDetailDayBean getD20() {
        return d20;
    }

    public void setD20(FSWSignDetailDayBean d20) {
        this.d20 = d20;
    }

    public FSWSignDetailDayBean getD21() {
        return d21;
    }

    public void setD21(FSWSignDetailDayBean d21) {
        this.d21 = d21;
    }

    public FSWSignDetailDayBean getD22() {
        return d22;
    }

    public void setD22(FSWSignDetailDayBean d22) {
        this.d22 = d22;
    }

    public FSWSignDetailDayBean getD23() {
        return d23;
    }

    public void setD23(FSWSignDetailDayBean d23) {
        this.d23 = d23;
    }

    public FSWSignDetailDayBean getD24() {
        return d24;
    }

    public void setD24(FSWSignDetailDayBean d24) {
        this.d24 = d24;
    }

    public FSWSignDetailDayBean getD25() {
        return d25;
    }

    public void setD25(FSWSignDetailDayBean d25) {
        this.d25 = d25;
    }

    public FSWSignDetailDayBean getD26() {
        return d26;
    }

    public void setD26(FSWSignDetailDayBean d26) {
        this.d26 = d26;
    }

    public FSWSignDetailDayBean getD27() {
        return d27;
    }

    public void setD27(FSWSignDetailDayBean d27) {
        this.d27 = d27;
    }

    public FSWSignDetailDayBean getD28() {
        return d28;
    }

    public void setD28(FSWSignDetailDayBean d28) {
        this.d28 = d28;
    }

    /**
     * Reads of d29 to d31 are the ones most likely to meet null when fewer than 31 days have been
     * set, since nothing here fills unset slots, so callers should check before dereferencing.
     */
    public FSWSignDetailDayBean getD29() {
        return d29;
    }

    public void setD29(FSWSignDetailDayBean d29) {
        this.d29 = d29;
    }

    public FSWSignDetailDayBean getD30() {
        return d30;
    }

    public void setD30(FSWSignDetailDayBean d30) {
        this.d30 = d30;
    }

    public FSWSignDetailDayBean getD31() {
        return d31;
    }

    /**
     * As with every setter here, the last slot accepts any value including null, and nothing
     * compares it against the other thirty slots.
     */
    public void setD31(FSWSignDetailDayBean d31) {
        this.d31 = d31;
    }
}
