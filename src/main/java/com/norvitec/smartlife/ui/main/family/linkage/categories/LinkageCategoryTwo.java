/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.norvitec.smartlife.ui.main.family.linkage.categories;

public class LinkageCategoryTwo {

}
