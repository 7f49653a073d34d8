/*
 * Wraps one LinphoneCall, mapping its state, direction and error reason onto the SDK's EVVoipState
 * constants. Audio routing, video, accept, hangup, snapshot and an "unlock" chat command act
 * through the shared LinphoneCore from LinphoneManager. The remote display name is parsed as JSON
 * into an EVVoipAccount with a PayLoad. SIP INFO messages of type text/simple2 carry a small
 * floor-control exchange: the call sends "a=<username>" or "a=" and reads "m=" replies into
 * ApplyRemoteMicrophoneCallback. callbackState pushes the current mapped state to the registered
 * CallStateCallback.
 */
package com.cynonex.voip.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneInfoMessage;
import org.linphone.core.Reason;
import org.linphone.sdk.LinphoneManager;

/**
 *  音视频通话
 */
public final class EVVoipCall {

	
	/**
	 * Bound to the main looper, so work posted here runs on the UI thread; it is static, so every
	 * call shares one handler.
	 */
	protected static final Handler mainHandler  = new Handler(Looper.getMainLooper());
	
	public static final  class CallDirection extends EVVoipState { 
		public final static CallDirection NONE     = new CallDirection(0,"none");
		public final static CallDirection INCOMING = new CallDirection(1,"incoming");
		public final static CallDirection OUTGOING = new CallDirection(2,"outgoing");
		protected CallDirection(int sid,String sname) {        
	        super(sid,sname);
	    }
	}
	
	/**
	 * All four constants share id 0, so compare them by reference or by name rather than by id.
	 */
	public  static final class CallState extends EVVoipState {
		public final static CallState INCOMING  = new CallState(0, "incoming");
		public final static CallState OUTGOING  = new CallState(0, "outgoing");
        public final static CallState CONNECTED = new CallState(0, "connected");
        public final static CallState END       = new CallState(0, "end");
		
        protected CallState(int sid,String sname) {
	        super(sid,sname);
	    }
	}  
	
	/**
	 * Every constant here also uses id 0, so compare by reference; the numeric detail is in
	 * errorCode.
	 */
	public  static final class EndReason extends EVVoipState {
		public final static EndReason NONE        = new EndReason(0, "none");
		public final static EndReason BUSY        = new EndReason(0, "busy");
        public final static EndReason TIMEOUT     = new EndReason(0, "timeout");
        public final static EndReason NOTFOUND    = new EndReason(0, "notfound");
		public final static EndReason REJECTED    = new EndReason(0, "rejected");
		public final static EndReason UNKNOW      = new EndReason(0, "unknow");
		
		protected EndReason(int sid,String sname) {
	        super(sid,sname);
	    }
		private int errorCode;
		
		/**
		 * Maps a Linphone Reason onto 3000–3020 in the order listed, so Busy gives 3006 and Gone
		 * gives 3014. A reason not listed, including null, keeps 3000.
		 */
		protected void setErrorCode(Reason reason) {
			errorCode = 3000;
			if( Reason.None == reason )                  {errorCode = 3000;}
			else if( Reason.NoResponse== reason )        {errorCode = 3001;}
			else if( Reason.BadCredentials == reason )   {errorCode = 3002;}
			else if( Reason.Declined== reason )          {errorCode = 3003;}
			else if( Reason.NotFound== reason )          {errorCode = 3004;}
			else if( Reason.NotAnswered== reason )       {errorCode = 3005;}
			else if( Reason.Busy== reason )              {errorCode = 3006;}
			else if( Reason.Media== reason )             {errorCode = 3007;}
			else if( Reason.IOError== reason )           {errorCode = 3008;}
			else if( Reason.DoNotDisturb== reason )      {errorCode = 3009;}
			else if( Reason.Unauthorized== reason )      {errorCode = 3010;}
			else if( Reason.NotAcceptable== reason )     {errorCode = 3011;}
			else if( Reason.NoMatch== reason )           {errorCode = 3012;}
			else if( Reason.MovedPermanently== reason )  {errorCode = 3013;}
			else if( Reason.Gone== reason )              {errorCode = 3014;}
			else if( Reason.TemporarilyUnavailable== reason)        {errorCode = 3015;}
			else if( Reason.AddressIncomplete== reason)             {errorCode = 3016;}
			else if( Reason.NotImplemented== reason)                {errorCode = 3017;}
			else if( Reason.BadGateway== reason)                    {errorCode = 3018;}
			else if( Reason.ServerTimeout== reason)                 {errorCode = 3019;}
			else if( Reason.Unknown== reason)                       {errorCode = 3020;}
		}
		/**
		 * Only setErrorCode writes errorCode, and getEndReason calls it only on UNKNOW, so the
		 * other constants return 0. Because UNKNOW is a shared static, it holds the code from the
		 * most recent call to set it.
		 */
		public int getCode() {
			return errorCode;
		}
    }
    
