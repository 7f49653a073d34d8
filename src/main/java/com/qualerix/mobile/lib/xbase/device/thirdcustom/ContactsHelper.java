package com.qualerix.mobile.lib.xbase.device.thirdcustom;

/**
 * Third-party contacts of a speaker; the SDK only holds its instance.
 */
public class ContactsHelper {
}
