/*
 * Stand-in for the Baidu Map SDK map.MapStatusUpdate: a move of the map.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}
