/*
 * Carries the outcome of an authorization attempt as an event: a success flag plus a type string.
 * The constructor sets both, and the setters let a handler change them afterwards.
 */
package com.qualerix.mobile.lib.entity.event.media;

import com.qualerix.mobile.lib.entity.event.device.BaseEvent;

public class EventQQAuthState extends BaseEvent {

  public void setAuthSuccess(boolean authSuccess) {
    isAuthSuccess = authSuccess;
  }

  public void setAuthType(String authType) {
    this.authType = authType;
  }

  private boolean isAuthSuccess;

  public boolean isAuthSuccess() {
    return isAuthSuccess;
  }

  public String getAuthType() {
    return authType;
  }

  private String authType;

  public EventQQAuthState(boolean isAuthSuccess, String authType) {
    this.isAuthSuccess = isAuthSuccess;
    this.authType = authType;
  }
}
