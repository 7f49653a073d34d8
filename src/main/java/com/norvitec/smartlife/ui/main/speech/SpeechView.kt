/*
 * Hosts a voice assistant inside a frame layout: a two-page pager with a chat list (page 0) and a
 * help-detail list (page 1), a microphone button, and speech recognition and synthesis engines. A
 * press on the mic goes through startRecording, which checks the network and permission, then
 * stopAll, which starts listening. Recognizer callbacks add user chat items and move the state,
 * and a final result goes to sendCommand, whose reply is voiced by speakReply. The state field and
 * setState drive the status text and recognizeView together. Callers set setPendingPrompt and
 * setChatStarted before requestRecordPermission, and call release to destroy the engines.
 */
package com.norvitec.smartlife.ui.main.speech

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.norvitec.speech.InitListener
import com.norvitec.speech.Speech
import com.norvitec.speech.asr.SpeechRecognizer
import com.norvitec.speech.tts.SpeechSynthesizer
import com.norvitec.speech.tts.SynthesizerCallback
import com.norvitec.speech.tts.TtsRequest
import com.norvitec.common.adapter.MyViewPagerAdapter
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.HelpDetailBinding
import com.norvitec.smartlife.databinding.ViewSpeechBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.util.NavigationUtils
import com.norvitec.smartlife.util.PermissionManager
import com.norvitec.smartlife.util.ResponseTransformers.VoiceReplyException
import com.norvitec.smartlife.util.ResponseTransformers.VoiceUnrecognizedException
import com.norvitec.smartlife.util.ShortcutHelper
import com.norvitec.smartlife.util.ToastUtils
import com.norvitec.smartlife.util.VibrateUtils
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlData
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlRequest
import com.network.util.NetworkUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * showMoreIcon only shows the more icon when pinned shortcuts are also supported; otherwise the
 * icon is hidden.
 */
class SpeechView(private val activity: BaseActivity, showMoreIcon: Boolean = false) : FrameLayout(activity) {

    /**
     * Shared with SpeechAdapter as its backing list, so every change here is followed by a notify
     * call on chatView's adapter.
     */
    private val chatItems = ArrayList<SpeechBean>()
    private val helpItems = ArrayList<String>()

    private val permissions = RxPermissions(activity)
    private lateinit var asr: SpeechRecognizer
    private lateinit var tts: SpeechSynthesizer
    private lateinit var chatView: RecyclerView
    private lateinit var detailView: RecyclerView
    private lateinit var detailTitle: TextView
    private lateinit var scrollView: NestedScrollView
    private var helpAdapter: BaseBindingRecycleViewAdapter<String>? = null
    /**
     * Holds the last value passed to setState; the STATE_ANALYSIS branch reads it before it is
     * overwritten.
     */
    private var state: Int = -1
    /**
     * Set on ACTION_DOWN when not listening and compared on ACTION_UP to tell a tap from a hold.
     */
    private var lastTouchTime: Long = 0
    private var clickTimer: Disposable? = null
    /**
     * Delays recognizeView's switch to 4 after listening ends; it is disposed on entering listen
     * or idle so a late tick cannot override the newer state.
     */
    private var stateTimer: Disposable? = null
    private var pendingPrompt: Boolean = false
    private var chatStarted: Boolean = false
    /**
     * True once the current utterance already has a user chat item, so onResult appends to it and
     * onFinalResult does not add a second one.
     */
    private var partialInput: Boolean = false
    private var settingsPopup: PopupWindow? = null
    private val binding: ViewSpeechBinding
    /**
     * Created on first use by speakReply or stopSpeech.
     */
    private val mSpeechExtra by lazy { SpeechAudioPlayer(context) }

    private var closeListener: (() -> Unit)? = null

