/*
 * Builds lookup tables that pair remote-control key identifiers with other values, and the
 * constructor used decides which tables get built. Given a numeric device type code, a switch runs
 * one init method. That method fills a HashMap from each key constant's getKey() string to the
 * getKey() string of the same-named constant in the matching ...CH enum. Given a Context, the
 * class instead fills a single table from strings made of a type code, an underscore and a key
 * string to drawable resource ids resolved through ResourceManager. Getters hand back the fields
 * themselves, so a table that was never built reads as null, except the match-test table, which
 * starts empty.
 */
package com.calvirio.sdk.utils;

import android.content.Context;

import com.calvirio.sdk.model.key.AirPurifierRemoteControlDataKey;
import com.calvirio.sdk.model.key.AirPurifierRemoteControlDataKeyCH;
import com.calvirio.sdk.model.key.BoxRemoteControlDataKey;
import com.calvirio.sdk.model.key.BoxRemoteControlDataKeyCH;
import com.calvirio.sdk.model.key.DVDRemoteControlDataKey;
import com.calvirio.sdk.model.key.DVDRemoteControlDataKeyCH;
import com.calvirio.sdk.model.key.FannerRemoteControlDataKey;
import com.calvirio.sdk.model.key.FannerRemoteControlDataKeyCH;
import com.calvirio.sdk.model.key.LightRemoteControlDataKey;
import com.calvirio.sdk.model.key.LightRemoteControlDataKeyCH;
import com.calvirio.sdk.model.key.ProjectorRemoteControlDataKey;
import com.calvirio.sdk.model.key.ProjectorRemoteControlDataKeyCH;
import com.calvirio.sdk.model.key.STBRemoteControlDataKey;
import com.calvirio.sdk.model.key.STBRemoteControlDataKeyCH;
import com.calvirio.sdk.model.key.SweeperRemoteControlDataKey;
import com.calvirio.sdk.model.key.SweeperRemoteControlDataKeyCH;
import com.calvirio.sdk.model.key.TVRemoteControlDataKey;
import com.calvirio.sdk.model.key.TVRemoteControlDataKeyCH;

import java.util.HashMap;

/**
 * An instance takes one of two shapes. Built from a device type, it holds at most one key-name map
 * and an empty match-test map. Built from a Context, it holds only the match-test map, and every
 * key-name map is null. The four public init methods (box, light, sweeper, air purifier) can also
 * be called later on either shape to build or rebuild just those maps.
 */
public class RemoteControlKeyMapUtil {
	/**
	 * Set-top-box key map, built for device codes 1, 4 and 11. It is returned by
	 * getRemoteControlDataKeyEnumsMap, whose name does not mention the set-top box, so callers for
	 * those codes must use that getter.
	 */
	private HashMap<String, String> mSTBRemoteControlDataKeyMap;
	/**
	 * TV key map, built only for device code 2 and read back through getTVemoteControlDataKeyMap;
	 * null otherwise.
	 */
	private HashMap<String, String> mTVemoteControlDataKeyMap;
	/**
	 * DVD key map, shared by device codes 3 and 13, so both codes see identical entries.
	 */
	private HashMap<String, String> mDVDRemoteControlDataKey;
	/**
	 * Projector key map, built for device code 5; null for every other code.
	 */
	private HashMap<String, String> mProjectorRemoteControlDataKey;
	/**
	 * Fan key map, built for device code 6; null for every other code.
	 */
	private HashMap<String, String> mFannerRemoteControlDataKey;
	/**
	 * Box key map, built for device code 10 or by a direct call to the public
	 * initBoxRemoteControlDataKeyMap.
	 */
	private HashMap<String, String> mBoxRemoteControlDataKey;
	/**
	 * Light key map, built for device code 8 or by a direct call to initLightControlDataKeyMap.
	 */
	private HashMap<String, String> mLightRemoteControlDataKey;
	/**
	 * Sweeper key map, built for device code 12 or by a direct call to
	 * initSweeperControlDataKeyMap.
	 */
	private HashMap<String, String> mSweeperRemoteControlDataKey;
	/**
	 * Air purifier key map, built for device code 15 or by a direct call to
	 * initAirPurifierRemoteControlDataKeyMap.
	 */
	private HashMap<String, String> mAirPurifierRemoteControlDataKeyMap;
	/**
	 * Created at declaration, unlike the other maps. An instance built from a device type
	 * therefore returns an empty map from getmMatchTestKeyMap rather than null, so lookups on it
	 * yield null values instead of throwing.
	 */
	private HashMap<String, Integer> mMatchTestKeyMap = new HashMap<String, Integer>();

	/**
	 * Builds only the key-name map chosen by deviceType and leaves the match-test map empty. For
	 * example, deviceType 4 falls into the set-top-box case, so getRemoteControlDataKeyEnumsMap
	 * returns a filled map while getTVemoteControlDataKeyMap returns null.
	 */
	public RemoteControlKeyMapUtil(int deviceType) {
		initRemoteControlDataKeyEnumsMap(deviceType);
	}

