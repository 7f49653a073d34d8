/*
 * Pairs a source string with a list of alarm entries to form a reminder event. Lombok generates
 * accessors and a builder; the constructor is package-private, so other packages must use the
 * builder.
 */
package com.qualerix.mobile.lib.entity.event.skill;

import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * @name        EventRemindBean
 * @description 提醒事件数据
*/
@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class EventRemindBean {

  private String from;

  private List<AlarmContentBean> remindList;
}
