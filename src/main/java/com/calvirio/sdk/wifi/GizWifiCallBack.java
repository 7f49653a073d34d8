package com.calvirio.sdk.wifi;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizEventType;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import java.util.List;

/**
 * 回调接口类
 */
public class GizWifiCallBack {

    /**
     * 解除绑定设备回调
     * @param varError 错误码
     * @param did 设备did
     */
    public void didUnbindDeviceCd(GizWifiErrorCode varError, String did){

    }

    /**
     * 将一个匿名用户实例转正
     * @param varError 错误码
     */
    public void didTransAnonymousUser(GizWifiErrorCode varError){

    }

    /**
     * 设置配网结果回调
     * @param varError 错误码
     * @param mac 设备mac
     * @param did 设备did
     * @param productKey 产品key
     */
    public void setDeviceOnboardingCb(GizWifiErrorCode varError,String mac, String did, String productKey  ){

    }

    /**
     * Same event as setDeviceOnboardingCb, called right after it, but with the device object
     * itself, which may be null.
     */
    public void setDeviceOnboardingCbX(GizWifiErrorCode varError, GizWifiDevice mDevice){

    }

    /**
     * 发送手机验证码回调
     * @param varError 错误码
     */
    public void didRequestSendPhoneSMSCodeCb(GizWifiErrorCode varError){

    }

    /**
     * 查找设备列表
     * @param varError 错误码
     * @param deviceList 设备列表
     */
    public void discoveredrCb(GizWifiErrorCode varError, List<GizWifiDevice> deviceList){

    }


    /**
     * 修改用户密码回调
     * @param varError 错误码
     */
    public void didChangeUserPasswordCd(GizWifiErrorCode varError){

    }

    /**
     * 绑定设备回调
     * @param varError 错误码
     * @param did 设备did
     */
    public void didBindDeviceCd(GizWifiErrorCode varError, String did){

    }


    /**
     * 注册用户回调
     * @param varError 错误码
     * @param uid 用户id
     * @param token 用户token
     */
    public void registerUserCb(GizWifiErrorCode varError, String uid, String token){

    }

    /**
     * 用户登录回调
     * @param varError 错误码
     * @param uid 用户id
     * @param token 用户token
     */
    public void userLoginCb(GizWifiErrorCode varError, String uid, String token){

    }

    /**
     * 设置设备的订阅状态回调
     * @param result 错误码
     * @param device 设备
     * @param isSubscribed 订阅状态
     */
    public void didSetSubscribeCd(GizWifiErrorCode result, GizWifiDevice device, boolean isSubscribed){

    }
    /**
     * SDK事件提醒回调
     * @param eventType 提醒事件的类型
     * @param eventSource 事件来源
     * @param eventID 错误码
     * @param eventMessage 事件信息
     */
    public void didNotifyEventCb(GizEventType eventType, Object eventSource, GizWifiErrorCode eventID, String eventMessage){

    }

    /**
     * Called when the SDK reports a token change event. A typical response is to log in again and
     * save the new token.
     */
    public void onTokenInvalid() {
    }
}
