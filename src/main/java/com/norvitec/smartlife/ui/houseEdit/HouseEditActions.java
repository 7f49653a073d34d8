/*
 * Abstract binding target: subclasses implement the four actions and keep the observable fields
 * current for the page to read. The InfoType names are spelled like the type keys
 * HouseEditInfo.select switches on, and info is the one HouseEditInfo that holds the picks.
 */
package com.norvitec.smartlife.ui.houseEdit;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.smartlife.ui.houseEdit.model.HouseEditInfo;

/**
 * What the add-house page (activity_house_edit) binds: the place picked, the identity, the
 * cellphone and SMS code, and the actions on them.
 */
public abstract class HouseEditActions {

    /** The text fields of the page. */
    public enum InputField {
        identityNumber, cellphone, authCode
    }

    /** The pickers of the page. */
    public enum InfoType {
        city, block, building, room, identity
    }

    /** 0: the owner adds the house; 1: a member or tenant asks to join it (SMS code needed). */
    public int mode;
    /**
     * Picking a place through info's select clears the places below it, so a new city empties
     * block, building and room.
     */
    public HouseEditInfo info = new HouseEditInfo();
    public ObservableField<String> identityNumber = new ObservableField<>("");
    public ObservableField<String> cellphone = new ObservableField<>("");
    public ObservableField<String> authCode = new ObservableField<>("");
    public ObservableField<String> authCodeButtonText = new ObservableField<>("获取验证码");
    public ObservableBoolean authCodeButtonEnabled = new ObservableBoolean(true);
    public ObservableBoolean cellphoneLayoutVisible = new ObservableBoolean(false);
    public ObservableBoolean identityLayoutVisible = new ObservableBoolean(false);
    /**
     * Starts false, and nothing in this class sets it, so only subclass code can turn it on.
     */
    public ObservableBoolean submitEnabled = new ObservableBoolean(false);

    public abstract void onInputChanged(InputField field, CharSequence text);

    public abstract void selectInfo(InfoType type);

    public abstract void sendAuthCode();

    public abstract void submit();
}
