/*
 * Holds five picks, each a CommonOption or null, behind getters; they change only through select.
 * The places form a chain of city, block, building and room, and select keeps lower levels from
 * outliving a changed parent, while identity stands apart. Every call ends in notifyChange, which
 * tells bindings to re-read all properties.
 */
package com.norvitec.smartlife.ui.houseEdit.model;

import androidx.databinding.BaseObservable;

import com.norvitec.smartlife.data.model.CommonOption;

/**
 * The house being added: the city, block, building, room and the user's identity picked so far.
 */
public class HouseEditInfo extends BaseObservable {

    private CommonOption selectedCity;
    private CommonOption selectedBlock;
    private CommonOption selectedBuilding;
    private CommonOption selectedRoom;
    private CommonOption selectedIdentity;

    public CommonOption getSelectedCity() {
        return selectedCity;
    }

    public CommonOption getSelectedBlock() {
        return selectedBlock;
    }

    public CommonOption getSelectedBuilding() {
        return selectedBuilding;
    }

    public CommonOption getSelectedRoom() {
        return selectedRoom;
    }

    public CommonOption getSelectedIdentity() {
        return selectedIdentity;
    }

    /** Picks an option of the given kind; picking a place clears the places below it. */
    public void select(String type, CommonOption option) {
        // Example: select("block", b) keeps the city, sets block b, and nulls building and room. A
        // null type throws NullPointerException from the string switch.
        switch (type) {
            case "city":
                selectedCity = option;
                selectedBlock = null;
                selectedBuilding = null;
                selectedRoom = null;
                break;
            case "block":
                selectedBlock = option;
                selectedBuilding = null;
                selectedRoom = null;
                break;
            case "building":
                selectedBuilding = option;
                selectedRoom = null;
                break;
            case "room":
                selectedRoom = option;
                break;
            case "identity":
                selectedIdentity = option;
                break;
            // An unknown type changes nothing but still notifies.
            default:
                break;
        }
        notifyChange();
    }
}