	/**
	 * Builds only the match-test map. The Context is passed straight to ResourceManager to resolve
	 * drawable ids and is not stored in a field, so every id is fixed once construction finishes.
	 */
	public RemoteControlKeyMapUtil(Context context) {
		initMatchTestKeyMap(context);
	}

	/**
	 * Fills the fan map. Each put takes the FannerRemoteControlDataKey constant's key as the map
	 * key and the key of the FannerRemoteControlDataKeyCH constant with the same name as the
	 * value. A lookup with a fan key string thus returns its paired string, and a string not
	 * listed here returns null.
	 */
	private void initFannerRemoteControlDataKey() {
		// Every init method assigns a fresh map before its puts, so calling one a second time
		// discards the earlier map and its entries rather than adding to them. Callers holding the
		// old map from a getter keep the old object.
		mFannerRemoteControlDataKey = new HashMap<String, String>();
		mFannerRemoteControlDataKey.put(FannerRemoteControlDataKey.FANSPEED.getKey(),
				FannerRemoteControlDataKeyCH.FANSPEED.getKey());
		mFannerRemoteControlDataKey.put(FannerRemoteControlDataKey.OSCILLATION.getKey(),
				FannerRemoteControlDataKeyCH.OSCILLATION.getKey());
		mFannerRemoteControlDataKey.put(FannerRemoteControlDataKey.MODE.getKey(),
				FannerRemoteControlDataKeyCH.MODE.getKey());
		mFannerRemoteControlDataKey.put(FannerRemoteControlDataKey.TIMER.getKey(),
				FannerRemoteControlDataKeyCH.TIMER.getKey());
		mFannerRemoteControlDataKey.put(FannerRemoteControlDataKey.LAMP.getKey(),
				FannerRemoteControlDataKeyCH.LAMP.getKey());
		mFannerRemoteControlDataKey.put(FannerRemoteControlDataKey.ANION.getKey(),
				FannerRemoteControlDataKeyCH.ANION.getKey());
		mFannerRemoteControlDataKey.put(FannerRemoteControlDataKey.MUTE.getKey(),
				FannerRemoteControlDataKeyCH.MUTE.getKey());
		// POWER and POWEROFF are separate entries, so a caller can look up either key string and
		// get its own paired value.
		mFannerRemoteControlDataKey.put(FannerRemoteControlDataKey.POWER.getKey(),
				FannerRemoteControlDataKeyCH.POWER.getKey());
		mFannerRemoteControlDataKey.put(FannerRemoteControlDataKey.COOL.getKey(),
				FannerRemoteControlDataKeyCH.COOL.getKey());
		mFannerRemoteControlDataKey.put(FannerRemoteControlDataKey.POWEROFF.getKey(),
				FannerRemoteControlDataKeyCH.POWEROFF.getKey());
		// FANSPEED_ADD and FANSPEED_SUB are stored alongside plain FANSPEED, giving the step keys
		// their own entries distinct from the single speed key.
		mFannerRemoteControlDataKey.put(FannerRemoteControlDataKey.FANSPEED_ADD.getKey(),
				FannerRemoteControlDataKeyCH.FANSPEED_ADD.getKey());
		mFannerRemoteControlDataKey.put(FannerRemoteControlDataKey.FANSPEED_SUB.getKey(),
				FannerRemoteControlDataKeyCH.FANSPEED_SUB.getKey());
	}

	/**
	 * Fills the projector map for device code 5, pairing each ProjectorRemoteControlDataKey
	 * constant's key with the same-named ProjectorRemoteControlDataKeyCH key. It covers
	 * navigation, focus, volume, keystone and power keys.
	 */
	private void initProjectorRemoteControlDataKey() {
		mProjectorRemoteControlDataKey = new HashMap<String, String>();
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.OK.getKey(),
				ProjectorRemoteControlDataKeyCH.OK.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.UP.getKey(),
				ProjectorRemoteControlDataKeyCH.UP.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.DOWN.getKey(),
				ProjectorRemoteControlDataKeyCH.DOWN.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.LEFT.getKey(),
				ProjectorRemoteControlDataKeyCH.LEFT.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.RIGHT.getKey(),
				ProjectorRemoteControlDataKeyCH.RIGHT.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.FOCUS_ADD.getKey(),
				ProjectorRemoteControlDataKeyCH.FOCUS_ADD.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.FOCUS_SUB.getKey(),
				ProjectorRemoteControlDataKeyCH.FOCUS_SUB.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.VOL_ADD.getKey(),
				ProjectorRemoteControlDataKeyCH.VOL_ADD.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.VOL_SUB.getKey(),
				ProjectorRemoteControlDataKeyCH.VOL_SUB.getKey());

