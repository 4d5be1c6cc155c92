/*
 * Stand-in for the ruiwenliu Horizontallibrary item interface (package inter; its real name is not
 * known here): an item of a horizontal list names the text it shows.
 */
package com.ruiwenliu.Horizontallibrary.inter;

public interface HorizontalItem {

    String getItemValue();
}