    /**
     * May be null, which most methods check before use.
     */
    private LinphoneCall call;
    private EVVideoView mDisplay;
    
    //呼叫状态回调
    private CallStateCallback callStateCallback;
    
    /**
     * 协议栈回调
     */
    protected EVVoipCall(LinphoneCall _call){
        this.call = _call;
    }
    
    /**
     * 设置视频显示控件
     * @param display
     */
    public void setDisplay( EVVideoView display) {
    	this.mDisplay = display;
    }
    
    /** 呼叫状态回调函数*/
    public interface CallStateCallback {
    	public abstract void onState( CallState callType ,EndReason type );
    }

    /**
     * 设置呼叫状态回调
     * @param callback  要绑定的回调函数
     */
    public void setCallStateCallback( CallStateCallback callback ) {
    	callStateCallback = callback;
    }
    
    /***
     * 开启关闭扬声器功能
     */
    public void enableSpeaker(boolean enabl){
    	// This acts on the core as a whole, not just on this call.
    	LinphoneManager.getLc().enableSpeaker(enabl);
    }
    
    /***
     * 判断扬声器是否打开
     */
    public boolean isSpeakerEnabled(){
    	return LinphoneManager.getLc().isSpeakerEnabled();
    }
    
    /***
     * 启用关闭麦克风
     * @param enabl
     */
    public void enableMicrophone(boolean enabl){
    	// Passing true turns the microphone on, false mutes it.
    	LinphoneManager.getLc().muteMic(!enabl);
    }
    
    /***
     * 判断麦克风是否开启
     */
    public boolean isMicrophoneEnabled(){
    	// Returns the inverse of the muted flag, so true means the microphone is on.
    	return !LinphoneManager.getLc().isMicMuted();
    }
    
    /***
     * 启用关闭视频功能
     *@param enabl 是否允许视频  true - 允许视频   false - 禁止视频
     */
    public void enableVideo( boolean enabl ){
    	if( call != null ){
    		// A copy of the current parameters is changed and passed to updateCall to renegotiate
    		// the media. Without a core, the change is dropped.
    		LinphoneCallParams params = call.getCurrentParamsCopy();
    		params.setVideoEnabled(enabl);
    		LinphoneCore lc = LinphoneManager.getLc();
            if (lc != null) 
            {
            	lc.updateCall(call, params);
            }
    	}
    }

    /***
     * 恢复通话
     */
    public void resumeIfPaused(){
    	// Only Paused or Pausing calls are resumed; any other state is left alone.
    	if(call.getState() == LinphoneCall.State.Paused || call.getState() == LinphoneCall.State.Pausing) {
    		LinphoneManager.getLc().resumeCall(this.call);
    	}
    }
    /**
     * 判断是否允许视频功能
     * @return
     */
    public boolean isEnableVideo(){
    	return call != null ? call.getCurrentParamsCopy().getVideoEnabled() : false;
    }

    /**
     * 视频是否激活
     * @return
     */
    public boolean isVideoActive(){
    	// Any video direction other than Inactive counts as active, so SendOnly and RecvOnly both
    	// return true.
    	return call.getCurrentParamsCopy().getVideoDirection() == LinphoneCore.MediaDirection.Inactive ? false : true;
    }
    
