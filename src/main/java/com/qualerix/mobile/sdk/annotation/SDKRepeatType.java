/*
 * Source-only annotation listing the repeat-type strings that SDKAlarm and SDKRemind put on their
 * repeatType field; the constants are plain String values and the annotation is dropped at compile
 * time, so nothing checks them at runtime.
 */
package com.qualerix.mobile.sdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SDKRepeatType {
    String ONCE = "";
    String EVERYDAY = "DAY";
    String EVERY_MONDAY = "D1";
    String EVERY_TUESDAY = "D2";
    String EVERY_WEDNESDAY = "D3";
    String EVERY_THURSDAY = "D4";
    String EVERY_FRIDAY = "D5";
    String EVERY_SATURDAY = "D6";
    String EVERY_SUNDAY = "D7";
    String WEEKDAY = "WEEKDAY";
    String WEEKEND = "WEEKEND";
}
