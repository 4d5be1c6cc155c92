/*
 * Empty serializable class with no fields or methods, so every instance carries no state.
 */
package com.brisanex.haohansdjh.entity.retail;

import java.io.Serializable;

public class FSWRetailListItemBean implements Serializable {

}
