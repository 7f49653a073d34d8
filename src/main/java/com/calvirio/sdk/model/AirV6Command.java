/*
 * Turns step-by-step remote actions into lookups of infrared codes. The actions are next or
 * previous power, mode, fan speed, temperature, vertical swing, horizontal swing and sleep. The
 * codes sit in a map whose keys join six segment values with underscores. On first use, initKeySet
 * scans every map key to collect the distinct values of each segment, the values seen with each
 * mode and the segment-presence patterns, and initKeys turns those sets into sorted lists. Each
 * category keeps an index into its list: getKeyCode moves one index, then getTempTemplate joins
 * the current value of every list into a key and looks it up, falling back to wildcard keys and to
 * keys with blank segments. The indexes, lists and last key are shared state, so getCurrStatus and
 * setCurrStatus read and write the same position that the stepping methods move.
 */
package com.calvirio.sdk.model;

import android.text.TextUtils;

import com.calvirio.sdk.model.kyenum.AirV3KeyMode;
import com.calvirio.sdk.model.kyenum.Mode;
import com.calvirio.sdk.model.kyenum.Power;
import com.calvirio.sdk.model.kyenum.Speed;
import com.calvirio.sdk.model.kyenum.Temp;
import com.calvirio.sdk.model.kyenum.WindH;
import com.calvirio.sdk.model.kyenum.WindV;
import com.calvirio.sdk.utils.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 万能空调实现类(6码一组)
 */