	/**
	 * 开启通话功能
	 * @param videoView -- 视频界面对象，为空时不开启视频
	 * @throws EVVoipException 
	 */
	public void accept( EVVideoView videoView ) 
			throws EVVoipException 
	{
		// The view is stored even if the core is missing and the method then throws.
		this.mDisplay = videoView;
		LinphoneCore lc = LinphoneManager.getLc();
		if( lc!= null  )  {
			// Video is requested exactly when a view is given; a null view gives an audio-only
			// answer.
			LinphoneCallParams lcParams = lc.createCallParams(this.call);
			
			if( videoView== null ) {
				lcParams.setVideoEnabled(false);
			}
			else {
				lcParams.setVideoEnabled(true);
			}
			try {
				LinphoneManager.getLc().acceptCallWithParams(this.call, lcParams);
			} catch (LinphoneCoreException e) {
				// A LinphoneCoreException is only printed, so accept returns normally even when
				// the answer failed.
				e.printStackTrace();
			}
		}
		else {
			// The only case that throws is when no core exists.
			throw new EVVoipException( "VoipSDK internal error");
		}
	}

	/**
	 * 设置视频显示视图的可见性
	 */
	public void setDisplayVisibility(int visible) 
	{
		if( mDisplay!= null)  	{			
			mDisplay.setVisibility( visible );
		}   	
	}

	/**
	 * 判断是否是新呼叫
	 * @return
	 */
	protected boolean isNewCall() 
	{	
	       LinphoneCore lc = LinphoneManager.getLc();
	       // Returns true when a core exists and holds at most one call; for example, two active
	       // calls give false, and no core also gives false.
	       if ( lc == null || lc.getCallsNb() > 1) {
	           return false;
	       }
	       return true;
	}
	
