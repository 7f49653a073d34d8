/*
 * Turns first-generation remote state into KeyCodes looked up by string in srcCode. Three indices
 * for power, mode and temperature walk lists copied from AirV1Constants, which initKeys fills
 * lazily on the first call that needs them. The next and forward methods move one index through
 * getNextIndex, then getTempTemplate composes the lookup key from the current indices. getAirCode
 * and getAirPower build the key directly from enum values and leave the indices alone, while
 * setCurrStatus loads the indices from an Air.
 */
package com.calvirio.sdk.model;

import com.calvirio.sdk.model.kyenum.Mode;
import com.calvirio.sdk.model.kyenum.Power;
import com.calvirio.sdk.model.kyenum.Speed;
import com.calvirio.sdk.model.kyenum.Temp;
import com.calvirio.sdk.model.kyenum.WindH;
import com.calvirio.sdk.model.kyenum.WindV;
import com.calvirio.sdk.utils.Logger;
import com.calvirio.sdk.utils.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AirV1Command implements AirEvent, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 用于控制的关键字：电源、温度、模式
	 */
	private List<String> keyPower = new ArrayList<String>();
	private List<String> keyTemp = new ArrayList<String>();
	private List<String> keyMode = new ArrayList<String>();

	private Set<String> keyRealPower = new HashSet<String>();
	private Set<String> keyRealMode = new HashSet<String>();
	private Set<String> keyRealTemp = new HashSet<String>();

	/**
	 * Positions into keyPower, keyTemp and keyMode, written only by getNextIndex and
	 * setCurrStatus; a value outside its list makes getCurrValue and getTempTemplate throw
	 * IndexOutOfBoundsException.
	 */
	private int indexPower = 0;
	private int indexTemp = 0;
	private int indexMode = 0;

	/**
	 * Last code returned by getTempTemplate; categories it doesn't handle get this previous value
	 * back.
	 */
	private KeyCode template = null;

	/**
	 * 遥控原始码集合
	 */
	private HashMap<String, KeyCode> srcCode;

	/**
	 * 当前遥控码的键值
	 */
	private String keyValue = "";

	public AirV1Command(HashMap<String, KeyCode> srcCode) {
		this.srcCode = srcCode;
	}

	private void initKeys() {
		// An empty keyPower doubles as the not-yet-initialized flag, so the lists are filled once
		// unless AirV1Constants.POWER is itself empty.
		if (Utility.isEmpty(keyPower)) {
			initKeySet();
			initKey(keyPower, AirV1Constants.POWER,
					getCatogerySize(AirConCatogery.Power));
			initKey(keyMode, AirV1Constants.MODE,
					getCatogerySize(AirConCatogery.Mode));
			initKey(keyTemp, AirV1Constants.TEMP,
					getCatogerySize(AirConCatogery.Temp));
		}
	}

	private void initKey(List<String> sets, String[] source, int size) {
		for (int index = 0; index < size; index++) {
			sets.add(source[index]);
		}
	}

	@Override
	public KeyCode getNextValueByCatogery(AirConCatogery catogery) {
		initKeys();
		switch (catogery) {
		case Power:
			getNextIndex(catogery, indexPower, keyPower, true);
			break;
		case Mode:
			getNextIndex(catogery, indexMode, keyMode, true);
			break;
		case Temp:
			getNextIndex(catogery, indexTemp, keyTemp, true);
			break;
		// Other categories move no index, so getTempTemplate hands back the previous template.
		default:
			break;
		}
		return getTempTemplate(catogery);
	}

	@Override
	public boolean modeHasTemp() {
		return AirV1Constants.MODE[1]
				.equals(getCurrValue(AirConCatogery.Mode))
				|| AirV1Constants.MODE[0].equals(getCurrValue(AirConCatogery.Mode));
	}

	@Override
	public KeyCode getForwardValueByCatogery(AirConCatogery catogery) {
		initKeys();
		switch (catogery) {
		case Power:
			getNextIndex(catogery, indexPower, keyPower, false);
			break;
		case Mode:
			getNextIndex(catogery, indexMode, keyMode, false);
			break;
		case Temp:
			getNextIndex(catogery, indexTemp, keyTemp, false);
			break;
		default:
			break;
		}
		return getTempTemplate(catogery);
	}

	/**
	 * 根据当前索引取遥控码；开机时继续按模式和温度取码
	 */
	private KeyCode getTempTemplate(AirConCatogery catogery) {
		switch (catogery) {
		case Power:
			keyValue = keyPower.get(indexPower);
			Logger.d("keyValue:", "" + keyValue);
			template = srcCode.get(keyPower.get(indexPower));
			// Index 0 sends only the power code; any other power index falls through, so turning
			// on also sends the current mode and temperature.
			if (indexPower == 0) {
				break;
			}
		case Mode:
		case Temp:
			String mode = keyMode.get(indexMode);
			// Entries 2 to 4 of MODE take no temperature, so their key is just "a" plus the mode;
			// modeHasTemp reports true for entries 0 and 1.
			String temp = AirV1Constants.MODE[2].equals(mode)
					|| AirV1Constants.MODE[3].equals(mode)
					|| AirV1Constants.MODE[4].equals(mode) ? "" : keyTemp
					.get(indexTemp);
			String value = "a" + mode + temp;
			keyValue = value;
			Logger.d("keyValue:", "" + value);
			template = srcCode.get(value);

			// A missing composed code falls back to the plain power code only when Power was the
			// category; for Mode and Temp the result stays whatever the lookup returned.
			if (Utility.isEmpty(template)) {
				switch (catogery) {
				case Power:
					template = srcCode.get(keyPower.get(indexPower));
					break;
				default:
					break;
				}
			}
			break;
		default:
			break;
		}
		return template;
	}

	private int getNextIndex(AirConCatogery catogery, int index,
			List<String> realKeys, boolean direction) {
		// Power and Mode wrap around while Temp stops at the ends: with five entries, Mode at 4
		// going forward becomes 0, and Temp at 4 going forward stays 4. An empty list returns -1
		// and changes no index.
		int result = index;
		if (direction) {
			result++;
		} else {
			result--;
		}
		int count = realKeys.size();
		if (count == 0) {
			return -1;
		}
		int end = count - 1;
		if (result > end) {
			if (AirConCatogery.Temp == catogery) {
				result = end;
			} else {
				result = 0;
			}
		}
		if (result < 0) {
			if (AirConCatogery.Temp == catogery) {
				result = 0;
			} else {
				result = end;
			}
		}
		switch (catogery) {
		case Power:
			indexPower = result;
			break;
		case Mode:
			indexMode = result;
			// 切换模式时重置温度索引
			if (indexMode == 1) {
				indexTemp = 6;
			} else {
				if (indexMode == 0) {
					indexTemp = 10;
				} else {
					indexTemp = 0;
				}
			}
			break;
		case Temp:
			indexTemp = result;
			break;
		default:
			break;
		}
		return result;
	}

	@Override
	public KeyCode getAirCode(Mode newMode, Speed newSpeed, WindV newWall,
			WindH newHeap, Temp newTemp) {
		if (newMode == null || newTemp == null) {
			return null;
		}
		String code = "";
		String temp = newTemp.getKey();
		// Only HOT and COOL append the temperature key, e.g. COOL with a key of "26" looks up
		// "ar26"; AUTO, WIND and DEHUMIDIFIER use a fixed two-letter code.
		switch (newMode) {
		case HOT:
			code = "ah" + temp;
			break;
		case COOL:
			code = "ar" + temp;
			break;
		case AUTO:
			code = "aa";
			break;
		case WIND:
			code = "aw";
			break;
		case DEHUMIDIFIER:
			code = "ad";
			break;
		default:
			break;
		}
		Logger.q("tempppp", code);
		return srcCode.get(code);
	}

	@Override
	public KeyCode getAirPower(Power newPower) {
		if (newPower == null) {
			return null;
		}
		return srcCode.get(newPower.getKey());
	}

	@Override
	public String getCurrValue(AirConCatogery power) {
		String result = null;
		initKeys();
		switch (power) {
		case Power:
			result = getCurrIndexKey(indexPower, keyPower);
			break;
		case Mode:
			result = getCurrIndexKey(indexMode, keyMode);
			break;
		case Temp:
			result = getCurrIndexKey(indexTemp, keyTemp);
			break;
		default:
			break;
		}
		return result;
	}

	private String getCurrIndexKey(int index, List<String> temp) {
		if (Utility.isEmpty(temp)) {
			// Placeholder text returned for an empty list instead of indexing into it.
			return "无";
		}
		return temp.get(index);
	}

	public int getCatogerySize(AirConCatogery catogery) {
		int result = 0;
		switch (catogery) {
		case Power:
			result = getCatogerySize(AirV1Constants.POWER);
			break;
		case Mode:
			result = getCatogerySize(AirV1Constants.MODE);
			break;
		case Temp:
			result = getCatogerySize(AirV1Constants.TEMP);
			break;
		default:
			break;
		}
		return result;
	}

	private int getCatogerySize(String[] source) {
		return source.length;
	}

	@Override
	public AirStatus getCurrStatus() {
		// Only power, mode, temperature and keyValue are filled; speed, both swing keys and sleep
		// stay null.
		AirStatus as = new AirStatus();
		as.setPower(new AirKey(indexPower, getCurrValue(AirConCatogery.Power)));
		as.setMode(new AirKey(indexMode, getCurrValue(AirConCatogery.Mode)));
		as.setTemp(new AirKey(indexTemp, getCurrValue(AirConCatogery.Temp)));
		as.setKeyValue(keyValue);
		return as;
	}

	@Override
	public void setCurrStatus(Air as) {
		// Copies the Air values straight in as list positions; getCurrMode has already wrapped the
		// mode by airModeArryLength, but power and temperature are taken as stored.
		indexPower = as.getAirSwitch();
		indexMode = as.getCurrMode();
		indexTemp = as.getTemp();
	}

	private void initKeySet() {
		if (!Utility.isEmpty(srcCode)) {
			keyRealPower.add("off");
			keyRealPower.add("on");
			// Each remaining key gives its second character to keyRealMode and everything after it
			// to keyRealTemp, e.g. "ah" plus a temperature key splits into "h" and that key; a
			// one-character key makes substring(1, 2) throw.
			Set<String> keySet = srcCode.keySet();
			for (String key : keySet) {
				if (key.equals("on") || key.equals("off")
						|| key.equals("on_r") || key.equals("off_r")) {
					continue;
				}
				if (!Utility.isEmpty(key)) {
					keyRealMode.add(key.substring(1, 2));
				}
				if (!Utility.isEmpty(key)) {
					keyRealTemp.add(key.substring(2));
				}
			}
		}
	}

	@Override
	public boolean isOff() {

		// Off means the current power entry equals POWER[0], the entry getTempTemplate sends
		// without mode and temperature.
		if (AirV1Constants.POWER[0].equals(getCurrValue(AirConCatogery.Power))) {
			return true;
		}
		return false;
	}
}
