/*
 * Wraps the device-service REST endpoints behind callback-style helper methods for apartments,
 * elevators, appliances, alarms, security deploys, unlock records and unlock credentials (face, QR
 * code, wave, password, bluetooth), call logs, door monitors and user tokens. Each helper builds
 * an endpoint URL with the access token as a query parameter, adds optional query parameters or a
 * body map, and hands everything to one WeijuHttp method (get, put, postMap, putMap, postJson or
 * putJson) together with the class the response should be parsed into. A ResultCallback adapter
 * then relays the parsed result or CommandError to the caller's InfoCallback or CommandCallback,
 * after a null check on that callback. The helpers share no fields and depend on no call order,
 * except through the token string. requestAccessToken is the only helper that obtains a token, and
 * it passes that token to saveToken; every other helper expects the caller to pass the token in.
 */
package com.cynonex.weiju.api;

import android.content.Context;
import android.text.TextUtils;

import com.cynonex.weiju.WeijuCommand;
import com.cynonex.weiju.callback.CommandCallback;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.Info;
import com.cynonex.weiju.info.QiuniutTokenInfo;
import com.cynonex.weiju.info.TokenInfo;
import com.cynonex.weiju.info.apartment.ApartmentInfo;
import com.cynonex.weiju.info.apartment.ApartmentInfoList;
import com.cynonex.weiju.info.appliance.ACStatusInfo;
import com.cynonex.weiju.info.appliance.ApplianceInfo;
import com.cynonex.weiju.info.appliance.ApplianceInfoList;
import com.cynonex.weiju.info.appliance.ApplianceStatusInfo;
import com.cynonex.weiju.info.bluetooth.CreateUnlockBluetoothInfo;
import com.cynonex.weiju.info.bluetooth.UnlockBluetoothInfo;
import com.cynonex.weiju.info.elevator.ElevatorInfoList;
import com.cynonex.weiju.info.elevator.ElevatorStatusInfo;
import com.cynonex.weiju.info.face.FaceInfo;
import com.cynonex.weiju.info.passwords.UnlockPasswordInfo;
import com.cynonex.weiju.info.passwords.UnlockPasswordInfoList;
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfo;
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfoList;
import com.cynonex.weiju.info.security.AlarmInfo;
import com.cynonex.weiju.info.security.AlarmInfoList;
import com.cynonex.weiju.info.security.DeployInfo;
import com.cynonex.weiju.info.security.DeployInfoList;
import com.cynonex.weiju.info.security.IPCInfoList;
import com.cynonex.weiju.info.unlock.CreateUnlockFaceWaveInfo;
import com.cynonex.weiju.info.unlock.CreateUnlockWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockFaceWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockInfo;
import com.cynonex.weiju.info.unlock.UnlockInfoList;
import com.cynonex.weiju.info.unlock.UnlockWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockWaveInfoList;
import com.cynonex.weiju.info.voip.CallInfo;
import com.cynonex.weiju.info.voip.CallInfoList;
import com.cynonex.weiju.info.voip.MonitorInfoList;
import com.cynonex.weiju.info.voip.VoipInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * Abstract base whose protected final helpers are meant for subclasses to call. Being final, the
 * URL and body layout of each endpoint cannot be altered by overriding; a subclass can only choose
 * the arguments.
 */
public abstract class WeijuApiCommand extends WeijuCommand {

    /**
     * Passes the context up to WeijuCommand; each helper still takes its own Context argument, and
     * that argument is the one handed to WeijuHttp.
     */
    public WeijuApiCommand(Context context) {
        super(context);
    }

