/*
 * App-wide static helpers. They push text and enabled state into data-binding fields, including a
 * one-second countdown, and keep the stored current house in line with the account's house list.
 * They also build RecyclerView dividers and spacing from the itemdecoration builders, turn JSON
 * into beans or lists through Gson, format push bundles, colours, decimals and dp values, and save
 * or encode bitmaps as JPEG. Most methods stand alone. saveBitmap goes through saveBitmapToFile,
 * toColorInt through toHexColor, and the conversion aliases through the Object overload of
 * parseJsonList.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.github.qing.itemdecoration.GridSpaceItemDecoration;
import com.github.qing.itemdecoration.LinearDividerItemDecoration;
import com.github.qing.itemdecoration.LinearSpaceItemDecoration;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.bugly.crashreport.CrashReport;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.util.BaseUtil;
import com.norvitec.smartlife.App;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.config.Constant;
import com.norvitec.smartlife.logging.Logger2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：app级别的工具类
 * <p>
 */

public class AppUtils extends BaseUtil {

    /**
     * 如果不一样设置值
     *
     * @param observableField
     * @param newStr
     */
    public static void setFieldIfChanged(ObservableField<String> observableField, String newStr) {
        // newStr must not be null because equals is called on it; a null current value compares
        // unequal, so the field is set. Skipping equal text avoids a needless change notification
        // to bound views.
        if (!newStr.equals(observableField.get())) {
            observableField.set(newStr);
        }
    }

