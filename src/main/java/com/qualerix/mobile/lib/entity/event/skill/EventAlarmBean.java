/*
 * Groups alarm data for an event: the source, a numeric topic with its name, the alarm entries, an
 * AI name and a trace id. Lombok generates the accessors, builder and toString; the all-args
 * constructor is package-private, so other packages build instances through the builder.
 */
package com.qualerix.mobile.lib.entity.event.skill;

import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @name        EventAlarmBean
 * @description 闹钟事件数据
*/
@Getter
@Setter
@Builder
@ToString
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class EventAlarmBean {

  private String from;
  private int    topic;
  private String topicName;

  private List<AlarmContentBean> alarmList;

  private String aiName;

  private String traceId;

}
