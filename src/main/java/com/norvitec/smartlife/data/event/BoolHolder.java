package com.norvitec.smartlife.data.event;

/**
 * Wraps one boolean flag, public so that holders can change it after construction.
 */
public class BoolHolder {

    public boolean flag;

    public BoolHolder(boolean flag) {
        this.flag = flag;
    }
}
