/*
 * Empty serializable bean: it declares no fields or methods, so it carries no data.
 */
package com.brisanex.haohansdjh.entity.work;

import java.io.Serializable;

public class FSWWorkListItemBean implements Serializable {
}
