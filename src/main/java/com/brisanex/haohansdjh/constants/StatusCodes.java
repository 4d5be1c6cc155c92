/*
 * Status values held as numeric strings; statusThree and statusThreeAlt hold the same value.
 */
package com.brisanex.haohansdjh.constants;

public interface StatusCodes {
    String statusOne = "1";
    String statusTwo = "2";
    String statusThree = "3";
    String statusThreeAlt = "3";
}
