package com.norvitec.common.model.bean.device;

/**
 * 描述：门磁传感器的SDK基类
 */

public class DoorMagnetInductorValueBean extends DataValueBean {

}
