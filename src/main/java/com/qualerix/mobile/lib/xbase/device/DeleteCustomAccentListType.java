/*
 * Gson type token keeping the List<Accent> element type for parsing.
 */
package com.qualerix.mobile.lib.xbase.device;

import com.google.gson.reflect.TypeToken;
import com.qualerix.mobile.lib.entity.bean.device.Accent;

import java.util.List;

final class DeleteCustomAccentListType extends TypeToken<List<Accent>> {
}
