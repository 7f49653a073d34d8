/*
 * Response holder wrapping a single list of HouseBean rooms, which stays null until setRooms is
 * called.
 */
package com.norvitec.common.model.response;

import com.norvitec.common.model.bean.HouseBean;

import java.util.List;

public class CheckAuthResponse {

    private List<HouseBean> rooms;

    public List<HouseBean> getRooms() {
        return rooms;
    }

    public void setRooms(List<HouseBean> rooms) {
        this.rooms = rooms;
    }

}
