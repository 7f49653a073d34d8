/*
 * Mutable holder filled through setters: a frame bitmap with a width and height, a render flag
 * string, and the type of frame request. width and height are stored as given; nothing checks them
 * against the bitmap's own size.
 */
package com.talletro.sdk.android.ipc.rtcv2.message;

import android.graphics.Bitmap;

import com.talletro.sdk.android.ipc.rtcv2.utils.IPCGetFrameFunctionType;

/**
 * One decoded video frame handed to the app as a bitmap, with the request it answers.
 */
public class IPCVideoFrameMsgEvent
{
    private String mRenderFlag;
    private int width;
    private int height;
    private Bitmap mVideoBitmap;
    /**
     * If this comes from getSipTypeByRespondCmd, it is null for an unknown code, so readers must
     * allow null.
     */
    private IPCGetFrameFunctionType type;

    public String getmRenderFlag()
    {
        return mRenderFlag;
    }

    public void setmRenderFlag(String mRenderFlag)
    {
        this.mRenderFlag = mRenderFlag;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    public Bitmap getmVideoBitmap()
    {
        return mVideoBitmap;
    }

    public void setmVideoBitmap(Bitmap mVideoBitmap)
    {
        this.mVideoBitmap = mVideoBitmap;
    }

    public IPCGetFrameFunctionType getType()
    {
        return type;
    }

    public void setType(IPCGetFrameFunctionType type)
    {
        this.type = type;
    }
}
