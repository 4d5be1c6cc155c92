/*
 * Stand-in for Umeng share (UShare) shareboard.SnsPlatform: a platform on the share board.
 */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