	/**
	 * 向对端发送远程开门命令
	 * @throws EVVoipException
	 */
	public void unlock() throws EVVoipException 
	{	
		if( this.call == null  ) 
		{
			throw new EVVoipException( "There are currently no call");
		}
			
		LinphoneCore lc = LinphoneManager.getLc();
		if( lc!= null) 
		{
			LinphoneAddress remoteAddress = this.call.getRemoteAddress();
			// The target is rebuilt as sip:user@domain from the remote address, so any port or
			// parameters in that address are not carried over.
			String  identifyTo  = "sip:"+remoteAddress.getUserName()+"@"+remoteAddress.getDomain();
			final LinphoneChatRoom room =  lc.getOrCreateChatRoom(identifyTo);
			// The command is sent only when a room is returned and the network is reachable;
			// otherwise the method returns without error.
			if(  room!= null && lc.isNetworkReachable() ) 
			{
				JSONObject json = new JSONObject();
				try {
					// The message body becomes {"cmd":"unlock"}.
					json.put( "cmd", "unlock");
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The state listener ignores every delivery update, so the caller gets no success
				// or failure result.
				room.sendMessage(room.createLinphoneChatMessage(json.toString() ), new LinphoneChatMessage.StateListener() {
					public void onLinphoneChatMessageStateChanged(final LinphoneChatMessage msg, LinphoneChatMessage.State state) 
					 {
						//ignore
					 }
				});
			}
		}
	}
	/**
	 * 挂断当前视频通话
	 * @throws EVVoipException
	 */
	public void hangup() throws EVVoipException
	{  
			if( this.call== null  ) {
				throw new EVVoipException( "There are currently no call");
			}
			LinphoneCore lc = LinphoneManager.getLc();
			if( lc!= null) {
				// Without a core the call is left running and no exception is thrown.
				lc.terminateCall( this.call );
			}

	}
	/** 
	 * 对当前的通话进行抓拍
	 * @param file
	 * @return true 表示抓拍成功  false抓拍失败
	 */
	public boolean snapshot(File file) {
		//判断视频是否开启
		if(( this.call != null) && ( isEnableVideo(this.call) ) ) {
			
	        // An existing file is deleted first; otherwise its parent directories are created so
	        // the snapshot path can be written.
	        if(!file.exists()){
	        	file.getParentFile().mkdirs();
	        }else{
	        	file.delete();
	        }
	        this.call.takeSnapshot(file.getAbsolutePath() );
	        // True means the snapshot was requested; whether the file was actually written is not
	        // checked.
	        return true;
		}
		return false;
	}
	

	/**
	 * 判断当前是否提开启视频通话
	 * @param call
	 * @return
	 */
	protected boolean isEnableVideo(LinphoneCall call) {
		return call != null ? call.getCurrentParamsCopy().getVideoEnabled() : false;
	}	
	

	public CallDirection getDirection() 
	{
		CallDirection direction = CallDirection.NONE;
		if( this.call!= null) 
		{
			// A direction other than Incoming or Outgoing keeps the NONE default.
			if( org.linphone.core.CallDirection.Incoming.equals( this.call.getDirection() )) 
			{
				direction = CallDirection.INCOMING;
			}
			else if( org.linphone.core.CallDirection.Outgoing.equals(this.call.getDirection())) 
			{
				direction = CallDirection.OUTGOING;
			}
		}
		return  direction ;
	}

	public LinphoneCall getCall() {
		return call;
	}


	/**
	 * The end reason passed here can be null when the call has no error info.
	 */
	protected void callbackState() {
		if( this.callStateCallback!=null) {
			callStateCallback.onState(getCallState() ,getEndReason() );
		}
	}


	protected boolean equalToCall(EVVoipCall voipCall) {

		// Compares the wrapped LinphoneCall objects by reference, and gives false when either side
		// has none.
		return  ( this.call != null )&& ( voipCall!= null )? ( this.call== voipCall.getCall() ) : false;
	}

	
	public int getDuration()
	{
		return this.call != null ?  this.call.getDuration() : 0;
	}
	public CallState getCallState() 
	{		
		// Any state not mapped here is reported as END.
		CallState state = CallState.END;
		// IncomingReceived maps to INCOMING, OutgoingProgress to OUTGOING, and Connected,
		// StreamsRunning, Paused or Resuming to CONNECTED. So Pausing or OutgoingRinging ends up
		// as END.
		if( this.call!= null) {
			if( LinphoneCall.State.IncomingReceived == this.call.getState()) {
				state = CallState.INCOMING;
			}else if( LinphoneCall.State.OutgoingProgress == this.call.getState()) {
				state = CallState.OUTGOING;
			}
			else if( LinphoneCall.State.Connected  == this.call.getState() ||
					LinphoneCall.State.StreamsRunning  == this.call.getState() ||
					LinphoneCall.State.Paused  == this.call.getState() ||
					LinphoneCall.State.Resuming  == this.call.getState()) {
				 state  =CallState.CONNECTED;
			}
			else if( LinphoneCall.State.CallEnd  == this.call.getState() || 
					LinphoneCall.State.Error  == this.call.getState()	
					)  {
				state = CallState.END;
			}
			else if( LinphoneCall.State.CallReleased  == this.call.getState()) {
				state = this.call.getState()==LinphoneCall.State.CallReleased ? 
						CallState.END : 
						CallState.END;
			}
		}
		return state;
	}
	public EndReason getEndReason() 
	{
		// Stays null when the call has no error info.
		EndReason reason = null;
		if( this.call.getErrorInfo()!=null) 
		{
			EVVoipLog.d("weiju_sdk", "reason:"+this.call.getErrorInfo().getReason().toString());
			// Only None, Busy, ServerTimeout, NotFound and Declined get their own constant. For
			// example, Reason.Gone gives UNKNOW with code 3014.
			if( Reason.None == this.call.getErrorInfo().getReason()) 
			{
				reason = EndReason.NONE;
			}
			else if( Reason.Busy== this.call.getErrorInfo().getReason()) 
			{
				reason = EndReason.BUSY;
			}
			else if( Reason.ServerTimeout== this.call.getErrorInfo().getReason()) 
			{
				reason = EndReason.TIMEOUT;
			}
			else if( Reason.NotFound== this.call.getErrorInfo().getReason()) 
			{
				reason = EndReason.NOTFOUND;
			}
			else if( Reason.Declined== this.call.getErrorInfo().getReason()) 
			{
				reason = EndReason.REJECTED;
			}
			else  
			{
				reason = EndReason.UNKNOW;
				reason.setErrorCode(this.call.getErrorInfo().getReason());
			}
		}
		return reason;
	}
	

	public EVVoipAccount getRemoteAccount() 
	{
		EVVoipAccount account = null;
		// Returns null when there is no call or no remote address.
		if(call!= null&&  call.getRemoteAddress()!=null ) 
		{
			account = new EVVoipAccount();
			String username = call.getRemoteAddress().getUserName();
			String displayName=  call.getRemoteAddress().getDisplayName();
			account.setUsername(username);
			if( displayName!=null )
			{
				try {
					
					// A JSON object without "name" keeps the raw string as the display name and
					// attaches no PayLoad. {"name":"A","cid":7} sets the name to A and attaches a
					// PayLoad with cid 7, leaving code and group null. Text that is not JSON is
					// caught, leaving only the username set.
					JSONObject jo = new JSONObject( displayName );
					if( jo.isNull("name") ){
						account.setDisplayName(displayName);
					}else{
						if(!jo.isNull("name")){
							account.setDisplayName(jo.getString("name"));
						}
						EVVoipAccount.PayLoad load = new EVVoipAccount.PayLoad();
						if(!jo.isNull("cid")){
							load.setCid(jo.getInt("cid"));
						}
						if(!jo.isNull("code")){
							load.setDeviceCode(jo.getString("code"));
						}
						if(!jo.isNull("group")){
							load.setGroup(jo.getString("group"));
						}
						account.setPayLoad(load);
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}
		}
		return account;
	}


	
	/**
	 * 信令消息的回调
	 */
	protected ApplyRemoteMicrophoneCallback applyRemoteMicrophoneCallback;
	
	/**
	 * 专门用于信令消息的回调响应
	 *
	 */
	public interface ApplyRemoteMicrophoneCallback {
		/**
		 * 开启对端麦克风发生错误
		 */
		public void onFailure();

		/**
		 * 开启对端麦克风超时
		 */
		public void onTimeout();

		/**
		 * 释放对端麦克风
		 */
		public void onRelease();
		
		/**
		 * 开启对端麦克风成功
		 */
		public void onSuccess();
	}
	/**
	 * 设置信令消息的回调
	 * @param applyRemoteMicrophoneCallback 信令消息回调函数
	 */
	public void setApplyRemoteMicrophoneCallback(
			ApplyRemoteMicrophoneCallback applyRemoteMicrophoneCallback) {
		this.applyRemoteMicrophoneCallback = applyRemoteMicrophoneCallback;
	}

	/**
	 *向对端发送开启麦克风消息
	 */
	public void applyRemoteMicrophone() {

		// Sends a SIP INFO with content type text/simple2 and body "a=<own username>\r\n".
		// currentAccount must be non-null here, because its username is read.
		LinphoneInfoMessage message = LinphoneManager.getLc().createInfoMessage();

		message.setContent(LinphoneCoreFactory.instance().createLinphoneContent(
				"text", "simple2", "a="
						+ EVVoipAccountManager.currentAccount.getUsername()
						+ "\r\n"));

		call.sendInfoMessage(message);

	}
	
	/**
	 *向对端发送关闭麦克风消息
	 */
	public void cancelRemoteMicrophone() {

		LinphoneInfoMessage message = LinphoneManager.getLc().createInfoMessage();

		// The same message with an empty "a=" value asks to release the microphone.
		message.setContent(LinphoneCoreFactory.instance().createLinphoneContent(
				"text", "simple2", "a="+ "\r\n"));

		call.sendInfoMessage(message);
	}
	
	/**
	 * 处理对端传递过来的信令消息
	 * @param message 信令消息
	 */
	protected void handleApplyRemoteMicphone(LinphoneInfoMessage message) {
		// Only text/simple2 content is handled, and all other INFO content is ignored. For own
		// username "u": "m=\r\n" calls onRelease, "m=u\r\n" calls onSuccess, and "m=v\r\n" calls
		// onFailure. A body without the "m=" prefix triggers nothing.
		if( message.getContent().getType().equals("text") && message.getContent().getSubtype().equals("simple2") ) {
			
			String  senderMicrophone = message.getContent().getDataAsString();
			//信令为空 or 回调绑定为空
			if(  senderMicrophone==null || applyRemoteMicrophoneCallback==null) {
				return ;
			}
			//对端释放麦克风
			if( senderMicrophone.equals( "m=\r\n")) 
			{
				applyRemoteMicrophoneCallback.onRelease();
			}
			//麦克风分配给当前账号
			else if( senderMicrophone.equals( String.format("m=%s\r\n", EVVoipAccountManager.currentAccount.getUsername())) ) 
			{
				applyRemoteMicrophoneCallback.onSuccess();
			}
			//麦克风分配给了其他账号
			else if( senderMicrophone.startsWith("m=")) 
			{
				applyRemoteMicrophoneCallback.onFailure();
			}
		}
	}
}