    companion object {
        const val STATE_IDLE = 0
        const val STATE_PREPARE = 1
        const val STATE_LISTEN = 2
        const val STATE_ANALYSIS = 3
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_speech, this, true)
        binding.speechView = this
        initViews()
        initSpeech()
        // A press arms a 200 ms timer that starts recording if the finger is still down, and
        // release while listening stops it. Example: down at 0 and up at 150 cancels the timer and
        // starts at once, and the next tap, seen while listening, stops. Down at 0 and up at 1500
        // starts at 200 and stops on release.
        binding.voiceIcon.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (state != STATE_LISTEN) {
                        lastTouchTime = System.currentTimeMillis()
                        clickTimer = Observable.timer(200, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    startRecording()
                                }
                    }
                    // Consuming ACTION_DOWN is what makes the view receive the matching ACTION_UP.
                    true
                }
                MotionEvent.ACTION_UP -> {
                    when {
                        state == STATE_LISTEN -> stopRecording()
                        System.currentTimeMillis() - lastTouchTime < 200 -> {
                            clickTimer?.dispose()
                            startRecording()
                        }
                    }
                    true
                }
                else -> false
            }
        }

        binding.helpIcon.setOnClickListener {
            clearChat()
            // If the adapter reports view type 3 for the last item, no second help item is
            // appended.
            if (chatItems.isNotEmpty() && chatView.adapter?.getItemViewType(chatItems.size - 1) == 3) {
                return@setOnClickListener
            }
            addChatItem(3)
        }

        binding.closeIcon.setOnClickListener { closeListener?.invoke() }

        if (showMoreIcon && ShortcutHelper.INSTANCE.isPinShortcutSupported()) {
            binding.moreIcon.visibility = View.VISIBLE
        } else {
            binding.moreIcon.visibility = View.GONE
        }

        binding.moreIcon.setOnClickListener {
            // Built once on first click and reused afterwards.
            if (settingsPopup == null) {
                createSettingsPopup()
            }
            settingsPopup!!.showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
        }

        setState(STATE_IDLE)
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        closeListener = listener
    }

    private fun initViews() {
        // The chat list is built in code, and the detail page is inflated from help_detail; the
        // order in pages fixes chat at index 0 and detail at index 1.
        chatView = RecyclerView(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.help_detail, null)
        val detailBinding = DataBindingUtil.bind<HelpDetailBinding>(view)!!
        detailView = detailBinding.rvDetail
        detailTitle = detailBinding.tvTitle
        scrollView = detailBinding.scrollView
        detailBinding.ivBack.setOnClickListener { binding.viewPager.setCurrentItem(0, true) }

        chatView.layoutManager = LinearLayoutManager(activity)
        chatView.adapter = SpeechAdapter(activity, chatItems, this)
        helpAdapter = BaseBindingRecycleViewAdapter(activity, R.layout.item_help_detail, helpItems, null)
        // Disabled so the detail list scrolls with its enclosing NestedScrollView instead of
        // separately.
        detailView.isNestedScrollingEnabled = false
        detailView.layoutManager = LinearLayoutManager(activity)
        detailView.adapter = helpAdapter

        val pages = arrayListOf(chatView, view)
        binding.viewPager.adapter = MyViewPagerAdapter(pages)
    }

    private fun initSpeech() {
        // Both engines get empty init listeners, so initialization results are not acted on here.
        asr = Speech.get().createAsr(Speech.ASR_TYPE_XUNFEI)
        tts = Speech.get().createTts(Speech.TTS_TYPE_XUNFEI)
        asr.initialize(activity, InitListener { })
        tts.initialize(activity, InitListener { })
        asr.setListener(object : Speech.RecognizerAdapter() {
            private val resultBuilder = StringBuilder()
            override fun onBeginOfSpeech() {
                // Each new utterance starts with an empty builder, idle recognition view reset to
                // listening, and no user item yet.
                resultBuilder.clear()
                setState(STATE_LISTEN)
                partialInput = false
            }

            // The first non-empty fragment creates a type 2 user item, and later fragments are
            // appended to it. Example: "turn on" then " light" leaves one item reading "turn on
            // light".
            override fun onResult(text: String?) {
                if (partialInput) {
                    chatItems.last().content += text
                    chatView.adapter?.notifyItemChanged(chatItems.lastIndex)
                } else {
                    if (!text.isNullOrEmpty()) {
                        partialInput = true
                        addChatItem(2, text)
                    }
                }
            }

            override fun onRawResult(text: String?) {
                if (text != null) {
                    resultBuilder.append(text)
                }
            }

            // A blank final result returns to idle without sending anything; otherwise the text is
            // sent after making sure it appears once in the chat.
            override fun onFinalResult(text: String?) {
                if (text.isNullOrBlank()) {
                    setState(STATE_IDLE)
                } else {
                    if (!partialInput) {
                        addChatItem(2, text)
                    }
                    sendCommand(text)
                }
            }

            override fun onEndOfSpeech() {
                super.onEndOfSpeech()
                setState(STATE_ANALYSIS)
            }

            override fun onError(code: Int) {
                setState(STATE_IDLE)
            }
        })
    }

    /**
     * type indexes both helpArrays and detailTitles, so it must be a valid index in each; the list
     * is scrolled back to the top for every new topic.
     */
    fun showHelpDetail(type: Int) {
        binding.viewPager.setCurrentItem(1, true)
        helpAdapter?.setItems(VoiceHelpData.helpArrays[type].toList())
        helpAdapter?.notifyDataSetChanged()
        detailTitle.text = VoiceHelpData.detailTitles[type]
        scrollView.scrollTo(0, 0)
    }

    /**
     * The choice is accepted only when it belongs to the askChoices of the last chat item; the
     * user sees choice.text while choice.textSend goes to the server.
     */
    fun onAskChoiceSelected(choice: VoiceControlData.AskChoice) {
        val item = chatItems.last()
        if (item.data?.askChoices?.contains(choice) == true) {
            addChatItem(2, choice.text)
            sendCommand(choice.textSend)
        }
    }

    fun requestRecordPermission() {
        checkRecordPermission()
    }

    /**
     * Granted and denied both end in showWelcomeTips, so the welcome shows whatever the user
     * picks.
     */
    private fun checkRecordPermission() {
        PermissionManager.getInstance().requestPermissions(activity,
                "检测到\"录音\"权限未开启,请去设置中开启",
                object : PermissionManager.PermissionCallback() {
                    override fun onGranted() {
                        showWelcomeTips()
                    }

                    override fun onDenied() {
                        showWelcomeTips()
                    }
                }, Manifest.permission.RECORD_AUDIO)
    }

    private fun showWelcomeTips() {
        // pendingPrompt adds a type 4 item, and chatStarted speaks the welcome string, which also
        // adds it as a reply item.
        if (pendingPrompt) {
            addChatItem(4)
        }
        if (chatStarted) {
            speakReply(context.getString(R.string.tip_assistant_welcome))
        }
    }

    /**
     * Clears only while chatStarted is true and then resets it, so later calls do nothing until
     * setChatStarted(true).
     */
    private fun clearChat() {
        if (chatStarted) {
            chatItems.clear()
            chatView.adapter?.notifyDataSetChanged()
            chatStarted = false
        }
    }

    /**
     * A null content is stored as an empty string; the list is fully refreshed and scrolled to the
     * new last item.
     */
    private fun addChatItem(type: Int, content: String? = "", data: VoiceControlData? = null) {
        chatItems.add(SpeechBean(type, content ?: "", data))
        chatView.adapter?.notifyDataSetChanged()
        chatView.scrollToPosition(chatItems.size - 1)
    }

    fun startRecording() {
        // Without a network, the attempt ends in idle with a type 1 message and the permission is
        // not requested.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            setState(STATE_IDLE)
            addChatItem(1, context.getString(R.string.tip_no_network))
            return
        }

        // The request is bound to the activity lifecycle; only a grant reaches stopAll, which is
        // where listening actually begins.
        permissions.request(Manifest.permission.RECORD_AUDIO)
                .compose(activity.bindLifecycle())
                .subscribe {
                    if (it) {
                        stopAll()
                    } else {
                        ToastUtils.showToast("语音听写打开失败")
                    }
                }
    }


    /**
     * Clears chat, stops any speech or playback and goes idle, vibrates, starts listening, then
     * returns to the chat page if the detail page was open.
     */
    private fun stopAll() {
        clearChat()
        stopSpeech()
        VibrateUtils.vibrate(activity)
        asr.startListening()
        if (binding.viewPager.currentItem == 1) {
            binding.viewPager.setCurrentItem(0, true)
        }
    }

    fun stopRecording() {
        // State is set before stopping so setState still sees STATE_LISTEN and schedules the
        // analysis animation.
        setState(STATE_ANALYSIS)
        asr.stopListening()
    }

    private fun speakReply(reply: String, speech: VoiceControlData? = null, listener: SynthesizerCallback? = null) {
        // Every reply is shown as a type 1 item first, with speech attached for the adapter.
        addChatItem(1, reply, speech)

        //使用本地缓存
        var ttsPath: String? = mSpeechExtra.ttsPath
        // If the reply has a cached audio path whose file exists and no listener is given, the
        // file is played and synthesis is skipped. Otherwise that path replaces the player's
        // default ttsPath, and if neither path exists nothing is voiced.
        val audioPath: String? = mSpeechExtra.audioPaths[reply]
        if (audioPath != null) {
            val f = File(audioPath)
            if (f.exists() && listener == null) {
                ttsPath = null
                mSpeechExtra.play(audioPath)
            } else {
                ttsPath = audioPath
            }
        }

        if (ttsPath != null) {
            val request = TtsRequest()
            request.setPath(ttsPath)
            tts.setParams(request)
            // speech.reply takes priority over the shown text when speech data is present.
            tts.speak(speech?.reply ?: reply, listener)
        }
    }

    /**
     * Example: stopRecording while listening sets empty text and starts the 300 ms timer; the
     * later onEndOfSpeech call, now seen from STATE_ANALYSIS, keeps the current text and schedules
     * no second timer.
     */
    private fun setState(state: Int) {
        val desc = when (state) {
            STATE_LISTEN -> {
                stateTimer?.dispose()
                binding.recognizeView.setState(3)
                context.getString(R.string.asr_state_listening)
            }
            STATE_PREPARE -> {
                context.getString(R.string.asr_state_prepare)
            }
            STATE_ANALYSIS -> {
                if (this.state != STATE_LISTEN) {
                    binding.voiceStateText.text
                } else {
                    stateTimer = Observable.timer(300, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                binding.recognizeView.setState(4)
                            }
                    ""
                }
            }
            else -> {
                stateTimer?.dispose()
                // STATE_IDLE (0) is passed to recognizeView as its own state value.
                binding.recognizeView.setState(STATE_IDLE)
                ""
            }
        }
        binding.voiceStateText.text = desc
        // Stored last because the STATE_ANALYSIS branch above needs the previous value.
        this.state = state
    }

    fun setPendingPrompt(pending: Boolean) {
        pendingPrompt = pending
    }

    fun setChatStarted(started: Boolean) {
        chatStarted = started
    }

    /**
     * 创建[PopupWindow]弹窗
     */
    private fun createSettingsPopup() {
        settingsPopup = PopupWindow(activity)
        settingsPopup!!.contentView = LayoutInflater.from(activity).inflate(R.layout.speech_setting, null)
        settingsPopup!!.contentView.findViewById<ImageView>(com.norvitec.smartlife.kingee.R.id.iv_close).setOnClickListener {
            settingsPopup?.dismiss()
        }

        // Pins the speech shortcut, closes the popup and confirms with a toast.
        settingsPopup!!.contentView.findViewById<TextView>(R.id.tv_add_shortcut).setOnClickListener {
            ShortcutHelper.INSTANCE.pinSpeechShortcut()
            settingsPopup?.dismiss()
            ToastUtils.showToast(activity.getString(R.string.add_success))
        }
        // Full-width and focusable, closes on outside touch, and has clipping off so it may extend
        // beyond the screen edges.
        settingsPopup!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        settingsPopup!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        settingsPopup!!.isFocusable = true
        settingsPopup!!.isOutsideTouchable = true
        settingsPopup!!.setBackgroundDrawable(ColorDrawable(-0x1))
        settingsPopup!!.isClippingEnabled = false
    }

    fun stopSpeech() {
        // Only active engine work is stopped, but the local player is always stopped and the state
        // always returns to idle.
        if (tts.isSpeaking()) {
            tts.stop()
        }
        if (asr.isListening()) {
            asr.cancel()
        }
        mSpeechExtra.stop()
        setState(STATE_IDLE)
    }

    /**
     * Unlike clearChat, this empties the chat whatever chatStarted is, and jumps to page 0 without
     * animation.
     */
    fun resetChat() {
        stopSpeech()
        binding.viewPager.setCurrentItem(0, false)
        chatItems.clear()
        chatView.adapter?.notifyDataSetChanged()
    }

    /**
     * The engines are destroyed here, so the view should not start recording afterwards.
     */
    fun release() {
        stopSpeech()
        tts.destroy()
        asr.destroy()
    }

    /**
     * Any successful result is answered with the same fixed spoken reply, regardless of the data
     * returned.
     */
    fun sendCommand(content: String) {
        DataRepository
                .getInstance()
                .sendVoiceControl(VoiceControlRequest(content))
                .compose(activity.bindLifecycle())
                .subscribe(object : ApiObserver<VoiceControlData>(activity, false) {
                    override fun onSuccess(data: VoiceControlData) {
                        speakReply("成功")
                    }

                    override fun onFailure(message: String?, t: Throwable) {
                        // An unrecognized command speaks the server message, if any, and then
                        // appends a help item.
                        if (t is VoiceUnrecognizedException) {
                            message?.let { speakReply(it) }
                            addChatItem(3)
                        } else if (t is VoiceReplyException) {
                            t.data?.also {
                                if (it.navigateUri.isNullOrEmpty()) {
                                    message?.also { msg -> speakReply(msg, it) }
                                } else {
                                    // When the reply carries a navigateUri, navigation waits until
                                    // speech completes so the reply is heard first. A cached local
                                    // file is not played when a listener is given, so TTS runs and
                                    // this callback fires.
                                    speakReply(message!!, listener = object : Speech.SynthesizerAdapter() {
                                        override fun onCompleted() {
                                            super.onCompleted()
                                            NavigationUtils.navigate(activity, t.data.navigateUri)
                                        }
                                    })
                                }
                            }
                        } else {
                            // Any other failure speaks its message when one is present.
                            message?.also { speakReply(it) }
                        }
                    }

                    // Returns the view to idle when the observer runs its release hook.
                    override fun release() {
                        setState(STATE_IDLE)
                    }
                })
    }

}