public class AirV6Command  implements AirEvent, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * First segment-presence pattern met for a key whose mode segment is "r", in map iteration
	 * order; the next four fields hold the same for "h", "a", "w" and "d".
	 */
	AirV3KeyMode rMode;
	
	AirV3KeyMode hMode;
	
	AirV3KeyMode aMode;
	
	AirV3KeyMode wMode;
	
	AirV3KeyMode dMode;
	
	/**
	 * Sorted list the Power index points into; once it is non-empty, initKeys treats all lists as
	 * built.
	 */
	private List<String> keyPower = new ArrayList<String>(); // 所有power的key
	
	private List<String> keySpeed = new ArrayList<String>(); // 风力档数
	
	private List<String> keyTemp  = new ArrayList<String>(); // 温度档数
	
	private List<String> keyMode  = new ArrayList<String>(); // 模式档数
	
	private List<String> keyWindUp  = new ArrayList<String>(); // 上下风档
	
	private List<String> keyWindLeft  = new ArrayList<String>(); // 左右风档
	
	private List<String> keySleep  = new ArrayList<String>(); // 睡眠档
	
	/**
	 * Filled by initKeySet with each distinct value met in the matching segment, skipping empty
	 * and "*" values; initKey copies them into the lists above.
	 */
	private Set<String> keyRealPower  = new HashSet<String>(); // 所有power的key 去除重复
	
	private Set<String> keyRealMode  = new HashSet<String>(); // 模式档数 去除重复
	
	private Set<String> keyRealSpeed  = new HashSet<String>(); // 风力档数 去除重复
	
	private Set<String> keyRealTemp   = new HashSet<String>(); // 温度档数 去除重复
	
	private Set<String> keyRealWindUp   = new HashSet<String>(); // 上下风档 去除重复
	
	private Set<String> keyRealWindLeft = new HashSet<String>(); // 左右风档 去除重复
	
	private Set<String> keyRealSleep   = new HashSet<String>(); // Sleep档 去除重复
	
	// 各模式下出现过的档位值
	Set<String> rSpeedSet = new HashSet<String>(); //风力档
	/**
	 * Unlike the keyReal sets, these per-mode sets also keep empty segment values, so after a mode
	 * switch resetList can put an empty string into a list, where it sorts first.
	 */
	Set<String> rTempSet = new HashSet<String>(); //温度档
	Set<String> rUSet = new HashSet<String>(); //上下扇
	Set<String> rLSet = new HashSet<String>(); //左右扇
	
	Set<String> hSpeedSet = new HashSet<String>(); //风力档
	Set<String> hTempSet = new HashSet<String>(); //温度档
	Set<String> hUSet = new HashSet<String>(); //上下扇
	Set<String> hLSet = new HashSet<String>(); //左右扇
	
	Set<String> aSpeedSet = new HashSet<String>(); //风力档
	Set<String> aTempSet = new HashSet<String>(); //温度档
	Set<String> aUSet = new HashSet<String>(); //上下扇
	Set<String> aLSet = new HashSet<String>(); //左右扇
	
	Set<String> wSpeedSet = new HashSet<String>(); //风力档
	Set<String> wTempSet = new HashSet<String>(); //温度档
	Set<String> wUSet = new HashSet<String>(); //上下扇
	Set<String> wLSet = new HashSet<String>(); //左右扇
	
	Set<String> dSpeedSet = new HashSet<String>(); //风力档
	Set<String> dTempSet = new HashSet<String>(); //温度档
	Set<String> dUSet = new HashSet<String>(); //上下扇
	Set<String> dLSet = new HashSet<String>(); //左右扇
	
	// 各模式下非空的风力档
	private Set<String> aSpeed = new HashSet<String>();
	private Set<String> hSpeed = new HashSet<String>();
	private Set<String> rSpeed = new HashSet<String>();
	private Set<String> wSpeed = new HashSet<String>();
	private Set<String> dSpeed = new HashSet<String>();
	
	/**
	 * Keys are either plain power names such as "on" and "off" or six or seven
	 * underscore-separated segments in the order mode, speed, temp, vertical swing, horizontal
	 * swing, sleep; only the first six segments are read.
	 */
	private HashMap<String, KeyCode> srcCode;
	
	/**
	 * Each index points into its list; getNextIndex wraps or clamps it, but setCurrStatus writes
	 * it unchecked, so callers must keep it within the list size before getCurrValue reads it.
	 */
	private int indexPower 		= 0 ;
	
	private int indexSpeed 		= 0 ;
	
	private int indexTemp 		= 0 ;
	
	private int indexMode 		= 0 ;
	
	private int indexWindup 	= 0 ;
	
	private int indexWindLeft 	= 0 ;
	
	private int indexSleep 	= 0 ;
	
	/**
	 * Code found by the latest lookup and returned by getTempTemplate; on the power-off path it
	 * holds the plain "off" code.
	 */
	private KeyCode template  = null ;
	
	/**
	 * Set by initKeySet once any key other than the four plain power keys contains "*"; when set,
	 * only the swing categories take the wildcard-only path in getTempTemplate.
	 */
	private boolean  specMode = false;
	
	/**
	 * Distinct segment-presence patterns, tried in order as fallbacks when the full key is
	 * missing.
	 */
	private ArrayList<AirV3KeyMode> v3KeyModes = new ArrayList<>();
	
	/**
	 * Key string of the latest lookup, reported by getCurrStatus.
	 */
	private String keyValue = "";
	public AirV3KeyMode getrMode() {
		return rMode;
	}

	public AirV3KeyMode gethMode() {
		return hMode;
	}

	public AirV3KeyMode getaMode() {
		return aMode;
	}

	public AirV3KeyMode getwMode() {
		return wMode;
	}

	public AirV3KeyMode getdMode() {
		return dMode;
	}

	/**
	 * @param srcCode 按键名到码值的映射
	 */
	public AirV6Command(HashMap<String, KeyCode> srcCode) {
		// The map is kept and only read; nothing is parsed until the first lookup.
		this.srcCode = srcCode;
	}
	
	
	private void initKeys() {
		// initKeySet always adds "off" and "on" when the map is non-empty, so a filled Power list
		// means parsing has already run; with an empty map the lists stay empty and this check
		// passes again on each call.
		if (!Utility.isEmpty(keyPower)) {
			return;
		}
		initKeySet();
		initKey(keyPower,  "POWER", keyRealPower);
		initKey(keyMode,   "MODE",  keyRealMode);
		initKey(keySpeed,  "SPEED", keyRealSpeed);
		initKey(keyTemp,   "TEMP",  keyRealTemp);
		initKey(keyWindUp, "WINDU", keyRealWindUp);
		initKey(keyWindLeft, "WINDL",
				keyRealWindLeft);
		initKey(keySleep, "SLEEP",
				keyRealSleep);
	}
	
	/**
	 * Appends the set's values to the list and sorts them by category; SLEEP has no case, so its
	 * list keeps the set's iteration order. The list is never cleared here, so each list must go
	 * through this only once.
	 */
	private void initKey(List<String> srcList, String type , Set<String> destSet) {
		for (String string : destSet) {
			srcList.add(string);
		}
		if (null != srcList && srcList.size() > 0) {
			switch (type) {
			// Power values are "off" and "on" from initKeySet; string order puts "off" at index 0,
			// which getTempTemplate treats as the power-off request.
			case "POWER":
				Collections.sort(srcList, new Comparator<String>() {
					@Override
					public int compare(String lhs, String rhs) {
						return lhs.compareTo(rhs);
					}
				} );
				break;

			case "MODE":
				Collections.sort(srcList, new Comparator<String>() {
					@Override
					public int compare(String lhs, String rhs) {
						return AirV3Constants.getModeIndex(lhs) - AirV3Constants.getModeIndex(rhs);
					}
				} );
				break;
			case "SPEED":
				Collections.sort(srcList, new Comparator<String>() {
					public int compare(String lhs, String rhs) {
						return lhs.compareTo(rhs);
					}
				} );
				break;
			case "TEMP":
				Collections.sort(srcList, new Comparator<String>() {
					public int compare(String lhs, String rhs) {
						// Temperatures compare as numbers, so "9" precedes "16"; if either value
						// is not a number, the pair counts as equal.
						try {
							return Integer.valueOf(lhs) - Integer.valueOf(rhs);
						} catch (Exception e) {
							return 0;
						}
					}
				} );
				break;
			case "WINDU":
				Collections.sort(srcList, new Comparator<String>() {
					public int compare(String lhs, String rhs) {
						return lhs.compareTo(rhs);
					}
				} );
				break;
			case "WINDL":
				Collections.sort(srcList, new Comparator<String>() {
					public int compare(String lhs, String rhs) {
						return lhs.compareTo(rhs);
					}
				} );
				break;
			}
		}
	}
	
	
	/**
	 * Steps the category one place forward and returns the code for the new combined state;
	 * getForwardValueByCatogery does the same one place back.
	 */
	@Override
	public KeyCode getNextValueByCatogery(AirConCatogery catogery) {
		return getKeyCode(catogery, true);
	}

	
	@Override
	public KeyCode getForwardValueByCatogery(AirConCatogery catogery) {
		return getKeyCode(catogery, false);
	}

	
	/**
	 * The index is passed by value, but getNextIndex writes the new index straight to the matching
	 * field, so the Mode branch below reads the updated indexMode.
	 */
	private KeyCode getKeyCode(AirConCatogery catogery, boolean isNext) {
		initKeys();
		switch (catogery) {
		case Power:
			getNextIndex(catogery, indexPower,  keyPower, isNext);
			break;

		case Mode:
			getNextIndex(catogery, indexMode,   keyMode, isNext);
			//按当前模式重置各档位列表
			String key = indexMode < keyMode.size() ? keyMode.get(indexMode) : "";
			if (key.equals("a")) {
				resetList(aSpeedSet, keySpeed);
				resetList(aTempSet, keyTemp);
				resetList(aUSet, keyWindUp);
				resetList(aLSet, keyWindLeft);
			}else if (key.equals("d")) {
				resetList(dSpeedSet, keySpeed);
				resetList(dTempSet, keyTemp);
				resetList(dUSet, keyWindUp);
				resetList(dLSet, keyWindLeft);
			}else if (key.equals("h")) {
				resetList(hSpeedSet, keySpeed);
				resetList(hTempSet, keyTemp);
				resetList(hUSet, keyWindUp);
				resetList(hLSet, keyWindLeft);
			}else if (key.equals("r")) {
				resetList(rSpeedSet, keySpeed);
				resetList(rTempSet, keyTemp);
				resetList(rUSet, keyWindUp);
				resetList(rLSet, keyWindLeft);
			}else if (key.equals("w")) {
				resetList(wSpeedSet, keySpeed);
				resetList(wTempSet, keyTemp);
				resetList(wUSet, keyWindUp);
				resetList(wLSet, keyWindLeft);
			}
			break;
		case Speed:
			getNextIndex(catogery, indexSpeed,  keySpeed, isNext);
			break;
		case Temp:
			getNextIndex(catogery, indexTemp,  keyTemp, isNext);
			break;
		case WindUp:
			getNextIndex(catogery, indexWindup, keyWindUp, isNext);
			break;
		case WindLeft:
			getNextIndex(catogery, indexWindLeft, keyWindLeft, isNext);
			break;
		case Sleep:
			getNextIndex(catogery, indexSleep, keySleep, isNext);
			break;
		}
		return getTempTemplate(catogery);
	}
	
	
	/**
	 * An empty per-mode set leaves the list untouched, but the four indexes are zeroed on every
	 * call, even though each call passes only one list.
	 */
	private void resetList(Set<String> set, List<String> list) {
		if (set.size() > 0) {
			list.clear();//如果有特殊的，则先清除原来数据
			for (String s : set) {
				list.add(s);
			}
			Collections.sort(list, new Comparator<String>() {
				public int compare(String lhs, String rhs) {
					return lhs.compareTo(rhs);
				}
			} );
		}
		indexSpeed = 0;
		indexTemp = 0;
		indexWindup = 0;
		indexWindLeft = 0;
	}

	
	/**
	 * Compares the current Power value with the first entry of AirV3Constants.POWER, not the index
	 * itself.
	 */
	@Override
	public boolean isOff() {
		String currPower = getCurrValue(AirConCatogery.Power);
		if (AirV3Constants.POWER[0].equals(currPower)) {
			return true;
		}
		return false;
	}
	
	
	
	/**
	 * @return 返回空调模板Code
	 */
	private KeyCode getTempTemplate(AirConCatogery catogery) {
		switch (catogery) {
		case Power:
			// Index 0 is power off, and the plain "off" code is returned at once. Any other index
			// falls through, with no break, into the combined-state lookup below, so turning on
			// sends the full current state.
			keyValue = keyPower.get(indexPower);
			template = srcCode.get(keyPower.get(indexPower));
			if (indexPower == 0) {
				return template; // 如果是关机需求
			}
		case Mode:
		case Speed:
		case Temp:
		case WindUp:
		case WindLeft:
		case Sleep:
			String currMode  = "";
			String speedCode = ""; 
			String tempCode  = "";
			String windLCode = "";
			String windUCode = "";
			// Without sleep values, the segment defaults to "p0", the same default getAirCode
			// uses.
			String sleepCode = "";
			
			if (indexMode < keyMode.size()) {
				currMode = keyMode.get(indexMode);
			}
			
			if (indexSpeed < keySpeed.size()) {
				speedCode = keySpeed.get(indexSpeed);
			}
			if (indexWindLeft < keyWindLeft.size()) {
				windLCode = keyWindLeft.get(indexWindLeft);
			}
			
			if (indexWindup < keyWindUp.size()) {
				windUCode = keyWindUp.get(indexWindup);
			}
			
			if (indexSleep < keySleep.size()) {
				sleepCode = keySleep.get(indexSleep);
			}else{
				sleepCode = "p0";
			}
			
			if (indexTemp < keyTemp.size()) {
				tempCode = keyTemp.get(indexTemp);
			}
			
			// A category whose wildcard key exists (see isSpecMode) has its segment left blank.
			// Example: mode "r", speed "s1", temp "26", swings "u1" and "l1", no sleep values and
			// no wildcard keys give "r_s1_26_u1_l1_p0".
			String key =
			(isSpecMode(AirConCatogery.Mode)     	 ? "" : currMode)
			+ "_" +
			(isSpecMode(AirConCatogery.Speed)    	 ? "" : speedCode)
			+ "_" +
			(isSpecMode(AirConCatogery.Temp)    	 ? "" : tempCode)
			+ "_" +
			(isSpecMode(AirConCatogery.WindUp)		 ? "" : windUCode)
			+ "_" +
			(isSpecMode(AirConCatogery.WindLeft)	 ? "" : windLCode)
			+ "_" +
			(isSpecMode(AirConCatogery.Sleep)	 ? "" : sleepCode);
			// In wildcard mode, a swing step looks up only the swing value among "*" placeholders.
			// Horizontal swing tries the fifth position first, then the fourth. The result is
			// returned even when null, skipping the fallbacks below.
			if (specMode) {
				if (catogery == AirConCatogery.WindUp || catogery == AirConCatogery.WindLeft) {
					if (catogery == AirConCatogery.WindUp) {
						keyValue = key = "*_*_*_" + windUCode + "_*_*";
						template = srcCode.get(key);
					} else if (catogery == AirConCatogery.WindLeft) {
						keyValue = key = "*_*_*_*_" + windLCode + "_*";
						template = srcCode.get(key);
						if (template == null) {
							keyValue = key = "*_*_*_" + windLCode + "_*_*";
							template = srcCode.get(key);
						}
					}
					return template;
				}
			}
			keyValue = key;
			template = srcCode.get(key);
			// Each pattern keeps only the segments it marks as present. For the example above, a
			// pattern with mode and temp only yields "r__26___", and the first pattern whose key
			// exists wins.
			if (template == null) {
				for (AirV3KeyMode kmode : v3KeyModes) {
					key = new StringBuffer()
							.append(kmode.isMode() ? currMode : "")
							.append("_")
							.append(kmode.isSpeed() ? speedCode : "")
							.append("_")
							.append(kmode.isTemp() ? tempCode : "")
							.append("_")
							.append(kmode.isU() ? windUCode : "")
							.append("_")
							.append(kmode.isL() ? windLCode : "")
							.append("_")
							.append(kmode.isSleep() ? sleepCode : "")
							.toString();
					template = srcCode.get(key);
					if (template != null) {
						break;
					}
				}
			}
			// If no combined code exists for a power-on step, the plain power code from the list
			// is used instead.
			if (Utility.isEmpty(template)) {
				switch (catogery) {
				case Power:
					template = srcCode.get(keyPower.get(indexPower));
					break;
				}
			}

			break;
		}
		
		return template;
	}

	/**
	 * Builds the key straight from the enum keys, with sleep fixed to "p0" and the same pattern
	 * fallback. It neither reads nor moves any index, and runs initKeySet only while no patterns
	 * exist.
	 */
	@Override
	public KeyCode getAirCode(Mode mode, Speed speed, WindV windV, WindH windH, Temp temp) {
		if (v3KeyModes.size() == 0) {
			initKeySet();
		}
		String key = mode.getKey()+ "_" + speed.getKey()+ "_" + temp.getKey() 
				+ "_" + windV.getKey() + "_" + windH.getKey() + "_p0";
		KeyCode keyCode = srcCode.get(key);
		if (keyCode == null) {
			for (AirV3KeyMode kmode : v3KeyModes) {
				key = new StringBuffer()
						.append(kmode.isMode() ? mode.getKey() : "")
						.append("_")
						.append(kmode.isSpeed() ? speed.getKey() : "")
						.append("_")
						.append(kmode.isTemp() ? temp.getKey() : "")
						.append("_")
						.append(kmode.isU() ? windV.getKey() : "")
						.append("_")
						.append(kmode.isL() ? windH.getKey() : "")
						.append("_")
						.append("p0")
						.toString();
				keyCode = srcCode.get(key);
				if (keyCode != null) {
					break;
				}
			}
		}
		return keyCode;
	}

	@Override
	public KeyCode getAirPower(Power power) {
		// Power codes are looked up by the enum key alone, without the combined state.
		if (power == null) {
			return null;
		}
		return srcCode.get(power.getKey());
	}


	/**
	 * Moves one step and stores the result in the category's field. Example with three values:
	 * forward from 2 gives 3, past the last index 2, so it wraps to 0, while Temp stays at 2. Back
	 * from 0 gives -1, which wraps to 2, while Temp stays at 0. An empty list returns -1 and
	 * leaves the field unchanged.
	 */
	private int getNextIndex(AirConCatogery catogery, 
				int index, List<String> keyList, boolean isNext) {
		int  tIndex= isNext ? index + 1 : index - 1;
		int  size  = keyList.size();
		if (size == 0) {
			return -1;
		}
		// The pre-decrement turns size into the last valid index, which both branches below then
		// use.
		if (tIndex > --size) {
			if (AirConCatogery.Temp == catogery) {
				tIndex = size;
			} else {
				tIndex = 0;
			}
		}
		if (tIndex < 0 ) {
			if (AirConCatogery.Temp == catogery) {
				tIndex = 0;
			} else {
				tIndex = size;
			}
		}
		switch (catogery) {
			case Power:
				this.indexPower = tIndex;
				break;
			case Mode:
				this.indexMode = tIndex;
				break;
			case Speed:
				this.indexSpeed = tIndex;
				break;
			case Temp:
				this.indexTemp = tIndex;
				break;
			case WindUp:
				this.indexWindup = tIndex;
				break;
			case WindLeft:
				this.indexWindLeft = tIndex;
				break;
			case Sleep:
				this.indexSleep = tIndex;
				break;
		}
		return tIndex;
	}

	
	/**
	 * Returns the value at the current index, not a code; the local keyValue shadows the field, so
	 * this leaves what getCurrStatus reports unchanged.
	 */
	@Override
	public String getCurrValue(AirConCatogery catogery) {
		initKeys();
		String keyValue = null;
		switch (catogery) {
		case Power:
			keyValue = getCurrIndexKey(indexPower, keyPower);
			break;
		case Mode:
			keyValue = getCurrIndexKey(indexMode,  keyMode );
			break;
		case Speed:
			keyValue = getCurrIndexKey(indexSpeed, keySpeed);
			break;
		case Temp:
			keyValue = getCurrIndexKey(indexTemp,  keyTemp );
			break;
		case WindUp:
			keyValue = getCurrIndexKey(indexWindup,  keyWindUp );
			break;
		case WindLeft:
			keyValue = getCurrIndexKey(indexWindLeft,  keyWindLeft);
			break;
		case Sleep:
			keyValue = getCurrIndexKey(indexSleep,  keySleep);
			break;
		}
		return keyValue;
	}
	
	/**
	 * "无" stands for a category with no values at all; otherwise the index is read unchecked and
	 * must be in range.
	 */
	private String getCurrIndexKey(int index, List<String> keyList) {
		if (Utility.isEmpty(keyList)) {
			return "无";
		}
		return keyList.get(index);
	}
	
	/**
	 * Counts come from the fixed AirV3Constants arrays, not from the values parsed out of the map.
	 */
	public int getCatogerySize(AirConCatogery catogery) {
		int size = 0;
		switch (catogery) {
		case Power:
			size = getCatogerySize(AirV3Constants.POWER);
			break;
		case Mode:
			size = getCatogerySize(AirV3Constants.MODE);
			break;
		case Speed:
			size = getCatogerySize(AirV3Constants.SPEED);
			break;
		case Temp:
			size = getCatogerySize(AirV3Constants.TEMP);
			break;
		case WindUp:
			size = getCatogerySize(AirV3Constants.WINDU);
			break;
		case WindLeft:
			size = getCatogerySize(AirV3Constants.WINDL);
			break;
		case Sleep:
			size = getCatogerySize(AirV3Constants.SLEEP);
			break;
		}
		return size;
	}
	
	private int getCatogerySize(String[] arg) {
		return arg.length;
	}

	/**
	 * Indexes and values show the current position, while keyValue is the key of the most recent
	 * lookup, which lags behind if setCurrStatus has moved the indexes since.
	 */
	@Override
	public AirStatus getCurrStatus() {
		AirStatus status = new AirStatus();
		status.setPower  (new AirKey(indexPower, 	 	  getCurrValue(AirConCatogery.Power)));
		status.setMode   (new AirKey(indexMode,   		  getCurrValue(AirConCatogery.Mode) ));
		status.setSpeed  (new AirKey(indexSpeed,  		  getCurrValue(AirConCatogery.Speed )));
		status.setTemp   (new AirKey(indexTemp,   		  getCurrValue(AirConCatogery.Temp)));
		status.setWindUp(new AirKey(indexWindup, 		  getCurrValue(AirConCatogery.WindUp )));
		status.setWindLeft(new AirKey(indexWindLeft, 	  getCurrValue(AirConCatogery.WindLeft)));
		status.setSleep(new AirKey(indexSleep, 		  getCurrValue(AirConCatogery.Sleep)));
		status.setKeyValue(keyValue);
		return status;
	}

	
	/**
	 * Indexes are copied without range checks and no code is looked up; they must fit the lists as
	 * currently built for later reads to succeed.
	 */
	@Override
	public void setCurrStatus(Air air) {
		indexPower    = air.getAirSwitch();
		indexMode     = air.getCurrMode();
		indexSpeed    = air.getSpeed();
		indexWindLeft = air.getWindl();
		indexWindup   = air.getWindu();
		indexTemp     = air.getTemp();
		indexSleep    = air.getSleep();
	}
	
	
	/**
	 * Does nothing for an empty map. The patterns list is cleared first, while the value sets only
	 * grow, so a repeat call rebuilds the patterns and merely re-adds existing values.
	 */
	private void initKeySet() {
		if (!Utility.isEmpty(srcCode)) {
			keyRealPower.add("off");
			keyRealPower.add("on");
			v3KeyModes.clear();
			for (String srcKey : srcCode.keySet()) { //去重
				String[] keys = srcKey.split("_");
				// Plain power keys split into one part and are skipped here; a seven-part key is
				// parsed by its first six parts.
				if (keys.length == 6 || keys.length == 7) {
					AirV3KeyMode kmode = new AirV3KeyMode(!TextUtils.isEmpty(keys[0]),
							!TextUtils.isEmpty(keys[1]),
							!TextUtils.isEmpty(keys[2]),
							!TextUtils.isEmpty(keys[3]),
							!TextUtils.isEmpty(keys[4]),
							!TextUtils.isEmpty(keys[5])); //各段是否有值
					//记录每种模式首个出现的按键组合
					if ((rMode == null || hMode == null || 
							aMode == null || wMode == null || dMode == null) 
							&& !TextUtils.isEmpty(keys[0])) {
						switch (keys[0]) {
						case "r":
							if (rMode == null) {
								rMode = kmode;
							}
							break;
						case "h":
							if (hMode == null) {
								hMode = kmode;
							}
							break;
						case "a":
							if (aMode == null) {
								aMode = kmode;
							}
							break;
						case "w":
							if (wMode == null) {
								wMode = kmode;
							}
							break;
						case "d":
							if (dMode == null) {
								dMode = kmode;
							}
							break;
						}
					}
					if (!v3KeyModes.contains(kmode)) {
						v3KeyModes.add(kmode);
					}
					// Per-mode sets record every segment, empty ones included, while the per-mode
					// speed sets record only non-empty speeds.
					if (keys[0].equals("a")) {
						aSpeedSet.add(keys[1]);
						aTempSet.add(keys[2]);
						aUSet.add(keys[3]);
						aLSet.add(keys[4]);
						if (!TextUtils.isEmpty(keys[1])) {
							aSpeed.add(keys[1]);
						}
					}else if (keys[0].equals("d")) {
						dSpeedSet.add(keys[1]);
						dTempSet.add(keys[2]);
						dUSet.add(keys[3]);
						dLSet.add(keys[4]);
						if (!TextUtils.isEmpty(keys[1])) {
							dSpeed.add(keys[1]);
						}
					}else if (keys[0].equals("w")) {
						wSpeedSet.add(keys[1]);
						wTempSet.add(keys[2]);
						wUSet.add(keys[3]);
						wLSet.add(keys[4]);
						if (!TextUtils.isEmpty(keys[1])) {
							wSpeed.add(keys[1]);
						}
					}else if (keys[0].equals("r")) {
						rSpeedSet.add(keys[1]);
						rTempSet.add(keys[2]);
						rUSet.add(keys[3]);
						rLSet.add(keys[4]);
						if (!TextUtils.isEmpty(keys[1])) {
							rSpeed.add(keys[1]);
						}
					}else if (keys[0].equals("h")) {
						hSpeedSet.add(keys[1]);
						hTempSet.add(keys[2]);
						hUSet.add(keys[3]);
						hLSet.add(keys[4]);
						if (!TextUtils.isEmpty(keys[1])) {
							hSpeed.add(keys[1]);
						}
					}
					if (!(Utility.isEmpty(keys[0])) && !"*".equals(keys[0])) {
						keyRealMode.add(keys[0]);
					}
					if (!(Utility.isEmpty(keys[1])) && !"*".equals(keys[1])) {
						keyRealSpeed.add(keys[1]);
					}
					if (!(Utility.isEmpty(keys[2])) && !"*".equals(keys[2])) {
						keyRealTemp.add(keys[2]);
					}
					if (!(Utility.isEmpty(keys[3])) && !"*".equals(keys[3])) {
						keyRealWindUp.add(keys[3]);
					}
					if (!(Utility.isEmpty(keys[4])) && !"*".equals(keys[4])) {
						keyRealWindLeft.add(keys[4]);
					}
					if (!(Utility.isEmpty(keys[5])) && !"*".equals(keys[5])) {
						keyRealSleep.add(keys[5]);
					}
				}
				// The wildcard check runs for every key except the four plain power keys,
				// including keys that do not split into six or seven parts.
				if (!srcKey.equals("on") && !srcKey.equals("off")
						&& !srcKey.equals("on_r") && !srcKey.equals("off_r")){
					if (srcKey.contains("*")) {
						if (!specMode) {
							specMode = true; //分析是否有特殊码
						}
					}
				}
			}
		}
	}
	
	/**
	 * True when the map holds a key with "*" in every position except this category's, which
	 * carries the first entry of its AirV3Constants array; Power falls back to the all-"*" key.
	 */
	private boolean isSpecMode(AirConCatogery catogery) {
		String key = "*_*_*_*_*_*";
		switch (catogery) {
		case Mode:
			key =AirV3Constants.MODE[0] 	+ "_*_*_*_*_*";
			break;
		case Speed:
			key = "*_" + AirV3Constants.SPEED[0] 	+ "_*_*_*_*";
			break;
		case Temp:
			key = "*_*_" + AirV3Constants.TEMP[0] 	+ "_*_*_*";
			break;
		case WindUp:
			key = "*_*_*_" + AirV3Constants.WINDU[0] 	+ "_*_*";
			break;
		case WindLeft:
			key = "*_*_*_*_" + AirV3Constants.WINDL[0] 	+ "_*";
			break;
		case Sleep:
			key = "*_*_*_*_*_" + AirV3Constants.SLEEP[0];
			break;
		}
		return !Utility.isEmpty(srcCode.get(key));
	}
	
	/**
	 * Builds the same wildcard key shape, taking the category's value from the given six-element
	 * array at that category's position.
	 */
	private String getSpecTemplate(AirConCatogery catogery, String[] dicode) {
		String key = "*_*_*_*_*_*";
		switch (catogery) {
		case Mode:
			key = dicode[0] 	+"_*_*_*_*_*";
			break;
		case Speed:
			key = "*_" + dicode[1] 	+ "_*_*_*_*";
			break;
		case Temp:
			key = "*_*_" + dicode[2] 	+ "_*_*_*";
			break;
		case WindUp:
			key = "*_*_*_" + dicode[3] 	+ "_*_*";
			break;
		case WindLeft:
			key = "*_*_*_*_" + dicode[4] 	+ "_*";
			break;
		case Sleep:
			key = "*_*_*_*_*_" + dicode[5] ;
			break;
		}
		return  key;
	}

	/**
	 * Always reports that modes carry a temperature.
	 */
	@Override
	public boolean modeHasTemp() {
		return true;
	}
}
