/*
 * Turns SIP registration into EVVoipAccount objects. login checks its input, builds an account,
 * makes it the static currentAccount and saves a matching proxy account in the LinphoneCore.
 * callbackAccountState then converts the core's registration events into AccountState changes on
 * currentAccount, which fire that account's callback. The instance is a lazily created singleton,
 * while currentAccount is static and read by other classes such as EVVoipCall.
 */
package com.cynonex.voip.sdk;

import android.text.TextUtils;

import org.linphone.LinphonePreferences;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCore.RegistrationState;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.sdk.LinphoneManager;

/**
 * 用账号管理类
 */
public final class EVVoipAccountManager {
    
    /*-----------------------[静态常量]-----------------------*/
    
    //实例化静态对象
    private static EVVoipAccountManager instance;
    
    //当前的VOIP帐号
    protected static EVVoipAccount currentAccount;
    
    /*-----------------------[静态方法]-----------------------*/
    
    /**
     * 获取实例对象
     * @return
     */
    protected static EVVoipAccountManager getInstance(){
        // The instance is created on the first call and reused after that.
        if(instance==null){
        	instance = new EVVoipAccountManager();
        }
        return instance;
    }
    
    
    /**
     * Does nothing when no account is current. RegistrationOk maps to ONLINE, RegistrationFailed
     * to OFFLINE, None and Cleared to NONE, and Progress to LOGINPROCESS. Any other state leaves
     * the account's state as it was. Each mapped event calls setState, so the account callback
     * fires even when the state does not change.
     */
    protected static void callbackAccountState( LinphoneCore lc ,
    											 LinphoneProxyConfig cfg,
    											 RegistrationState state, 
    											 String smessage) 
    {
    	//更新当前的用户状态
    	if( currentAccount!= null) {
    		if( state == RegistrationState.RegistrationOk) {
    			currentAccount.setState(EVVoipAccount.AccountState.ONLINE);
    		}
    		else if( state== RegistrationState.RegistrationFailed) {
    			currentAccount.setState(EVVoipAccount.AccountState.OFFLINE);
    		}
    		else if( state== RegistrationState.RegistrationNone || 
    			     state== RegistrationState.RegistrationCleared ) {
    			currentAccount.setState(EVVoipAccount.AccountState.NONE);
    				    			 
    		}
    		else if( state== RegistrationState.RegistrationProgress ) {
    			currentAccount.setState(EVVoipAccount.AccountState.LOGINPROCESS);
    		}
    	}

    }
    /*-----------------------[实例方法]-----------------------*/

    /**
     * 默认无参数
     */
    private EVVoipAccountManager(){	
    }
    
    /**
     *账号通过VOIP的方式登录
     * @param username
     * @param password
     * @param displayName
     * @param domain
     * @param port
     * @throws EVVoipException
     */
    protected EVVoipAccount login(String username,
    							  String password,
    							  String displayName,
    							  String domain, 
    							  int port) 
    		throws EVVoipException 
    {

        //检查当前用户名非空
    	if ( TextUtils.isEmpty(username)) {
            throw new EVVoipException("username is empty");
        }
    	
    	// This accepts any port from 0 to 65535 inclusive; for example 65536 or -1 throws.
    	if( !(port == 5060 || (port >= 0 && port <=65535))) {
    		throw new EVVoipException("port is invalit");
    	}
    	
    	//创建帐号对象
        EVVoipAccount account = new EVVoipAccount();
        account.setUsername(username);
        account.setPassword(password);
        account.setDisplayName(displayName);
        account.setDomain(domain);
        account.setPort(port);
        // The account becomes current even when no core exists and nothing was registered; it is
        // made current before registering, as the core may report the registration at once.
        currentAccount =account;
        LinphoneCore lc =	LinphoneManager.getLc();
        if( lc!= null ) {
			try {
				
				// The proxy is the domain joined to the port with a colon, so domain D with port
				// 5060 gives "D:5060". The expiry is passed as the string "60".
				LinphonePreferences.AccountBuilder builder = new LinphonePreferences.AccountBuilder(lc)
																									.setUsername(username)
																									.setPassword(password)
																									.setDisplayName(displayName)
																									.setDomain(domain)
																									.setProxy( domain + ":" + String.valueOf( port) )
																									.setExpires("60");
		        builder.saveNewAccount();
		        
			} catch (LinphoneCoreException e) {
				// A failure to save is rethrown as EVVoipException with an empty message.
				// currentAccount has already been replaced by then and keeps the new account.
				throw new EVVoipException( "" );
			}
    	}
        // The new account is returned even when no core exists, in which case nothing was saved to
        // a core.
        return currentAccount;
    }

    protected void logout(){
	    // This removes every account held by LinphoneManager, not just currentAccount, and leaves
	    // currentAccount as it is.
	    LinphoneManager.getInstance().deleteAllAccount();   	
    }
    /**
     * Does nothing when no core exists.
     */
    protected void refreshRegisters() {
	    LinphoneCore lc = LinphoneManager.getLc();
	    if( lc!= null)
	      lc.refreshRegisters();
   }
}
