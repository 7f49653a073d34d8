/*
 * An empty BaseBean subtype that adds no fields or methods.
 */
package com.qualerix.mobile.lib.entity.event.ftp;

import com.qualerix.mobile.lib.entity.BaseBean;

public class FTPServerBean extends BaseBean {
}