    //公寓
    protected final void getApartments(Context context, String token, int cursor, Integer count, long start_time, InfoCallback<ApartmentInfoList> callback) {
        // The cursor is always sent. count is an Integer, so null leaves it out. start_time uses 0
        // as its "not given" value. Example: cursor 5, count null, start_time 0 yields a query of
        // only access_token and cursor=5. With count 20 and start_time 1000, the query ends with
        // &count=20&start_time=1000, in that order.
        String url = "http://open.smart-home.example:8888/V1.0/apartments?access_token=" + token + "&cursor=" + cursor;
        if (count != null) url += "&count=" + count;
        if (start_time != 0) url += "&start_time=" + start_time;
        // The adapter changes nothing. A parsed ApartmentInfoList goes to onSuccess as it is, and
        // a CommandError goes to onFailure as it is. A null callback makes the request
        // fire-and-forget. Every other helper in this class uses the same relay shape.
        WeijuHttp.get(context, url, ApartmentInfoList.class, new ResultCallback<ApartmentInfoList>() {
            @Override
            public void onSuccess(ApartmentInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //电梯 - 发送电梯请求
    protected final void registerElevator(Context context, String token, int communityId, String group, String deviceCode, CommandCallback callback) {
        // This endpoint is not scoped to an apartment; the body identifies the target elevator by
        // community, device code and group.
        String url = "http://open.smart-home.example:8888/V1.0/elevators?access_token=" + token;

        // All three keys go into the map unconditionally, so a null group or deviceCode is still
        // present as a map entry; how postMap sends such an entry is decided inside WeijuHttp.
        Map<String ,Object> map = new HashMap<>();
        map.put("community_id", communityId);
        map.put("device_code", deviceCode);
        map.put("group", group);

        // The response is parsed only as the base Info type and then discarded; the
        // CommandCallback learns only whether the request succeeded, with no payload.
        WeijuHttp.postMap(context, url, map, Info.class, new ResultCallback<Info>() {
            @Override
            public void onSuccess(Info result) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 绑定门禁编码
    protected final void bindApartmentCode(Context context, String token, String encryptData, int place, InfoCallback<ApartmentInfo> callback) {
        // Binds using whichever of encrypted data and place the caller supplies; the response is
        // the resulting ApartmentInfo.
        String url = "http://open.smart-home.example:8888/V1.0/apartments/code_bind?access_token=" + token;

        Map<String ,Object> map = new HashMap<>();
        // encrypt_data is omitted when it is null or the empty string, so a caller can send place
        // alone.
        if (encryptData != null && !TextUtils.isEmpty(encryptData)) {
            map.put("encrypt_data", encryptData);
        }
        // place is forwarded only when it is exactly 0 or 1. Any other value, for example -1 or 2,
        // silently drops the key. If encryptData is also empty, the POST goes out with an empty
        // map.
        if (place == 0 || place == 1) {
            map.put("place", place);
        }

        // The parsed ApartmentInfo is passed on to the caller as it is; failures arrive as
        // CommandError from WeijuHttp.
        WeijuHttp.postMap(context, url, map, ApartmentInfo.class, new ResultCallback<ApartmentInfo>() {
            @Override
            public void onSuccess(ApartmentInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 绑定公寓信息
    protected final void bindApartmentInfo(Context context, String token, String city, String community, String address, InfoCallback<ApartmentInfo> callback) {
        // City, community and address are all required by this helper's shape: they are put
        // without checks, so null or empty strings are sent as given.
        String url = "http://open.smart-home.example:8888/V1.0/apartments/info_bind?access_token=" + token;

        Map<String ,Object> map = new HashMap<>();
        map.put("city", city);
        map.put("community", community);
        map.put("address", address);

        // Success yields the ApartmentInfo the server returns after binding; nothing is cached
        // locally.
        WeijuHttp.postMap(context, url, map, ApartmentInfo.class, new ResultCallback<ApartmentInfo>() {
            @Override
            public void onSuccess(ApartmentInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 删除公寓
    protected final void deleteApartment(Context context, String token, String apartmentId, CommandCallback callback) {
        // The apartment id is inserted with String.format, so a null id becomes the literal text
        // "null" in the path rather than raising an exception.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s", apartmentId) + "?access_token=" + token;
        // The removal is expressed by the URL and a put with no body. The Info reply is dropped,
        // and the CommandCallback gets a bare onSuccess.
        WeijuHttp.put(context, url, Info.class, new ResultCallback<Info>() {
            @Override
            public void onSuccess(Info result) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 获取公寓信息
    protected final void getApartment(Context context, String token, String apartmentId, InfoCallback<ApartmentInfo> callback) {
        // The URL is built by plain concatenation instead of String.format, with the same result:
        // a null id still appears as "null" in the path.
        String url = "http://open.smart-home.example:8888/V1.0/apartments/" + apartmentId + "?access_token=" + token;
        // The single apartment's details are parsed into ApartmentInfo; the same class that the
        // two bind helpers return.
        WeijuHttp.get(context, url, ApartmentInfo.class, new ResultCallback<ApartmentInfo>() {
            @Override
            public void onSuccess(ApartmentInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 电梯列表
    protected final void getElevators(Context context, String token, String apartmentId, InfoCallback<ElevatorInfoList> callback) {
        // Lists the elevators under one apartment; the URL takes no paging or filter parameters,
        // so the server decides how much is returned.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/elevators", apartmentId) + "?access_token=" + token;
        WeijuHttp.get(context, url, ElevatorInfoList.class, new ResultCallback<ElevatorInfoList>() {
            @Override
            public void onSuccess(ElevatorInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 -  IPC列表
    protected final void getIpcs(Context context, String token, String apartmentId, InfoCallback<IPCInfoList> callback) {
        // Same unpaged collection pattern as getElevators, for the apartment's IPC devices, parsed
        // into IPCInfoList.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/ipcs", apartmentId) + "?access_token=" + token;
        WeijuHttp.get(context, url, IPCInfoList.class, new ResultCallback<IPCInfoList>() {
            @Override
            public void onSuccess(IPCInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 获取设防列表
    protected final void getDeploys(Context context, String token, String apartmentId, InfoCallback<DeployInfoList> callback) {
        // Lists the apartment's deploys with a GET; createDeploy uses the same URL with a PUT to
        // change the deploy mode.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/deploys", apartmentId) + "?access_token=" + token;
        WeijuHttp.get(context, url, DeployInfoList.class, new ResultCallback<DeployInfoList>() {
            @Override
            public void onSuccess(DeployInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 -  报警列表
    protected final void getAlarms(Context context, String token, String apartmentId, int page, int limit, InfoCallback<AlarmInfoList> callback) {
        // Paged alarm listing. The caller's limit is sent under the query key size.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/alarms", apartmentId) + "?access_token=" + token;
        // Negative page numbers are clamped to 0 rather than omitted, so page is always present.
        // Example: page -3 produces &page=0, and page 2 produces &page=2.
        if (page >= 0) {
            url += "&" + "page=" + page;
        } else {
            url += "&" + "page=" + 0;
        }
        // The same clamp applies to limit: -1 becomes &size=0. The query therefore always ends
        // with page and then size, after the token.
        if (limit >= 0) {
            url += "&" + "size=" + limit;
        } else {
            url += "&" + "size=" + 0;
        }
        // The paged result is parsed into AlarmInfoList, the same type getAlarmsByTime returns, so
        // callers can treat both forms alike.
        WeijuHttp.get(context, url, AlarmInfoList.class, new ResultCallback<AlarmInfoList>() {
            @Override
            public void onSuccess(AlarmInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    /**
     * Same alarms endpoint as getAlarms, but filtered by a time window instead of page and size. A
     * bound of 0 means "not given" and is left out. If both bounds are 0, the request carries only
     * the token. Example: start 100, end 0 sends only &start_time=100.
     */
    protected final void getAlarmsByTime(Context context, String token, String apartmentId, long start_time, long end_time, InfoCallback<AlarmInfoList> callback) {
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/alarms", apartmentId) + "?access_token=" + token;
        if (start_time != 0) url += "&start_time=" + start_time;
        if (end_time != 0) url += "&end_time=" + end_time;
        WeijuHttp.get(context, url, AlarmInfoList.class, new ResultCallback<AlarmInfoList>() {
            @Override
            public void onSuccess(AlarmInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓-  报警详情
    protected final void getAlarm(Context context, String token, String apartmentId, String alarmId, InfoCallback<AlarmInfo> callback) {
        // The format string ends with a slash, and the alarm id is appended after it, giving
        // apartments/<apartmentId>/alarms/<alarmId> before the query string.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/alarms/", apartmentId) + alarmId + "?access_token=" + token;
        WeijuHttp.get(context, url, AlarmInfo.class, new ResultCallback<AlarmInfo>() {
            @Override
            public void onSuccess(AlarmInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 编辑公寓设备信息
    protected final void updateAppliance(Context context, String token, String apartmentId, int id, String type, String name, String position, String description, InfoCallback<ApplianceInfo> callback) {
        // The numeric appliance id is appended after the formatted prefix. getApplianceStatus
        // reads from the same URL with a GET, while this helper writes with putMap.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/appliances/", apartmentId) + id + "?access_token=" + token;

        Map<String ,Object> map = new HashMap<>();
        // Each field is sent only when it is non-empty, so only the attributes being changed are
        // transmitted. This also means this helper cannot set a field to the empty string. If all
        // four are empty, an empty map is still PUT.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(position)) {
            map.put("position", position);
        }
        if (!TextUtils.isEmpty(description)) {
            map.put("description", description);
        }

        // The server's updated ApplianceInfo is returned through the callback; nothing is merged
        // locally.
        WeijuHttp.putMap(context, url, map, ApplianceInfo.class, new ResultCallback<ApplianceInfo>() {
            @Override
            public void onSuccess(ApplianceInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    // 公寓 - 获取公寓设备列表
    protected final void getAppliances(Context context, String token, String apartmentId, int page, int limit, String type, InfoCallback<ApplianceInfoList> callback) {
        // The type filter is appended first and only when non-empty, followed by the
        // always-present page and size. Example: type "light", page 1, limit 10 gives
        // &type=light&page=1&size=10.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/appliances", apartmentId) + "?access_token=" + token;
        if (!TextUtils.isEmpty(type)) {
            url += "&type=" + type;
        }
        // Negative page and limit values are clamped to 0 in the same way as in getAlarms, so the
        // paging keys are never missing.
        if (page >= 0) {
            url += "&" + "page=" + page;
        } else {
            url += "&" + "page=" + 0;
        }
        if (limit >= 0) {
            url += "&" + "size=" + limit;
        } else {
            url += "&" + "size=" + 0;
        }
        WeijuHttp.get(context, url, ApplianceInfoList.class, new ResultCallback<ApplianceInfoList>() {
            @Override
            public void onSuccess(ApplianceInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    // 公寓 - 获取公寓设备状态信息
    protected final void getApplianceStatus(Context context, String token, String apartmentId, int id, InfoCallback<ApplianceStatusInfo> callback) {
        // This URL matches the one updateAppliance writes to; here it is read with a GET and
        // parsed into ApplianceStatusInfo rather than ApplianceInfo.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/appliances/", apartmentId) + id + "?access_token=" + token;
        WeijuHttp.get(context, url, ApplianceStatusInfo.class, new ResultCallback<ApplianceStatusInfo>() {
            @Override
            public void onSuccess(ApplianceStatusInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    // 公寓 - 编辑公寓空调设备信息
    protected final void updateAcStatus(Context context, String token, String apartmentId, int id, Integer status, Integer mode, Float temperature, Integer direction, Integer wind, InfoCallback<ACStatusInfo> callback) {
        // The "/ac" suffix selects the air-conditioner control endpoint under the appliance id, so
        // this path differs from the plain appliance URL.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/appliances/", apartmentId) + id + "/ac?access_token=" + token;

        // Boxed parameters let the caller change any subset of settings: null means "leave as is"
        // and is not sent. Example: only temperature 26.0f given produces a map with a single
        // temperature entry. The integer codes are forwarded as given and are not range-checked
        // here.
        Map<String ,Object> map = new HashMap<>();
        if (status != null) {
            map.put("status", status);
        }
        if (mode != null) {
            map.put("mode", mode);
        }
        if (temperature != null) {
            map.put("temperature", temperature);
        }
        if (direction != null) {
            map.put("direction", direction);
        }
        if (wind != null) {
            map.put("wind", wind);
        }

        // Posted as a map, and the reply is parsed into ACStatusInfo, so the caller receives the
        // resulting air-conditioner state.
        WeijuHttp.postMap(context, url, map, ACStatusInfo.class, new ResultCallback<ACStatusInfo>() {
            @Override
            public void onSuccess(ACStatusInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 获取单个电梯信息
    protected final void getElevatorStatus(Context context, String token, String apartmentId, int id, InfoCallback<ElevatorStatusInfo> callback) {
        // Reads a single elevator by its numeric id under the apartment; controlElevator posts to
        // exactly this URL.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/elevators/", apartmentId) + id + "?access_token=" + token;
        WeijuHttp.get(context, url, ElevatorStatusInfo.class, new ResultCallback<ElevatorStatusInfo>() {
            @Override
            public void onSuccess(ElevatorStatusInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 控制电梯
    protected final void controlElevator(Context context, String token, String apartmentId, int id, String direct, String start, String end, CommandCallback callback) {
        // Same URL as getElevatorStatus, used with a POST whose body carries the movement request.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/elevators/", apartmentId) + id + "?access_token=" + token;

        Map<String ,Object> map = new HashMap<>();
        // direct, start and end are each optional and are dropped when null or empty, so a call
        // with all three empty posts an empty map.
        if (!TextUtils.isEmpty(direct)) {
            map.put("direct", direct);
        }
        if (!TextUtils.isEmpty(start)) {
            map.put("start", start);
        }
        if (!TextUtils.isEmpty(end)) {
            map.put("end", end);
        }

        // Only success or failure is reported; the Info reply is discarded.
        WeijuHttp.postMap(context, url, map, Info.class, new ResultCallback<Info>() {
            @Override
            public void onSuccess(Info result) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓-  开门记录列表
    protected final void getUnlocks(Context context, String token, String apartmentId, int page, int limit, InfoCallback<UnlockInfoList> callback) {
        // Paged unlock records. Like the other paged lists, page and size are always present.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks", apartmentId) + "?access_token=" + token;
        // A negative page or limit becomes 0. Example: page -1 and limit 15 produce
        // &page=0&size=15.
        if (page >= 0) {
            url += "&" + "page=" + page;
        } else {
            url += "&" + "page=" + 0;
        }
        if (limit >= 0) {
            url += "&" + "size=" + limit;
        } else {
            url += "&" + "size=" + 0;
        }
        WeijuHttp.get(context, url, UnlockInfoList.class, new ResultCallback<UnlockInfoList>() {
            @Override
            public void onSuccess(UnlockInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 发送开门指令
    protected final void sendUnlockCommand(Context context, String token, String apartmentId, int communityId, String deviceCode, CommandCallback callback) {
        // The endpoint depends on apartmentId. A non-empty id selects the apartment-scoped
        // unlocks/command path. A null or empty id selects the top-level unlocks/command path,
        // which sendUnlockCommandByGroup also uses.
        String url;
        if (!TextUtils.isEmpty(apartmentId)) {
            url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/command", apartmentId) + "?access_token=" + token;
        } else {
            url = "http://open.smart-home.example:8888/V1.0/unlocks/command?access_token=" + token;
        }

        // Both body keys are sent unconditionally, even when deviceCode is null.
        Map<String ,Object> map = new HashMap<>();
        map.put("community_id", communityId);
        map.put("device_code", deviceCode);

        // As with the other command-style helpers, the Info reply is discarded and only completion
        // is reported.
        WeijuHttp.postMap(context, url, map, Info.class, new ResultCallback<Info>() {
            @Override
            public void onSuccess(Info result) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 发送开门指令通过group
    protected final void sendUnlockCommandByGroup(Context context, String token, String group, int communityId, String deviceCode, CommandCallback callback) {
        // Always uses the top-level unlock command endpoint. It differs from sendUnlockCommand
        // with an empty apartmentId only by the extra group key in the body.
        String url = "http://open.smart-home.example:8888/V1.0/unlocks/command?access_token=" + token;

        Map<String ,Object> map = new HashMap<>();
        map.put("community_id", communityId);
        map.put("device_code", deviceCode);
        map.put("group", group);

        WeijuHttp.postMap(context, url, map, Info.class, new ResultCallback<Info>() {
            @Override
            public void onSuccess(Info result) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 公寓开门记录列表
    protected final void getUnlocksByTime(Context context, String token, String apartmentId, long start_time, long end_time, InfoCallback<UnlockInfoList> callback) {
        // Time-window variant of getUnlocks on the same endpoint: 0 leaves a bound out, and the
        // page and size keys are never added.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks", apartmentId) + "?access_token=" + token;
        if (start_time != 0) url += "&start_time=" + start_time;
        if (end_time != 0) url += "&end_time=" + end_time;
        WeijuHttp.get(context, url, UnlockInfoList.class, new ResultCallback<UnlockInfoList>() {
            @Override
            public void onSuccess(UnlockInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 开门记录详情
    protected final void getUnlock(Context context, String token, String apartmentId, String unlockId, InfoCallback<UnlockInfo> callback) {
        // Looks up one unlock record by its string id, which is appended after the unlocks/
        // prefix.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/", apartmentId) + unlockId + "?access_token=" + token;
        WeijuHttp.get(context, url, UnlockInfo.class, new ResultCallback<UnlockInfo>() {
            @Override
            public void onSuccess(UnlockInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 获取当前设防
    protected final void getCurrentDeploy(Context context, String token, String apartmentId, InfoCallback<DeployInfo> callback) {
        // The fixed "current" segment after deploys selects the active deploy, parsed into a
        // single DeployInfo.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/deploys/current", apartmentId) + "?access_token=" + token;
        WeijuHttp.get(context, url, DeployInfo.class, new ResultCallback<DeployInfo>() {
            @Override
            public void onSuccess(DeployInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 设防
    protected final void createDeploy(Context context, String token, String apartmentId, int mode, String password, CommandCallback callback) {
        // Sets the deploy mode with a PUT to the collection URL that getDeploys reads with a GET.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/deploys", apartmentId) + "?access_token=" + token;

        Map<String ,Object> map = new HashMap<>();
        // mode is always sent, whatever its value. password is optional and is dropped when null
        // or empty.
        map.put("mode", mode);
        if (!TextUtils.isEmpty(password)) {
            map.put("password", password);
        }

        // Completion only: the Info reply is not passed on.
        WeijuHttp.putMap(context, url, map, Info.class, new ResultCallback<Info>() {
            @Override
            public void onSuccess(Info result) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 删除人脸识别
    protected final void deleteUnlockFace(Context context, String token, String apartmentId, InfoCallback<Info> callback) {
        // Removes the face entry with a bodiless put. Unlike deleteApartment, the parsed Info is
        // handed to an InfoCallback<Info>, so the caller can inspect the reply.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/face", apartmentId) + "?access_token=" + token;
        WeijuHttp.put(context, url, Info.class, new ResultCallback<Info>() {
            @Override
            public void onSuccess(Info result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 创建人脸识别
    protected final void createUnlockFace(Context context, String token, String apartmentId, String remark, long effect_time, long expired_time, List<String> url_list, InfoCallback<FaceInfo> callback) {
        // Creates the apartment's face entry. getUnlockFace, saveUnlockFace and deleteUnlockFace
        // all address this same URL.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/face", apartmentId) + "?access_token=" + token;

        Map<String ,Object> map = new HashMap<>();
        // Time bounds use 0 as "not given", so a literal 0 timestamp can never be sent.
        if (effect_time != 0) {
            map.put("effect_time", effect_time);
        }
        if (expired_time != 0) {
            map.put("expired_time", expired_time);
        }
        // url_list is omitted only when null. An empty list is still included and is sent as an
        // empty array.
        if (url_list != null) {
            map.put("url_list", url_list);
        }
        // remark is dropped when null or empty.
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }

        // Unlike the map-posting helpers, this one serializes the map itself with
        // JSONObject.fromObject and sends the string through postJson. This turns url_list into a
        // JSON array inside the object.
        WeijuHttp.postJson(context, url, JSONObject.fromObject(map).toString(), FaceInfo.class, new ResultCallback<FaceInfo>() {
            @Override
            public void onSuccess(FaceInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 获取人脸识别
    protected final void getUnlockFace(Context context, String token, String apartmentId, InfoCallback<FaceInfo> callback) {
        // Fetches the current face entry as FaceInfo, the same type create and save return.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/face", apartmentId) + "?access_token=" + token;
        WeijuHttp.get(context, url, FaceInfo.class, new ResultCallback<FaceInfo>() {
            @Override
            public void onSuccess(FaceInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 更新人脸识别
    protected final void saveUnlockFace(Context context, String token, String apartmentId, String remark, long effect_time, long expired_time, List<String> url_list, InfoCallback<FaceInfo> callback) {
        // Builds exactly the same optional body as createUnlockFace; only the HTTP method differs.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/face", apartmentId) + "?access_token=" + token;

        Map<String ,Object> map = new HashMap<>();
        // Fields left at 0, null or empty are absent from the body, so an update sends only what
        // the caller supplies.
        if (effect_time != 0) {
            map.put("effect_time", effect_time);
        }
        if (expired_time != 0) {
            map.put("expired_time", expired_time);
        }
        if (url_list != null) {
            map.put("url_list", url_list);
        }
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }

        // putJson replaces postJson, and the JSON string is produced the same way as on create.
        WeijuHttp.putJson(context, url, JSONObject.fromObject(map).toString(), FaceInfo.class, new ResultCallback<FaceInfo>() {
            @Override
            public void onSuccess(FaceInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 删除二维码
    protected final void deleteUnlockQrcode(Context context, String token, String apartmentId, int id, InfoCallback<Info> callback) {
        // Deletes one QR code by its numeric id with a bodiless put, and returns the raw Info
        // reply.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/qrcode/", apartmentId) + id + "?access_token=" + token;
        WeijuHttp.put(context, url, Info.class, new ResultCallback<Info>() {
            @Override
            public void onSuccess(Info result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 生成二维码
    protected final void createUnlockQrcode(Context context, String token, String apartmentId, int count, int type, String remark, long effect_time, long expired_time, InfoCallback<UnlockQrcodeInfo> callback) {
        // Generates a QR code for the apartment; the reply is parsed into UnlockQrcodeInfo, the
        // type getUnlockQrcode also uses.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/qrcode", apartmentId) + "?access_token=" + token;

        Map<String ,Object> map = new HashMap<>();
        // type is always sent as given, while the remaining fields are optional.
        map.put("type", type);

        // Zero effect and expiry times are omitted, as is a zero count. Example: count 0 with type
        // 1 sends only type plus any non-zero times and a non-empty remark.
        if (effect_time != 0) {
            map.put("effect_time", effect_time);
        }
        if (expired_time != 0) {
            map.put("expired_time", expired_time);
        }
        if (count != 0) {
            map.put("count", count);
        }
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }

        // Posted as a form-style map, unlike the face helpers, which send a JSON string.
        WeijuHttp.postMap(context, url, map, UnlockQrcodeInfo.class, new ResultCallback<UnlockQrcodeInfo>() {
            @Override
            public void onSuccess(UnlockQrcodeInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 获取二维码
    protected final void getUnlockQrcode(Context context, String token, String apartmentId, int id, InfoCallback<UnlockQrcodeInfo> callback) {
        // Fetches one QR code by its numeric id, appended after the qrcode/ prefix.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/qrcode/", apartmentId) + id + "?access_token=" + token;
        WeijuHttp.get(context, url, UnlockQrcodeInfo.class, new ResultCallback<UnlockQrcodeInfo>() {
            @Override
            public void onSuccess(UnlockQrcodeInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 获取二维码列表
    protected final void getUnlockQrcodes(Context context, String token, String apartmentId, InfoCallback<UnlockQrcodeInfoList> callback) {
        // Lists all QR codes for the apartment without paging parameters.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/qrcode", apartmentId) + "?access_token=" + token;
        WeijuHttp.get(context, url, UnlockQrcodeInfoList.class, new ResultCallback<UnlockQrcodeInfoList>() {
            @Override
            public void onSuccess(UnlockQrcodeInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 获取门禁码
    protected final void getUnlockWave(Context context, String token, String apartmentId, String waveId, InfoCallback<UnlockWaveInfo> callback) {
        // The wave id is a String here, while deleteUnlockWave takes an int; both are simply
        // concatenated into the path.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/waves/", apartmentId) + waveId + "?access_token=" + token;
        WeijuHttp.get(context, url, UnlockWaveInfo.class, new ResultCallback<UnlockWaveInfo>() {
            @Override
            public void onSuccess(UnlockWaveInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 删除门禁码
    protected final void deleteUnlockWave(Context context, String token, String apartmentId, int waveId, InfoCallback<Info> callback) {
        // Bodiless put to the wave's URL; the Info reply is passed to the caller.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/waves/", apartmentId) + waveId + "?access_token=" + token;
        WeijuHttp.put(context, url, Info.class, new ResultCallback<Info>() {
            @Override
            public void onSuccess(Info result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 获取门禁码列表
    protected final void getUnlockWaves(Context context, String token, String apartmentId, int type, int page, int limit, InfoCallback<UnlockWaveInfoList> callback) {
        // Paged wave listing with an optional type filter, followed by the clamped page and size.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/waves", apartmentId) + "?access_token=" + token;
        // The type filter applies only for 0 or 1. Any other value, for example -1, omits it, and
        // the listing covers all types.
        if (type == 0 || type == 1) {
            url += "&type=" + type;
        }
        if (page >= 0) {
            url += "&" + "page=" + page;
        } else {
            url += "&" + "page=" + 0;
        }
        // Limit is clamped like page: a negative value becomes size=0 instead of being omitted.
        if (limit >= 0) {
            url += "&" + "size=" + limit;
        } else {
            url += "&" + "size=" + 0;
        }
        WeijuHttp.get(context, url, UnlockWaveInfoList.class, new ResultCallback<UnlockWaveInfoList>() {
            @Override
            public void onSuccess(UnlockWaveInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 查询门禁码列表
    protected final void getUnlockWavesByTime(Context context, String token, String apartmentId, int type, long start_time, long end_time, InfoCallback<UnlockWaveInfoList> callback) {
        // Time-window variant of getUnlockWaves: it uses the same 0-or-1 type rule, and 0 bounds
        // are omitted. Example: type 1, start 0, end 500 gives &type=1&end_time=500.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/waves", apartmentId) + "?access_token=" + token;
        if (type == 0 || type == 1) {
            url += "&type=" + type;
        }
        if (start_time != 0) url += "&start_time=" + start_time;
        if (end_time != 0) url += "&end_time=" + end_time;

        WeijuHttp.get(context, url, UnlockWaveInfoList.class, new ResultCallback<UnlockWaveInfoList>() {
            @Override
            public void onSuccess(UnlockWaveInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 创建门禁码
    protected final void createUnlockWave(Context context, String token, String apartmentId, long effect_time, long expired_time, int count, int type, String remark, InfoCallback<CreateUnlockWaveInfo> callback) {
        // Creates a wave code; the reply type CreateUnlockWaveInfo differs from the UnlockWaveInfo
        // returned by getUnlockWave.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/waves", apartmentId) + "?access_token=" + token;

        Map<String ,Object> map = new HashMap<>();
        // Unlike the list filters, type is sent here for any integer, not only 0 or 1.
        map.put("type", type);

        // Effect time, expiry time and count are omitted when 0, and remark when null or empty.
        if (effect_time != 0) {
            map.put("effect_time", effect_time);
        }
        if (expired_time != 0) {
            map.put("expired_time", expired_time);
        }
        if (count != 0) {
            map.put("count", count);
        }
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }

        // Posted as a map; the creation result reaches the caller as it is.
        WeijuHttp.postMap(context, url, map, CreateUnlockWaveInfo.class, new ResultCallback<CreateUnlockWaveInfo>() {
            @Override
            public void onSuccess(CreateUnlockWaveInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 删除密码
    protected final void deleteUnlockPassword(Context context, String token, String apartmentId, int passwordId, InfoCallback<Info> callback) {
        // Deletes one password by its numeric id with a bodiless put, and returns the raw Info
        // reply.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/passwords/", apartmentId) + passwordId + "?access_token=" + token;
        WeijuHttp.put(context, url, Info.class, new ResultCallback<Info>() {
            @Override
            public void onSuccess(Info result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 创建密码
    protected final void createUnlockPassword(Context context, String token, String apartmentId, long effect_time, long expired_time, int count, String remark, InfoCallback<UnlockPasswordInfo> callback) {
        // Creates an unlock password. Unlike the wave and QR helpers, the body has no type key.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/passwords", apartmentId) + "?access_token=" + token;

        // Every field is optional. A call with zero times, zero count and no remark posts an empty
        // map.
        Map<String ,Object> map = new HashMap<>();
        if (effect_time != 0) {
            map.put("effect_time", effect_time);
        }
        if (expired_time != 0) {
            map.put("expired_time", expired_time);
        }
        if (count != 0) {
            map.put("count", count);
        }
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }

        // The created UnlockPasswordInfo is the same type getUnlockPassword returns.
        WeijuHttp.postMap(context, url, map, UnlockPasswordInfo.class, new ResultCallback<UnlockPasswordInfo>() {
            @Override
            public void onSuccess(UnlockPasswordInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 -  获取密码
    protected final void getUnlockPassword(Context context, String token, String apartmentId, int passwordId, InfoCallback<UnlockPasswordInfo> callback) {
        // Reads one password by its numeric id, appended after passwords/.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/passwords/", apartmentId) + passwordId + "?access_token=" + token;
        WeijuHttp.get(context, url, UnlockPasswordInfo.class, new ResultCallback<UnlockPasswordInfo>() {
            @Override
            public void onSuccess(UnlockPasswordInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 获取密码列表
    protected final void getUnlockPasswords(Context context, String token, String apartmentId, InfoCallback<UnlockPasswordInfoList> callback) {
        // Lists all passwords for the apartment with no paging or filters.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/passwords", apartmentId) + "?access_token=" + token;
        WeijuHttp.get(context, url, UnlockPasswordInfoList.class, new ResultCallback<UnlockPasswordInfoList>() {
            @Override
            public void onSuccess(UnlockPasswordInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 提交加密开门码
    protected final void createUnlockCode(Context context, String token, String apartmentId, String encryptData, CommandCallback callback) {
        // Submits encrypted unlock data for the apartment; only completion is reported.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/code", apartmentId) + "?access_token=" + token;

        Map<String ,Object> map = new HashMap<>();
        // encrypt_data is put unconditionally, so null or empty values are sent as well;
        // bindApartmentCode, by contrast, drops an empty value.
        map.put("encrypt_data", encryptData);

        WeijuHttp.postMap(context, url, map, Info.class, new ResultCallback<Info>() {
            @Override
            public void onSuccess(Info result) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 删除蓝牙
    protected final void deleteUnlockBluetooth(Context context, String token, String apartmentId, InfoCallback<Info> callback) {
        // The bluetooth entry is addressed without an id, so this bodiless put targets the
        // apartment's single bluetooth endpoint.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/bluetooth", apartmentId) + "?access_token=" + token;
        WeijuHttp.put(context, url, Info.class, new ResultCallback<Info>() {
            @Override
            public void onSuccess(Info result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 获取蓝牙
    protected final void getUnlockBluetooth(Context context, String token, String apartmentId, InfoCallback<UnlockBluetoothInfo> callback) {
        // Reads the apartment's bluetooth unlock data from the same URL used for deletion and
        // creation.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/bluetooth", apartmentId) + "?access_token=" + token;
        WeijuHttp.get(context, url, UnlockBluetoothInfo.class, new ResultCallback<UnlockBluetoothInfo>() {
            @Override
            public void onSuccess(UnlockBluetoothInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 创建蓝牙码
    protected final void createUnlockBluetooth(Context context, String token, String apartmentId, int count, long effect_time, long expired_time, InfoCallback<CreateUnlockBluetoothInfo> callback) {
        // Creates bluetooth unlock data. The reply type CreateUnlockBluetoothInfo differs from the
        // UnlockBluetoothInfo returned by the get helper.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/bluetooth", apartmentId) + "?access_token=" + token;

        Map<String ,Object> map = new HashMap<>();
        // Effect time, expiry time and count follow the usual rule that 0 means "leave out"; there
        // is no remark field here.
        if (effect_time != 0) {
            map.put("effect_time", effect_time);
        }
        if (expired_time != 0) {
            map.put("expired_time", expired_time);
        }
        if (count != 0) {
            map.put("count", count);
        }

        WeijuHttp.postMap(context, url, map, CreateUnlockBluetoothInfo.class, new ResultCallback<CreateUnlockBluetoothInfo>() {
            @Override
            public void onSuccess(CreateUnlockBluetoothInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 删除人脸识别声波码
    protected final void deleteUnlockFaceWave(Context context, String token, String apartmentId, InfoCallback<Info> callback) {
        // Face-wave data also has no id in its URL, so this bodiless put addresses the apartment's
        // single face-wave entry.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/face/wave", apartmentId) + "?access_token=" + token;
        WeijuHttp.put(context, url, Info.class, new ResultCallback<Info>() {
            @Override
            public void onSuccess(Info result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 获取人脸识别声波码
    protected final void getUnlockFaceWave(Context context, String token, String apartmentId, InfoCallback<UnlockFaceWaveInfo> callback) {
        // Reads the apartment's face-wave entry from the same URL that the delete and create
        // helpers use.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/face/wave", apartmentId) + "?access_token=" + token;
        WeijuHttp.get(context, url, UnlockFaceWaveInfo.class, new ResultCallback<UnlockFaceWaveInfo>() {
            @Override
            public void onSuccess(UnlockFaceWaveInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 创建人脸识别声波码
    protected final void createUnlockFaceWave(Context context, String token, String apartmentId, long effect_time, long expired_time, InfoCallback<CreateUnlockFaceWaveInfo> callback) {
        // Only the two time bounds are accepted; when both are 0, the POST body is an empty map.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/unlocks/face/wave", apartmentId) + "?access_token=" + token;

        Map<String ,Object> map = new HashMap<>();
        if (effect_time != 0) {
            map.put("effect_time", effect_time);
        }
        if (expired_time != 0) {
            map.put("expired_time", expired_time);
        }

        // The reply is parsed into CreateUnlockFaceWaveInfo and passed on as it is.
        WeijuHttp.postMap(context, url, map, CreateUnlockFaceWaveInfo.class, new ResultCallback<CreateUnlockFaceWaveInfo>() {
            @Override
            public void onSuccess(CreateUnlockFaceWaveInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 -  视频通话列表
    protected final void getCalls(Context context, String token, String apartmentId, int page, int limit, InfoCallback<CallInfoList> callback) {
        // Paged call records. Negative page or limit values are clamped to 0, as in the other
        // paged lists.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/calls", apartmentId) + "?access_token=" + token;
        if (page >= 0) {
            url += "&" + "page=" + page;
        } else {
            url += "&" + "page=" + 0;
        }
        if (limit >= 0) {
            url += "&" + "size=" + limit;
        } else {
            url += "&" + "size=" + 0;
        }
        WeijuHttp.get(context, url, CallInfoList.class, new ResultCallback<CallInfoList>() {
            @Override
            public void onSuccess(CallInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    /**
     * Time-window variant of getCalls on the same endpoint. Zero bounds are omitted, and no paging
     * keys are added.
     */
    protected final void getCallsByTime(Context context, String token, String apartmentId, long start_time, long end_time, InfoCallback<CallInfoList> callback) {
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/calls", apartmentId) + "?access_token=" + token;
        if (start_time != 0) url += "&start_time=" + start_time;
        if (end_time != 0) url += "&end_time=" + end_time;
        WeijuHttp.get(context, url, CallInfoList.class, new ResultCallback<CallInfoList>() {
            @Override
            public void onSuccess(CallInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 -  视频通话详情
    protected final void getCall(Context context, String token, String apartmentId, String callId, InfoCallback<CallInfo> callback) {
        // Looks up one call by its string id, which is appended after calls/.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/calls/", apartmentId) + callId + "?access_token=" + token;
        WeijuHttp.get(context, url, CallInfo.class, new ResultCallback<CallInfo>() {
            @Override
            public void onSuccess(CallInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //公寓 - 门口机列表
    protected final void getMonitors(Context context, String token, String apartmentId, InfoCallback<MonitorInfoList> callback) {
        // Lists the apartment's monitor devices without paging.
        String url = String.format("http://open.smart-home.example:8888/V1.0/apartments/%s/monitors", apartmentId) + "?access_token=" + token;
        WeijuHttp.get(context, url, MonitorInfoList.class, new ResultCallback<MonitorInfoList>() {
            @Override
            public void onSuccess(MonitorInfoList result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //TOKEN - 获取访问令牌
    protected final void requestAccessToken(Context context, String grant_type, String client_id, String client_secret, String uuid, String user_id, int platform, String user_remark, CommandCallback callback) {
        // This is the only helper whose request carries no access_token. Its credentials travel in
        // the POST body instead.
        Map<String ,Object> map = new HashMap<>();
        map.put("grant_type", grant_type);
        map.put("client_id", client_id);
        map.put("client_secret", client_secret);
        map.put("uuid", uuid);
        map.put("user_id", user_id);
        // The platform argument is sent under the key type, not platform.
        map.put("type", platform);
        // user_remark is optional and is dropped when null or empty; all other fields are sent as
        // given.
        if (user_remark != null && !TextUtils.isEmpty(user_remark)) {
            map.put("user_remark", user_remark);
        }

        // The token endpoint is passed directly as a literal and is not built through a URL
        // variable.
        WeijuHttp.postMap(context, "http://open.smart-home.example:8888/V1.0/users/access_token", map, TokenInfo.class, new ResultCallback<TokenInfo>() {
            @Override
            public void onSuccess(TokenInfo result) {
                // The access token is handed to saveToken before the caller is notified, so a
                // successful callback means that hand-off has already happened. On failure nothing
                // is saved and only the error is relayed.
                saveToken(result.getAccess_token());
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    // 获取用户VOIP信息
    protected final void getVoipInfo(Context context, String token, InfoCallback<VoipInfo> callback) {
        // Fetches the user's VOIP details with the supplied token; no apartment is involved.
        String url = "http://open.smart-home.example:8888/V1.0/users/voip?access_token=" + token;
        WeijuHttp.get(context, url, VoipInfo.class, new ResultCallback<VoipInfo>() {
            @Override
            public void onSuccess(VoipInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

    //获取用户图片上传Token
    protected final void getStorageToken(Context context, String token, InfoCallback<QiuniutTokenInfo> callback) {
        // The URL is built inline in the call. The parsed QiuniutTokenInfo is forwarded to the
        // caller as it is, with no further handling here.
        WeijuHttp.get(context, "http://open.smart-home.example:8888/V1.0/users/storage?access_token=" + token, QiuniutTokenInfo.class, new ResultCallback<QiuniutTokenInfo>() {
            @Override
            public void onSuccess(QiuniutTokenInfo result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(CommandError error) {
                if (callback != null) callback.onFailure(error);
            }
        });
    }

}
