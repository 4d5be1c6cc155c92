/*
 * Static checks on form input, each of which handles null without throwing. The phone, money and
 * two-decimal helpers trim before checking; isDigitsOfLength does not trim.
 */
package com.brisanex.haohansdjh.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The app's string helper: null-safe checks and the validations the input
 * forms use (mobile number, digit codes, money amounts).
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * The whole part is 0 or has no leading zero, with up to two decimals. For example, "0.5" and
     * "12.30" match, while "012", "1." and "1.234" do not.
     */
    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{1,2})?$");

    public static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    /** Money as text with two decimals, e.g. "12.5" gives "12.50"; unreadable input gives "0.00". */
    public static String formatToTwoDecimals(String number) {
        try {
            // Uses HALF_UP rounding, so "2.345" becomes "2.35". toPlainString keeps large values
            // out of exponent form.
            return new BigDecimal(number.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** True when the text is exactly length digits. */
    public static boolean isDigitsOfLength(String text, int length) {
        return text != null && text.length() == length && text.matches("\\d+");
    }

    public static boolean isEmptyOrNullList(List list) {
        return list == null || list.isEmpty();
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isValidPhoneNumber(String text) {
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    /** A positive amount with at most two decimals. */
    public static boolean isValidMoney(String text) {
        if (text == null || !MONEY.matcher(text.trim()).matches()) {
            return false;
        }
        // The pattern accepts "0" and "0.00", so this sign check is what rejects a zero amount.
        return new BigDecimal(text.trim()).signum() > 0;
    }
}