		// Power group. As in the fan map, POWER and POWEROFF get separate entries so either key
		// string resolves on its own.
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.POWER.getKey(),
				ProjectorRemoteControlDataKeyCH.POWER.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.POWEROFF.getKey(),
				ProjectorRemoteControlDataKeyCH.POWEROFF.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.SIGNAL.getKey(),
				ProjectorRemoteControlDataKeyCH.SIGNAL.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.MENU.getKey(),
				ProjectorRemoteControlDataKeyCH.MENU.getKey());

		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.EXIT.getKey(),
				ProjectorRemoteControlDataKeyCH.EXIT.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.MUTE.getKey(),
				ProjectorRemoteControlDataKeyCH.MUTE.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.PAUSE.getKey(),
				ProjectorRemoteControlDataKeyCH.PAUSE.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.LIGHTNESS.getKey(),
				ProjectorRemoteControlDataKeyCH.LIGHTNESS.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.PRE.getKey(),
				ProjectorRemoteControlDataKeyCH.PRE.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.NEXT.getKey(),
				ProjectorRemoteControlDataKeyCH.NEXT.getKey());
		// The keystone step keys come as an ADD and SUB pair, following the same naming pattern as
		// FOCUS_ADD, FOCUS_SUB, VOL_ADD and VOL_SUB above.
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.KEYSTONE_ADD.getKey(),
				ProjectorRemoteControlDataKeyCH.KEYSTONE_ADD.getKey());
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.KEYSTONE_SUB.getKey(),
				ProjectorRemoteControlDataKeyCH.KEYSTONE_SUB.getKey());
		// A BOOT entry is added to the projector, DVD, TV, set-top-box and box maps. The fan,
		// light, sweeper and air purifier maps have none, so a BOOT lookup in those returns null.
		mProjectorRemoteControlDataKey.put(ProjectorRemoteControlDataKey.BOOT.getKey(),
				ProjectorRemoteControlDataKeyCH.BOOT.getKey());
	}

	/**
	 * Fills the DVD map used for device codes 3 and 13, pairing each DVDRemoteControlDataKey
	 * constant's key with the same-named DVDRemoteControlDataKeyCH key. It covers playback,
	 * navigation, volume and digit keys.
	 */
	private void initDVDRemoteControlDataKeyMap() {
		mDVDRemoteControlDataKey = new HashMap<String, String>();
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.OK.getKey(),
				DVDRemoteControlDataKeyCH.OK.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.UP.getKey(),
				DVDRemoteControlDataKeyCH.UP.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.DOWN.getKey(),
				DVDRemoteControlDataKeyCH.DOWN.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.LEFT.getKey(),
				DVDRemoteControlDataKeyCH.LEFT.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.RIGHT.getKey(),
				DVDRemoteControlDataKeyCH.RIGHT.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.MENU.getKey(),
				DVDRemoteControlDataKeyCH.MENU.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.MUTE.getKey(),
				DVDRemoteControlDataKeyCH.MUTE.getKey());

		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.POWER.getKey(),
				DVDRemoteControlDataKeyCH.POWER.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.REW.getKey(),
				DVDRemoteControlDataKeyCH.REW.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.PLAY.getKey(),
				DVDRemoteControlDataKeyCH.PLAY.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.FF.getKey(),
				DVDRemoteControlDataKeyCH.FF.getKey());

		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.PRE.getKey(),
				DVDRemoteControlDataKeyCH.PRE.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.STOP.getKey(),
				DVDRemoteControlDataKeyCH.STOP.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.NEXT.getKey(),
				DVDRemoteControlDataKeyCH.NEXT.getKey());

		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.MODE.getKey(),
				DVDRemoteControlDataKeyCH.MODE.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.PAUSE.getKey(),
				DVDRemoteControlDataKeyCH.PAUSE.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.TITLE.getKey(),
				DVDRemoteControlDataKeyCH.TITLE.getKey());
		// SWICTH is used as spelled in both enums. Renaming the constant in only one of them would
		// stop this line from compiling, so both must change together.
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.SWICTH.getKey(),
				DVDRemoteControlDataKeyCH.SWICTH.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.BACK.getKey(),
				DVDRemoteControlDataKeyCH.BACK.getKey());
		// TVPOWER also appears in the set-top-box and box maps. For these device types it is a
		// separate entry from the device's own POWER key.
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.TVPOWER.getKey(),
				DVDRemoteControlDataKeyCH.TVPOWER.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.VOLUME_ADD.getKey(),
				DVDRemoteControlDataKeyCH.VOLUME_ADD.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.VOLUME_SUB.getKey(),
				DVDRemoteControlDataKeyCH.VOLUME_SUB.getKey());
		// The digit keys ZERO through NINE get one entry each, giving ten entries that callers can
		// look up by the key string of the pressed digit.
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.ZERO.getKey(),
				DVDRemoteControlDataKeyCH.ZERO.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.ONE.getKey(),
				DVDRemoteControlDataKeyCH.ONE.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.TWO.getKey(),
				DVDRemoteControlDataKeyCH.TWO.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.THREE.getKey(),
				DVDRemoteControlDataKeyCH.THREE.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.FOUR.getKey(),
				DVDRemoteControlDataKeyCH.FOUR.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.FIVE.getKey(),
				DVDRemoteControlDataKeyCH.FIVE.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.SIX.getKey(),
				DVDRemoteControlDataKeyCH.SIX.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.SEVEN.getKey(),
				DVDRemoteControlDataKeyCH.SEVEN.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.EIGHT.getKey(),
				DVDRemoteControlDataKeyCH.EIGHT.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.NINE.getKey(),
				DVDRemoteControlDataKeyCH.NINE.getKey());
		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.SIGNAL.getKey(),
				DVDRemoteControlDataKeyCH.SIGNAL.getKey());

		mDVDRemoteControlDataKey.put(DVDRemoteControlDataKey.BOOT.getKey(),
				DVDRemoteControlDataKeyCH.BOOT.getKey());

	}

	/**
	 * Fills the TV map for device code 2 from the TVRemoteControlDataKey and
	 * TVRemoteControlDataKeyCH pairs. It is the largest map here, covering digits, channel,
	 * volume, navigation, playback and picture or sound keys.
	 */
	private void initTVRemoteControlDataKeyMap() {
		mTVemoteControlDataKeyMap = new HashMap<String, String>();

		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.ZERO.getKey(),
				TVRemoteControlDataKeyCH.ZERO.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.ONE.getKey(),
				TVRemoteControlDataKeyCH.ONE.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.TWO.getKey(),
				TVRemoteControlDataKeyCH.TWO.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.THREE.getKey(),
				TVRemoteControlDataKeyCH.THREE.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.FOUR.getKey(),
				TVRemoteControlDataKeyCH.FOUR.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.FIVE.getKey(),
				TVRemoteControlDataKeyCH.FIVE.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.SIX.getKey(),
				TVRemoteControlDataKeyCH.SIX.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.SEVEN.getKey(),
				TVRemoteControlDataKeyCH.SEVEN.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.EIGHT.getKey(),
				TVRemoteControlDataKeyCH.EIGHT.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.NINE.getKey(),
				TVRemoteControlDataKeyCH.NINE.getKey());

		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.CHANNEL_ADD.getKey(),
				TVRemoteControlDataKeyCH.CHANNEL_ADD.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.CHANNEL_SUB.getKey(),
				TVRemoteControlDataKeyCH.CHANNEL_SUB.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.VOLUME_ADD.getKey(),
				TVRemoteControlDataKeyCH.VOLUME_ADD.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.VOLUME_SUB.getKey(),
				TVRemoteControlDataKeyCH.VOLUME_SUB.getKey());

		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.OK.getKey(),
				TVRemoteControlDataKeyCH.OK.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.UP.getKey(),
				TVRemoteControlDataKeyCH.UP.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.DOWN.getKey(),
				TVRemoteControlDataKeyCH.DOWN.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.LEFT.getKey(),
				TVRemoteControlDataKeyCH.LEFT.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.RIGHT.getKey(),
				TVRemoteControlDataKeyCH.RIGHT.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.MENU.getKey(),
				TVRemoteControlDataKeyCH.MENU.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.MUTE.getKey(),
				TVRemoteControlDataKeyCH.MUTE.getKey());

		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.POWER.getKey(),
				TVRemoteControlDataKeyCH.POWER.getKey());
		// DIGIT is an entry of its own, distinct from the ten single-digit keys above.
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.DIGIT.getKey(),
				TVRemoteControlDataKeyCH.DIGIT.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.SIGNAL.getKey(),
				TVRemoteControlDataKeyCH.SIGNAL.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.BACK.getKey(),
				TVRemoteControlDataKeyCH.BACK.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.EXIT.getKey(),
				TVRemoteControlDataKeyCH.EXIT.getKey());

		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.REW.getKey(),
				TVRemoteControlDataKeyCH.REW.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.PLAY.getKey(),
				TVRemoteControlDataKeyCH.PLAY.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.FF.getKey(),
				TVRemoteControlDataKeyCH.FF.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.PRE.getKey(),
				TVRemoteControlDataKeyCH.PRE.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.STOP.getKey(),
				TVRemoteControlDataKeyCH.STOP.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.NEXT.getKey(),
				TVRemoteControlDataKeyCH.NEXT.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.PAUSE.getKey(),
				TVRemoteControlDataKeyCH.PAUSE.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.CHILDLOCK.getKey(),
				TVRemoteControlDataKeyCH.CHILDLOCK.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.BROWSE.getKey(),
				TVRemoteControlDataKeyCH.BROWSE.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.TVSYS.getKey(),
				TVRemoteControlDataKeyCH.TVSYS.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.TVSWAP.getKey(),
				TVRemoteControlDataKeyCH.TVSWAP.getKey());

		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.TIMER.getKey(),
				TVRemoteControlDataKeyCH.TIMER.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.SOUND.getKey(),
				TVRemoteControlDataKeyCH.SOUND.getKey());
		// NICAM is put three times in this method, and SLEEP and INFO twice each. A HashMap keeps
		// one entry per key, and each repeat writes the same value, so the map ends with a single
		// entry for each of them.
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.NICAM.getKey(),
				TVRemoteControlDataKeyCH.NICAM.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.SPIN.getKey(),
				TVRemoteControlDataKeyCH.SPIN.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.AUDIOMODEL.getKey(),
				TVRemoteControlDataKeyCH.AUDIOMODEL.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.SLEEP.getKey(),
				TVRemoteControlDataKeyCH.SLEEP.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.NICAM.getKey(),
				TVRemoteControlDataKeyCH.NICAM.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.INFO.getKey(),
				TVRemoteControlDataKeyCH.INFO.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.ZOOM.getKey(),
				TVRemoteControlDataKeyCH.ZOOM.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.SLEEP.getKey(),
				TVRemoteControlDataKeyCH.SLEEP.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.NICAM.getKey(),
				TVRemoteControlDataKeyCH.NICAM.getKey());

		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.INFO.getKey(),
				TVRemoteControlDataKeyCH.INFO.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.IMAGEMODEL.getKey(),
				TVRemoteControlDataKeyCH.IMAGEMODEL.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.FAVOURITE.getKey(),
				TVRemoteControlDataKeyCH.FAVOURITE.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.SCREENSHOT.getKey(),
				TVRemoteControlDataKeyCH.SCREENSHOT.getKey());
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.DEL.getKey(),
				TVRemoteControlDataKeyCH.DEL.getKey());
		// BOOT closes the TV map, matching the BOOT entries in the projector, DVD, set-top-box and
		// box maps.
		mTVemoteControlDataKeyMap.put(TVRemoteControlDataKey.BOOT.getKey(),
				TVRemoteControlDataKeyCH.BOOT.getKey());
	}

	/**
	 * Fills the set-top-box map used for device codes 1, 4 and 11. It pairs each
	 * STBRemoteControlDataKey constant's key with the same-named STBRemoteControlDataKeyCH key,
	 * covering digits, navigation, channel, volume, guide and colour keys.
	 */
	private void initSTBRemoteControlDataKeyMap() {
		mSTBRemoteControlDataKeyMap = new HashMap<String, String>();

		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.ZERO.getKey(),
				STBRemoteControlDataKeyCH.ZERO.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.ONE.getKey(),
				STBRemoteControlDataKeyCH.ONE.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.TWO.getKey(),
				STBRemoteControlDataKeyCH.TWO.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.THREE.getKey(),
				STBRemoteControlDataKeyCH.THREE.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.FOUR.getKey(),
				STBRemoteControlDataKeyCH.FOUR.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.FIVE.getKey(),
				STBRemoteControlDataKeyCH.FIVE.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.SIX.getKey(),
				STBRemoteControlDataKeyCH.SIX.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.SEVEN.getKey(),
				STBRemoteControlDataKeyCH.SEVEN.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.EIGHT.getKey(),
				STBRemoteControlDataKeyCH.EIGHT.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.NINE.getKey(),
				STBRemoteControlDataKeyCH.NINE.getKey());
		// Navigation starts with OK and continues through UP, DOWN, LEFT, RIGHT and MENU below;
		// the same group appears in the TV, DVD, projector and box maps.
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.OK.getKey(),
				STBRemoteControlDataKeyCH.OK.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.UP.getKey(),
				STBRemoteControlDataKeyCH.UP.getKey());
		
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.DOWN.getKey(),
				STBRemoteControlDataKeyCH.DOWN.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.LEFT.getKey(),
				STBRemoteControlDataKeyCH.LEFT.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.RIGHT.getKey(),
				STBRemoteControlDataKeyCH.RIGHT.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.MENU.getKey(),
				STBRemoteControlDataKeyCH.MENU.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.MUTE.getKey(),
				STBRemoteControlDataKeyCH.MUTE.getKey());
		
		// TVPOWER and POWER are kept as separate keys here, so each resolves to its own paired
		// string.
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.TVPOWER.getKey(),
				STBRemoteControlDataKeyCH.TVPOWER.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.POWER.getKey(),
				STBRemoteControlDataKeyCH.POWER.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.CHANNEL_ADD.getKey(),
				STBRemoteControlDataKeyCH.CHANNEL_ADD.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.CHANNEL_SUB.getKey(),
				STBRemoteControlDataKeyCH.CHANNEL_SUB.getKey());
		
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.VOLUME_ADD.getKey(),
				STBRemoteControlDataKeyCH.VOLUME_ADD.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.VOLUME_SUB.getKey(),
				STBRemoteControlDataKeyCH.VOLUME_SUB.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.BOOT.getKey(),
				STBRemoteControlDataKeyCH.BOOT.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.BACK.getKey(),
				STBRemoteControlDataKeyCH.BACK.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.SIGNAL.getKey(),
				STBRemoteControlDataKeyCH.SIGNAL.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.EXIT.getKey(),
				STBRemoteControlDataKeyCH.EXIT.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.GUIDE.getKey(),
				STBRemoteControlDataKeyCH.GUIDE.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.EPG.getKey(),
				STBRemoteControlDataKeyCH.EPG.getKey());
		
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.SERVICE.getKey(),
				STBRemoteControlDataKeyCH.SERVICE.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.TRACK.getKey(),
				STBRemoteControlDataKeyCH.TRACK.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.INFO.getKey(),
				STBRemoteControlDataKeyCH.INFO.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.VOD.getKey(),
				STBRemoteControlDataKeyCH.VOD.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.PRE.getKey(),
				STBRemoteControlDataKeyCH.PRE.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.NEXT.getKey(),
				STBRemoteControlDataKeyCH.NEXT.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.FAVOURITE.getKey(),
				STBRemoteControlDataKeyCH.FAVOURITE.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.INTERACTIVE.getKey(),
				STBRemoteControlDataKeyCH.INTERACTIVE.getKey());
		// The four colour keys RED, GREEN, YELLOW and BLUE each get an entry; no other map in this
		// class contains them.
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.RED.getKey(),
				STBRemoteControlDataKeyCH.RED.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.GREEN.getKey(),
				STBRemoteControlDataKeyCH.GREEN.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.YELLOW.getKey(),
				STBRemoteControlDataKeyCH.YELLOW.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.BLUE.getKey(),
				STBRemoteControlDataKeyCH.BLUE.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.INPUTMETHOD.getKey(),
				STBRemoteControlDataKeyCH.INPUTMETHOD.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.LOOPPLAY.getKey(),
				STBRemoteControlDataKeyCH.LOOPPLAY.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.RECALL.getKey(),
				STBRemoteControlDataKeyCH.RECALL.getKey());		
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.LIVE.getKey(),
				STBRemoteControlDataKeyCH.LIVE.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.SET.getKey(),
				STBRemoteControlDataKeyCH.SET.getKey());
		mSTBRemoteControlDataKeyMap.put(STBRemoteControlDataKey.LOCATION.getKey(),
				STBRemoteControlDataKeyCH.LOCATION.getKey());
	}

	/**
	 * Public, unlike the set-top-box, TV, DVD, projector and fan init methods, so any instance can
	 * build the box map directly. That includes an instance made from a Context, whose key maps
	 * otherwise stay null.
	 */
	public void initBoxRemoteControlDataKeyMap(){
		mBoxRemoteControlDataKey = new HashMap<String, String>();
		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.OK.getKey(),
				BoxRemoteControlDataKeyCH.OK.getKey());
		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.UP.getKey(),
				BoxRemoteControlDataKeyCH.UP.getKey());
		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.DOWN.getKey(),
				BoxRemoteControlDataKeyCH.DOWN.getKey());
		
		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.LEFT.getKey(),
				BoxRemoteControlDataKeyCH.LEFT.getKey());
		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.RIGHT.getKey(),
				BoxRemoteControlDataKeyCH.RIGHT.getKey());
		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.MENU.getKey(),
				BoxRemoteControlDataKeyCH.MENU.getKey());

		// TVPOWER sits next to the box's own POWER, as in the set-top-box and DVD maps.
		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.TVPOWER.getKey(),
				BoxRemoteControlDataKeyCH.TVPOWER.getKey());
		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.POWER.getKey(),
				BoxRemoteControlDataKeyCH.POWER.getKey());
		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.VOLUME_ADD.getKey(),
				BoxRemoteControlDataKeyCH.VOLUME_ADD.getKey());
		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.VOLUME_SUB.getKey(),
				BoxRemoteControlDataKeyCH.VOLUME_SUB.getKey());

		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.BOOT.getKey(),
				BoxRemoteControlDataKeyCH.BOOT.getKey());
		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.BACK.getKey(),
				BoxRemoteControlDataKeyCH.BACK.getKey());
		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.SIGNAL.getKey(),
				BoxRemoteControlDataKeyCH.SIGNAL.getKey());
		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.EXIT.getKey(),
				BoxRemoteControlDataKeyCH.EXIT.getKey());

		mBoxRemoteControlDataKey.put(BoxRemoteControlDataKey.MUTE.getKey(),
				BoxRemoteControlDataKeyCH.MUTE.getKey());

	}


	/**
	 * The light map holds only the POWER and POWEROFF pairs, so lookups for any other key string
	 * return null.
	 */
	public void initLightControlDataKeyMap() {
		mLightRemoteControlDataKey = new HashMap<String, String>();
		mLightRemoteControlDataKey.put(LightRemoteControlDataKey.POWER.getKey(),
				LightRemoteControlDataKeyCH.POWER.getKey());
		mLightRemoteControlDataKey.put(LightRemoteControlDataKey.POWEROFF.getKey(),
				LightRemoteControlDataKeyCH.POWEROFF.getKey());
	}

	/**
	 * Fills the sweeper map with movement, pause, power and charge keys. It is reached through
	 * device code 12 or this public method.
	 */
	public void initSweeperControlDataKeyMap() {
		mSweeperRemoteControlDataKey = new HashMap<String, String>();
		mSweeperRemoteControlDataKey.put(SweeperRemoteControlDataKey.POWER.getKey(),
				SweeperRemoteControlDataKeyCH.POWER.getKey());
		mSweeperRemoteControlDataKey.put(SweeperRemoteControlDataKey.PAUSE.getKey(),
				SweeperRemoteControlDataKeyCH.PAUSE.getKey());
		mSweeperRemoteControlDataKey.put(SweeperRemoteControlDataKey.LEFT.getKey(),
				SweeperRemoteControlDataKeyCH.LEFT.getKey());
		mSweeperRemoteControlDataKey.put(SweeperRemoteControlDataKey.RIGHT.getKey(),
				SweeperRemoteControlDataKeyCH.RIGHT.getKey());
		mSweeperRemoteControlDataKey.put(SweeperRemoteControlDataKey.UP.getKey(),
				SweeperRemoteControlDataKeyCH.UP.getKey());
		mSweeperRemoteControlDataKey.put(SweeperRemoteControlDataKey.DOWN.getKey(),
				SweeperRemoteControlDataKeyCH.DOWN.getKey());
		// CHARGE is the only key here without a counterpart in the other maps.
		mSweeperRemoteControlDataKey.put(SweeperRemoteControlDataKey.CHARGE.getKey(),
				SweeperRemoteControlDataKeyCH.CHARGE.getKey());
	}

	/**
	 * Fills the air purifier map with power, fan speed, mode and timer keys. It is reached through
	 * device code 15 or this public method.
	 */
	public void initAirPurifierRemoteControlDataKeyMap(){
		mAirPurifierRemoteControlDataKeyMap = new HashMap<String, String>();
		mAirPurifierRemoteControlDataKeyMap.put(AirPurifierRemoteControlDataKey.POWER.getKey(),
				AirPurifierRemoteControlDataKeyCH.POWER.getKey());
		mAirPurifierRemoteControlDataKeyMap.put(AirPurifierRemoteControlDataKey.ANION.getKey(),
				AirPurifierRemoteControlDataKeyCH.ANION.getKey());
		mAirPurifierRemoteControlDataKeyMap.put(AirPurifierRemoteControlDataKey.ATOMIZE.getKey(),
				AirPurifierRemoteControlDataKeyCH.ATOMIZE.getKey());
		mAirPurifierRemoteControlDataKeyMap.put(AirPurifierRemoteControlDataKey.FANSPEED.getKey(),
				AirPurifierRemoteControlDataKeyCH.FANSPEED.getKey());
		mAirPurifierRemoteControlDataKeyMap.put(AirPurifierRemoteControlDataKey.HUMIDIFY.getKey(),
				AirPurifierRemoteControlDataKeyCH.HUMIDIFY.getKey());
		mAirPurifierRemoteControlDataKeyMap.put(AirPurifierRemoteControlDataKey.LOCK.getKey(),
				AirPurifierRemoteControlDataKeyCH.LOCK.getKey());
		mAirPurifierRemoteControlDataKeyMap.put(AirPurifierRemoteControlDataKey.SLEEP.getKey(),
				AirPurifierRemoteControlDataKeyCH.SLEEP.getKey());
		mAirPurifierRemoteControlDataKeyMap.put(AirPurifierRemoteControlDataKey.STERILIZE.getKey(),
				AirPurifierRemoteControlDataKeyCH.STERILIZE.getKey());
		mAirPurifierRemoteControlDataKeyMap.put(AirPurifierRemoteControlDataKey.TIMER.getKey(),
				AirPurifierRemoteControlDataKeyCH.TIMER.getKey());
	}


	// deviceType is the numeric device type code; unknown codes leave all maps null
	private void initRemoteControlDataKeyEnumsMap(int deviceType) {
		// Maps each device code to one init method: codes 1, 4 and 11 give the set-top-box map, 2
		// the TV map, 3 and 13 the DVD map, 5 the projector map, 6 the fan map, 8 the light map,
		// 10 the box map, 12 the sweeper map and 15 the air purifier map. For example, 13 builds
		// the same DVD map as 3.
		switch (deviceType) {
			case 1:
			case 4:
			case 11:
				initSTBRemoteControlDataKeyMap();
				break;
			case 2:
				initTVRemoteControlDataKeyMap();
				break;
			case 3:
			case 13:
				initDVDRemoteControlDataKeyMap();
				break;
			case 5:
				initProjectorRemoteControlDataKey();
				break;
			case 6:
				initFannerRemoteControlDataKey();
				break;
			case 10:
				initBoxRemoteControlDataKeyMap();
				break;
			case 8:
				initLightControlDataKeyMap();
				break;
			case 12:
				initSweeperControlDataKeyMap();
				break;
			case 15:
				initAirPurifierRemoteControlDataKeyMap();
				break;
			// Any other code, such as 7, 9 or 14, builds nothing and throws nothing. Every
			// key-name getter then returns null, so callers must check the getter for their device
			// type.
			default:
				break;
		}
	}

	// keys are "<device type code>_<key name>", values are drawable resource ids
	private void initMatchTestKeyMap(Context context){
		// Each key is the device code, an underscore and that device enum's key string. For
		// example, "1_" joined with the set-top-box VOLUME_ADD key gives the id that
		// ResourceManager.getIdByName returns for the drawable named "yk_ctrl_match_vol_add". A
		// lookup must build the string the same way to hit this entry.
		mMatchTestKeyMap.put(
				"1_" + STBRemoteControlDataKey.VOLUME_ADD.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_vol_add"));
		mMatchTestKeyMap.put(
				"1_" + STBRemoteControlDataKey.CHANNEL_ADD.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_ship_type_up"));
		mMatchTestKeyMap.put(
				"1_" + STBRemoteControlDataKey.OK.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_okstyle"));

		// Codes 4 and 11 each get only the VOLUME_ADD entry, while code 1 also has CHANNEL_ADD and
		// OK. For 4 and 11, lookups of those two keys return null.
		mMatchTestKeyMap.put(
				"4_" + STBRemoteControlDataKey.VOLUME_ADD.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_vol_add"));

		mMatchTestKeyMap.put(
				"11_" + STBRemoteControlDataKey.VOLUME_ADD.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_vol_add"));
		// Codes 3 and 13 both use the DVD enum's POWER key with the same drawable, matching how
		// the device-type switch shares the DVD map between them.
		mMatchTestKeyMap.put(
				"3_" + DVDRemoteControlDataKey.POWER.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_greenstyle"));

		mMatchTestKeyMap.put(
				"13_" + DVDRemoteControlDataKey.POWER.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_greenstyle"));

		mMatchTestKeyMap.put(
				"10_" + BoxRemoteControlDataKey.POWER.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_greenstyle"));

		// The fan entry resolves "yk_ctrl_match_powerstyle", while the other POWER entries in this
		// table resolve "yk_ctrl_match_greenstyle".
		mMatchTestKeyMap.put(
				"6_" + FannerRemoteControlDataKey.POWER.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_powerstyle"));

		mMatchTestKeyMap.put(
				"2_" + TVRemoteControlDataKey.POWER.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_greenstyle"));

		mMatchTestKeyMap.put(
				"5_" + ProjectorRemoteControlDataKey.POWER.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_greenstyle"));

		mMatchTestKeyMap.put("8_" + LightRemoteControlDataKey.POWER.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_greenstyle"));

		// Code 12 has two entries, POWER and PAUSE, both resolving the same drawable, so either
		// key string finds an id.
		mMatchTestKeyMap.put("12_" + SweeperRemoteControlDataKey.POWER.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_greenstyle"));

		mMatchTestKeyMap.put("12_" + SweeperRemoteControlDataKey.PAUSE.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_greenstyle"));

		mMatchTestKeyMap.put("15_" + AirPurifierRemoteControlDataKey.POWER.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_greenstyle"));
		// Code 14 uses the DVD enum's POWER key. Code 14 has no case in
		// initRemoteControlDataKeyEnumsMap, so this table is the only place the class gives it an
		// entry.
		mMatchTestKeyMap.put("14_" + DVDRemoteControlDataKey.POWER.getKey(),
				ResourceManager.getIdByName(context, ResourceManager.drawable, "yk_ctrl_match_greenstyle"));

	}
	/**
	 * Returns the set-top-box map, filled for device codes 1, 4 and 11 and null otherwise. The
	 * field itself is returned, so changes made by the caller change this instance's map.
	 */
	public HashMap<String, String> getRemoteControlDataKeyEnumsMap() {
		return mSTBRemoteControlDataKeyMap;
	}

	/**
	 * Returns the TV map field itself, or null unless the instance was built with device code 2.
	 */
	public HashMap<String, String> getTVemoteControlDataKeyMap() {
		return mTVemoteControlDataKeyMap;
	}

	/**
	 * Returns the DVD map field itself, filled for device codes 3 and 13 and null otherwise.
	 */
	public HashMap<String, String> getDVDRemoteControlDataKey() {
		return mDVDRemoteControlDataKey;
	}

	/**
	 * Returns the projector map field itself, or null unless the instance was built with device
	 * code 5.
	 */
	public HashMap<String, String> getProjectorRemoteControlDataKey(){
		return mProjectorRemoteControlDataKey;
	}

	/**
	 * Returns the fan map field itself, or null unless the instance was built with device code 6.
	 */
	public HashMap<String, String> getFannerRemoteControlDataKey(){
		return mFannerRemoteControlDataKey;
	}

	/**
	 * Returns the box map field itself. It is null unless device code 10 was used or
	 * initBoxRemoteControlDataKeyMap was called.
	 */
	public HashMap<String, String> getBoxRemoteControlDataKey() {
		return mBoxRemoteControlDataKey;
	}

	/**
	 * Returns the light map field itself. It is null unless device code 8 was used or
	 * initLightControlDataKeyMap was called.
	 */
	public HashMap<String, String> getLightRemoteControlDataKey(){
		return mLightRemoteControlDataKey;
	}
	/**
	 * Returns the sweeper map field itself. It is null unless device code 12 was used or
	 * initSweeperControlDataKeyMap was called.
	 */
	public HashMap<String, String> getmSweeperRemoteControlDataKey(){
		return mSweeperRemoteControlDataKey;
	}
	/**
	 * Returns the match-test table itself, never null. It is empty on an instance built from a
	 * device type and filled on one built from a Context.
	 */
	public HashMap<String, Integer> getmMatchTestKeyMap(){
		return mMatchTestKeyMap;
	}

	/**
	 * Returns the air purifier map field itself. It is null unless device code 15 was used or
	 * initAirPurifierRemoteControlDataKeyMap was called.
	 */
	public HashMap<String, String> getmAirPurifierRemoteControlDataKeyMap() {
		return mAirPurifierRemoteControlDataKeyMap;
	}
}
