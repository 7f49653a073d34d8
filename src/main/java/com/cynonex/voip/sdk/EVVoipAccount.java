package com.cynonex.voip.sdk;

/**
* 用户账号SIP
*/
public final class EVVoipAccount {
	
	/**
	 * 账号登陆状态
    */
	public static class AccountState extends EVVoipState {
		/**
		 * 未登陆
		 */
		public final static AccountState NONE = new AccountState(0, "none");
		/**
		 * 用户账号SIP帐号注册成功(在线)
		 */
		public final static AccountState ONLINE = new AccountState(1,"online");
		/**
		 * 用户账号用户账号SIP帐号注册失败(不在线)
		 */
		public final static AccountState OFFLINE = new AccountState(2, "offline");
		/**
		 * 正在登陆
		 */
		public final static AccountState LOGINPROCESS = new AccountState(3, "login process");
		
		/**
		 * 构造函数
		 * @param _stateId
		 * @param _stateName
		 */
		protected AccountState(int _stateId, String _stateName) {
			// AccountState instances are compared by reference, so only the four constants should
			// be used.
			super(_stateId,_stateName);
	    }
	}
	
    
    /**
     * 附加JSON属性
     *
     */
    public static class PayLoad {

    	
    	/**
    	 * Filled in from the remote display name JSON in EVVoipCall.getRemoteAccount.
    	 */
    	private String deviceCode;//设备编号
    	/**
    	 * Stays 0 when the JSON gives no cid.
    	 */
    	private int cid=0;//群组ID
    	private String group;//群组名称
    	
    	/**
    	 * 获取设备编码
    	 * @return
    	 */
    	public String getDeviceCode() {
    		return deviceCode;
    	}
    	/**
    	 * 设置设备编码
    	 * @param deviceCode
    	 */
    	public void setDeviceCode(String deviceCode) {
    		this.deviceCode = deviceCode;
    	}
    	/**
    	 * 获取群组ID
    	 * @return
    	 */
    	public int getCid() {
    		return cid;
    	}
    	/**
    	 * 设置群组ID
    	 * @param cid
    	 */
    	public void setCid(int cid) {
    		this.cid = cid;
    	}
    	/**
    	 *  获取 群组名
    	 * @return
    	 */
    	public String getGroup() {
    		return group;
    	}
    	/**
    	 * 设置群组名
    	 * @param group
    	 */
    	public void setGroup(String group) {
    		this.group = group;
    	}

    }
   
	/**
	 * 用于账号登陆异步回调
	 */
	public  interface AccountStateCallback {

		/** 当用户登陆状态改变*/
		public abstract void onState(AccountState state);
	}
	
    /*-----------------------[实例方法]-----------------------*/
	//当前用户的SIP帐号账号
    private String   username;    //SIP 帐号账号
    
    //当前用户的SIP帐号密码
    private String   password;    //SIP帐号密码
    
    //当前用户的SIP帐号姓名
    private String   displayName;    //SIP帐号姓名
    
    //当前用户的SIP帐号目的域IP
    private String   domain;
    
    //当前用户的SIP帐号目的域端口
    private int      port;
  
    //当前用户的SIP账号状态
    private AccountState state;
    
    //登陆状态回调 
    private AccountStateCallback accountStateCallback;  

	//用户自定义扩展属性
	private PayLoad payLoad;
	
	/**
	 * Protected, so accounts are made only inside this package, by login or from a call's remote
	 * address.
	 */
	protected EVVoipAccount() {
	}
	
	/**
	 * 用于注册状态
	 * @param callback 要绑定的回调函数
	 */
	public void setAccountStateCallback( AccountStateCallback callback ) 
	{
		// Only one callback is kept; setting a new one replaces the old one, and null turns
		// notifications off.
		this.accountStateCallback = callback;
	}
	
	/**
	 * 账号登出
	 */
	public void logout() 
	{
		// Logs out through the shared manager, which deletes every configured account, not just
		// this one.
		EVVoipAccountManager.getInstance().logout();
	}
	
	
 	/**
 	 * 获取SIP用户账号
 	 * @return
 	 */
 	public String getUsername() {
        return username;
    }
 	/**
 	 * 设置SIP用户帐号 
 	 * @param username
 	 */
    protected void setUsername(String username) {
        this.username = username;
    }
    /**
     * 获取SIP帐号的密码
     * @return
     */
    public String getPassword() {
        return password;
    }
    /**
     * 设置SIP 帐号的密码
     * @param password
     */
    protected void setPassword(String password) {
        this.password = password;
    }
    /**
     * 获取SIP帐号显示姓名
     * @return
     */
    public String getDisplayName() {
        return displayName;
    }
    /**
     * 设置SIP帐号显示姓名
     * @param displayName
     */
    protected void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    /**
     * 获取目的IP域地址
     * @return
     */
    public String getDomain() {
        return domain;
    }
    /**
     * 设置目的IP域地址
     * @param domain
     */
    protected void setDomain(String domain) {
        this.domain = domain;
    }
    /**
     * 获取目的IP域端口
     * @return
     */
    public int getPort() {
        return port;
    }
    /**
     * 设置目的IP域端口
     * @param port
     */
    protected void setPort(int port) {
        this.port = port;
    }
    /**
     * 扩展属性
     * @return
     */
    public PayLoad getPayLoad() {
        return payLoad;
    }
    /**
     * 设置扩展属性
     * @param payLoad
     */
    protected void setPayLoad(PayLoad payLoad) {
        this.payLoad = payLoad;
    }
   
    /**
     *  获取当前用户帐号的状态信息
     * @return
     */
    public AccountState getState() {
        return state;
    }
    /**
     *  设置当前用户帐号的状态信息，并通知状态回调
     * @param _state
     */
    protected void setState(AccountState _state) {
        // The state is stored before the callback runs, so getState() inside onState already
        // returns the new value. A repeated state still triggers the callback.
        this.state = _state;
        if( accountStateCallback!= null ) {
        	accountStateCallback.onState( _state );
        }
    }
    
}
