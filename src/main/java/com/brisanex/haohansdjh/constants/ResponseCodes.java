/*
 * Server response codes, held as strings, that mark an expired or invalid token.
 */
package com.brisanex.haohansdjh.constants;

/**
 * Named convenience values for dealing with response codes
 */
public interface ResponseCodes {

    String tokenExpiredCode = "10008";
    String tokenInvalidCode = "10018";

}