    /**
     * 开启一个countDown Observable
     *
     * @param seconds 秒
     */
    public static void startCountdown(final int seconds, LifecycleTransformer<Long> bindLifecycle, final ObservableField<String> countdownTv, final ObservableBoolean countdownTvEnabled, final String countdownTvTextAfterCountDownFinish) {
        // interval emits 0, 1, 2 and so on, one per second, starting at once. take(seconds + 1)
        // with the map turns them into a countdown: for seconds = 3 the label shows 3, 2, 1, 0 and
        // then the stream completes.
        Observable.interval(0, 1, TimeUnit.SECONDS) // 间隔一秒触发一次
                .take(seconds + 1)
                .map(integer -> seconds - integer) // 把数转化为需要倒数的数
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifecycle)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onComplete() {
                        // Runs after the 0 tick: it swaps in the caller's finish text and enables
                        // the control again.
                        countdownTv.set(countdownTvTextAfterCountDownFinish);
                        countdownTvEnabled.set(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Long number) {
                        // For example, number 5 shows "剩余时间5秒".
                        countdownTv.set("剩余时间" + number + "秒");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, before the first tick, so the control is
                        // disabled for the whole countdown.
                        countdownTvEnabled.set(false);
                    }
                });
    }

    public static int getDrawableId(Context mContext, String name) {
        String packageName = mContext.getPackageName();
        // Uses the fully qualified "package:drawable/name" form, so the type and package arguments
        // are null; the result is 0 when no drawable has that name.
        return mContext.getResources().getIdentifier(packageName + ":drawable/" + name, null, null);
    }

    public static int getColor2(Context mContext, int value) {
        // Context.getColor exists from API 23, so this branch keeps API 23 and below on
        // Resources.getColor.
        if (Build.VERSION.SDK_INT <= 23) {
            return mContext.getResources().getColor(value);
        } else {
            return mContext.getColor(value);
        }
    }

    /**
     * 同步当前已选房屋
     *
     * @param list 账户下所有房屋
     */
    public static void syncCurrentHouse(List<HouseBean> list) {
        // The list is stored first, whatever happens to the selection below.
        AppPrefs.setHouseList(list);
        String roomId = AppPrefs.getRoomId();
        // With exactly one house, it becomes the selection, labelled by its alias or by its name
        // when the alias is empty.
        if (list.size() == 1) {
            HouseBean houseBean = list.get(0);
            AppPrefs.setRoomInfo(houseBean.getId(), TextUtils.isEmpty(houseBean.getAlias()) ? houseBean.getName() : houseBean.getAlias(), houseBean.getRoom_type());
        } else if (!TextUtils.isEmpty(roomId)) {
            boolean isExist = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(roomId)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                AppPrefs.clearRoomInfo();
            }
        }
    }

    /**
     * @param context
     * @return 从RecyclerView左边开始的默认分割线
     */
    public static RecyclerView.ItemDecoration createDefaultDivider(Context context) {
        // A 1-high divider without insets that is not drawn after the last item.
        return new LinearDividerItemDecoration.Builder()
                .setDividerColor(ContextCompat.getColor(context, R.color.color_divider))
                .setDividerHeight(1)
                .isShowLastDivider(false)
                .setOrientation(LinearLayout.VERTICAL)
                .build();
    }

    /**
     * @param context
     * @return 左边留空的默认分割线
     */
    public static RecyclerView.ItemDecoration createInsetDivider(Context context) {
        // Inset 15 from the left, and unlike the default divider it also draws one after the last
        // item.
        return new LinearDividerItemDecoration.Builder()
                .setDividerColor(ContextCompat.getColor(context, R.color.color_divider))
                .setDividerHeight(1)
                .setOrientation(LinearLayout.VERTICAL)
                .setLeftMargin(15)
                .setLastDividerHeight(1)
                .build();
    }

    /**
     * @param context
     * @param color     颜色
     * @param height    高度
     * @param margin    左边距
     * @param direction 排版方向
     * @return
     */
    public static RecyclerView.ItemDecoration createCustomDivider(Context context, int color, int height, int direction, int margin, int rightMargin) {
        // color is a colour resource id resolved through ContextCompat, not a colour value; margin
        // is the left inset.
        return new LinearDividerItemDecoration.Builder()
                .setDividerColor(ContextCompat.getColor(context, color))
                .setDividerHeight(height)
                .isShowLastDivider(false)
                .setOrientation(direction)
                .setLeftMargin(margin)
                .setRightMargin(rightMargin)
                .build();
    }

    public static RecyclerView.ItemDecoration createColorDivider(Context context, int color, int height, int direction) {
        return new LinearDividerItemDecoration.Builder()
                .setDividerColor(ContextCompat.getColor(context, color))
                .setDividerHeight(height)
                .isShowLastDivider(false)
                .setOrientation(direction)
                .build();
    }

    /**
     * @param space       item间距
     * @param headerSpace 列表头部间距
     * @param footerSpace 列表脚部间距
     * @param orientation 横向/列向
     * @return
     */
    public static RecyclerView.ItemDecoration createSpaceDecoration(int space, int headerSpace, int footerSpace, int orientation) {
        // Space goes between items, with separate sizes before the first item and after the last.
        return new LinearSpaceItemDecoration.Builder()
                .setSpaceSize(space)
                .setHeaderSpace(headerSpace)
                .setFooterSpace(footerSpace)
                .setOrientation(orientation)
                .build();
    }

    /**
     * @param recyclerView
     * @param space        item间距
     * @param colNum       横向个数
     * @return
     */
    public static RecyclerView.ItemDecoration createGridSpaceDecoration(RecyclerView recyclerView, int space, int colNum) {
        // Spacing for a grid of colNum columns bound to the given RecyclerView.
        return new GridSpaceItemDecoration.Builder(recyclerView)
                .setColNum(colNum)
                .setSpaceSize(space)
                .build();
    }

    /**
     * @param SubareaBeans
     * @return 拼接subareadName
     */
    public static String joinSubareaNames(List<SubareaBean> SubareaBeans) {
        // Each name is preceded by a space, so ["A", "B"] gives " A B" with a leading space, and a
        // null or empty list gives "".
        String subareaName = "";
        if (SubareaBeans != null) {
            for (SubareaBean SubareaBean : SubareaBeans) {
                subareaName = subareaName + " " + SubareaBean.getName();
            }
        }
        return subareaName;
    }

    /**
     * 把jsonString对象转List<T>
     *
     * @param jsonArray
     * @param tClass
     * @param <T>
     * @return
     */
    @Nullable
    public static <T> List<T> parseJsonList(String jsonArray, Class<T> tClass) {
        List<T> t_list = null;
        // A null string or the literal text "null" returns null rather than a list, and "[]" gives
        // an empty list.
        if (jsonArray != null && !jsonArray.equals("null")) {
            t_list = new ArrayList<>();
            JsonParser jsonParser = new JsonParser();
            // Input whose top level is not a JSON array makes getAsJsonArray throw
            // IllegalStateException.
            JsonArray jsonArray2 = jsonParser.parse(jsonArray)
                    .getAsJsonArray();
            JsonElement jsonElement;
            // The body assigns the next element and the update clause then converts and adds it,
            // so elements keep their array order.
            for (Iterator<JsonElement> iterator = jsonArray2.iterator(); iterator.hasNext(); t_list.add((new Gson()).fromJson(jsonElement, tClass))) {
                jsonElement = iterator.next();
            }
        }
        return t_list;
    }

    // 打印所有的 intent extra 数据
    public static String describePushBundle(Bundle bundle) {
        // Builds one "\nkey:…, value:…" line per bundle key for logging, reading each value with a
        // getter chosen by key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id is read as an int and the connection flag as a boolean; all
            // other keys fall through to getString.
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty or absent extra adds no line for that key and is logged as an error.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Logger2.error("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        // Every field of the extra JSON gets its own line under the same bundle
                        // key, for example "value: [type - 2]".
                        sb.append("\nkey:").append(key).append(", value: [").append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                    }
                } catch (JSONException e) {
                    // A JSON parse failure happens before any line is appended, so a malformed
                    // extra adds nothing for that key.
                    Logger2.verbose("Get message extra JSON error!");
                }
            } else {
                // Bundle.getString returns null for a value that is not a String, which appends as
                // "null".
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
            }
        }
        return sb.toString();
    }

    public static String toHexColor(int color) {
        // Masking drops the alpha byte, so 0x80336699 becomes 0x336699 and formats as "336699",
        // padded to six digits.
        color = color & 0xFFFFFF;
        return String.format("%06X", color);
    }

    public static int toColorInt(int color) {
        // Because the alpha is dropped on the way, the result is always opaque: 0x80336699 comes
        // back as 0xFF336699.
        return Color.parseColor("#" + toHexColor(color));
    }

    /**
     * 获取资源
     */

    public static int getColorCompat(Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Boolean saveBitmap(String path, Bitmap bitmap) {
        // path is appended directly to the output directory, so it must carry any separator it
        // needs.
        String saveFilePath = Constant.OUT_PUT_PATH + path;
        return saveBitmapToFile(saveFilePath, bitmap);
    }

    public static Boolean saveBitmapToFile(String path, Bitmap bitmap) {
        // An empty path returns false before any file or directory is touched.
        if (TextUtils.isEmpty(path)) {
            Logger2.verbose("the picture is empty");
            return false;
        }
        File fileName = new File(path);
        File dir = fileName.getParentFile();
        // Parent directories are created when missing or when the parent path is a plain file.
        if (dir != null && (!dir.exists() || dir.isFile())) {
            dir.mkdirs();
        }

        FileOutputStream fileOutputStream = null;
        try {
            if (!TextUtils.isEmpty(path)) {
                fileOutputStream = new FileOutputStream(fileName);
                // Written at JPEG quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // Asks the media scanner to index the new file so it shows up in galleries; true
                // is returned only after this broadcast.
                App.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(fileName)));
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an IOException.
        return false;
    }

    /**
     * list是否存在重复值
     *
     * @param t
     * @return
     */
    public static <T> Boolean hasDuplicates(List<T> t) {
        // HashSet.add returns false for an element already present (by equals and hashCode), so
        // the loop stops at the first repeat. For example, [1, 2, 1] returns true at the third
        // item, and an empty list returns false.
        Set<T> set = new HashSet<T>();
        for (T x : t) {
            if (!set.add(x)) {
                return true;
            }
        }
        return false;
    }

    /**
     * toString是否抛出异常
     *
     * @param t
     * @param <T>
     * @return
     */
    public static <T> Boolean toStringThrows(T t) {
        // Returns true when toString throws, as for null. The exception is reported, not rethrown.
        try {
            t.toString();
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            return true;
        }
        return false;
    }

    /**
     * @param t
     * @param decimals 标识保留几位小数
     * @param <T>
     * @return
     */

    public static <T> String formatDecimal(T t, int decimals) {

        // Builds a pattern such as "%.2f" from decimals. t must be a float, double or BigDecimal,
        // or format throws, and the default locale decides the decimal separator.
        return String.format("%." + decimals + "f", t);
    }

    /**
     * 字符串转double容错处理
     *
     * @param str
     * @return
     */
    public static double parseDoubleSafe(String str) {
        try {
            // Null, blank or non-numeric input is reported to the crash service and yields 0,
            // which callers cannot tell apart from a real "0".
            return Double.valueOf(str);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            return 0;
        }
    }

    /**
     * @param context
     * @param timePick 应用缺省主题色
     */
    public static void applyPickerTheme(Context context, cn.qqtheme.framework.picker.DateTimePicker timePick) {
        // Applies the primary colour to the top line and to the cancel, submit, title and pressed
        // text.
        timePick.setTopLineColor(ContextCompat.getColor(context, R.color.color_primary));
        timePick.setCancelTextColor(ContextCompat.getColor(context, R.color.color_primary));
        timePick.setSubmitTextColor(ContextCompat.getColor(context, R.color.color_primary));
        timePick.setTitleTextColor(ContextCompat.getColor(context, R.color.color_primary));
        timePick.setPressedTextColor(ContextCompat.getColor(context, R.color.color_primary));
    }

    /**
     * 传入BitMap对象转化为字节数组返回
     *
     * @param bitmap
     * @return byte[]
     */
    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes at JPEG quality 100, so any transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return bytes;
    }


    /**
     * 根据手机分辨率从dp转成px
     *
     * @param dp
     * @param context
     * @return
     */
    public static int dpToPx(int dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * A loosely typed value (a map or list parsed from JSON, or a bean) as the given bean type;
     * null stays null.
     */
    @Nullable
    public static <T> T parseJsonList(Object value, Class<T> tClass) {
        // Only a String target skips Gson, so a String value then goes to BaseUtil.convert. A
        // caller whose argument is statically typed String binds to the list overload above
        // instead, so this branch is reached with a String only through an Object-typed argument
        // such as the aliases below pass.
        if (value instanceof String && tClass != String.class) {
            return new Gson().fromJson((String) value, tClass);
        }
        return BaseUtil.convert(value, tClass);
    }

    /**
     * This and the three methods after it all delegate to the Object overload of parseJsonList.
     */
    @Nullable
    public static <T> T convertValue(Object value, Class<T> tClass) {
        return parseJsonList(value, tClass);
    }

    @Nullable
    public static <T> T parseParams(Object params, Class<T> tClass) {
        return parseJsonList(params, tClass);
    }

    @Nullable
    public static <T> T toBean(Object value, Class<T> tClass) {
        return parseJsonList(value, tClass);
    }

    @Nullable
    public static <T> T parseJson(Object value, Class<T> tClass) {
        return parseJsonList(value, tClass);
    }
}
