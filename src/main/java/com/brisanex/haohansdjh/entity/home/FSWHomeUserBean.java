/*
 * Declares a serializable class with no fields or methods, so its instances carry no data.
 */
package com.brisanex.haohansdjh.entity.home;

import java.io.Serializable;

public class FSWHomeUserBean implements Serializable {

}
