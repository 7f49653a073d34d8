/*
 * Manages launcher shortcuts. It sets four fixed dynamic shortcuts on API 25 and later. It pins
 * single shortcuts through a launcher broadcast below API 26 and through ShortcutManager from API
 * 26. It also detects activities opened from a dynamic shortcut. Each dynamic shortcut puts
 * MainActivity beneath its target and tags the target with a "name_shortcut" extra, which
 * isLaunchedFromShortcut reads back. The system ShortcutManager is held in a WeakReference and
 * fetched again once that reference is cleared. One lazily created instance is shared through
 * INSTANCE and uses the application context.
 */
package com.norvitec.smartlife.util

import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.pm.ShortcutManagerCompat
import com.norvitec.smartlife.App
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.main.MainActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorActivity
import com.norvitec.smartlife.ui.main.mine.messageCenter.MessageCenterActivity
import com.norvitec.smartlife.ui.main.mine.scanLogin.ScanLoginActivity
import com.norvitec.smartlife.ui.main.speech.SpeechActivity
import java.lang.ref.WeakReference

class ShortcutHelper {
    private val mContext by lazy { App.appContext() }
    /**
     * The reference is weak, so the service object can be collected; getShortcutManager refills it
     * whenever get() returns null.
     */
    private var shortcutManagerRef: WeakReference<ShortcutManager>? = null

    companion object {
        /**
         * 值与[R.string]中的id资源名一致
         */
        private val SHORTCUT_IDS = arrayListOf(
                "shortcut_open_door_with_phone",
                "shortcut_monitor_center",
                "shortcut_security_record",
                "shortcut_scan")

        /**
         * The instance is created on first access, and getInstance returns that same object each
         * time.
         */
        val INSTANCE: ShortcutHelper by lazy { ShortcutHelper() }

        fun getInstance(): ShortcutHelper = INSTANCE
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    fun createDynamicShortcuts() {
        // Below API 25 nothing happens, since ShortcutInfo and dynamic shortcuts need N_MR1.
        if (!supportsDynamicShortcuts()) {
            return
        }
        // If no ShortcutManager can be obtained, the existing shortcuts stay unchanged.
        getShortcutManager()?.get()?.let { shortcutManager ->
            val shortcutItems = arrayListOf<ShortcutInfo>()

            shortcutItems += buildShortcutInfo(
                    "shortcut_scan",
                    R.string.shortcut_scan,
                    R.drawable.ic_shortcut_scan,
                    buildIntentStack(ScanLoginActivity::class.java))
            shortcutItems += buildShortcutInfo(
                    "shortcut_security_record",
                    R.string.shortcut_security_record,
                    R.drawable.ic_shortcut_security,
                    buildIntentStack(MessageCenterActivity::class.java))
            shortcutItems += buildShortcutInfo(
                    "shortcut_monitor_center",
                    R.string.shortcut_monitor_center,
                    R.drawable.ic_shortcut_monitor,
                    buildIntentStack(MonitorCenterActivity::class.java))
            shortcutItems += buildShortcutInfo(
                    "shortcut_open_door_with_phone",
                    R.string.shortcut_open_door_with_phone,
                    R.drawable.ic_shortcut_open_door_with_phone,
                    buildIntentStack(OpenDoorActivity::class.java))

            // This replaces the whole dynamic set with these four entries, so repeated calls, as
            // from refresh, never add duplicates.
            shortcutManager.dynamicShortcuts = shortcutItems
        }
    }

    fun isPinShortcutSupported() = ShortcutManagerCompat.isRequestPinShortcutSupported(mContext)

    fun pinSpeechShortcut() {
        val id = "shortcut_speech"
        val label = mContext.getString(R.string.shortcut_speech)
        // This intent has no "name_shortcut" extra, so isLaunchedFromShortcut returns false for
        // launches from this pinned shortcut.
        val intent = Intent(mContext, SpeechActivity::class.java).apply {
            action = Intent.ACTION_MAIN
        }
        pinShortcut(id, label, R.drawable.ic_shortcut_speech_normal, intent)
    }

    /**
     * @param id      快捷方式id
     * @param name    快捷方式名称
     * @param iconId  快捷方式图标Drawable资源ID
     */
    fun pinShortcut(id: String, name: String, @DrawableRes iconId: Int, intent: Intent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            /*
             * SDK_INT小于26时，可将Intent以广播的形式发送给系统用于铺放快捷方式。
             * SDK_INT大于等于26时，使用[ShortcutManager.requestPinShortcut()]铺放快捷方式。
             */
            mContext.sendBroadcast(Intent().apply {
                // The id is unused on this path; the launcher decides whether to act on the
                // broadcast.
                action = "com.android.launcher.action.INSTALL_SHORTCUT"
                // false asks the launcher not to add a second shortcut with the same name.
                putExtra("duplicate", false)
                // 快捷方式名称
                putExtra(Intent.EXTRA_SHORTCUT_NAME, name)
                // 快捷方式图标
                putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                        Intent.ShortcutIconResource.fromContext(mContext, iconId))
                putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent)
            })
        } else {
            getShortcutManager()?.get()?.let { shortcutManager ->
                val shortcutInfo = createShortcutInfo(id, name, iconId, arrayOf(intent))
                // With a null callback, the app gets no notice of whether the user accepted the
                // pin.
                shortcutManager.requestPinShortcut(shortcutInfo, null)
            }
        }
    }

    fun isLaunchedFromShortcut(activity: BaseActivity) = when {
        // Only the exact extra set by buildIntentStack matches; a missing extra reads as null and
        // gives false.
        activity.intent.getStringExtra("name_shortcut") == "shortcut" -> true
        else -> false
    }

    private fun supportsDynamicShortcuts() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1

    private fun buildIntentStack(activityClass: Class<*>): Array<Intent> {
        // The array becomes the shortcut's back stack: the last intent opens, and MainActivity
        // sits beneath it, so Back returns to the main screen.
        val intentMain = Intent(mContext, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
        }
        val intent = Intent(mContext, activityClass).apply {
            putExtra("name_shortcut", "shortcut")
            action = Intent.ACTION_VIEW
        }
        return arrayOf(intentMain, intent)
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    private fun buildShortcutInfo(id: String, @StringRes nameResId: Int,
                                  @DrawableRes iconId: Int, intents: Array<Intent>): ShortcutInfo {
        // The label is read when the shortcut is built, so after a locale change it keeps the old
        // text until the shortcuts are built again.
        val name = mContext.getString(nameResId)
        return createShortcutInfo(id, name, iconId, intents)
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    private fun createShortcutInfo(id: String, name: String,
                                   @DrawableRes iconId: Int, intents: Array<Intent>,
                                   disableMessage: String = mContext.getString(R.string.shortcut_disabled))
            : ShortcutInfo = ShortcutInfo.Builder(mContext, id)
            .setShortLabel(name)
            .setLongLabel(name)
            .setIcon(Icon.createWithResource(mContext, iconId))
            .setIntents(intents)
            .setDisabledMessage(disableMessage)
            .build()

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getShortcutManager() = when {
        // The cached reference is returned while its target lives; otherwise a new one is made and
        // stored. A null service is wrapped as well, so callers must still check get().
        this.shortcutManagerRef?.get() != null -> shortcutManagerRef
        else -> WeakReference(mContext.getSystemService(ShortcutManager::class.java)).also {
            shortcutManagerRef = it
        }

    }

    /** Builds the dynamic shortcuts again (after the home page has loaded, e.g. for another house). */
    fun refresh() {
        createDynamicShortcuts()
    }
}
