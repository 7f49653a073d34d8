package com.cynonex.weiju.command;

import android.content.Context;

import com.cynonex.weiju.api.WeijuApiCommand;

import java.util.Date;

/**
 * 用于返回列表请求的通用参数
 */
public abstract class ObtainListCommand extends WeijuApiCommand {
    /**
     * Boxed Integer, so it can be left null, unlike the other paging fields, which default to 0.
     */
    protected Integer count;
    protected int cursor;
    protected long endTime;
    protected String filter;
    protected int page;
    protected int size;
    protected long startTime;

    /**
     * 构造返回列表命令
     * @param context 上下文
     */
    public ObtainListCommand(Context context) {
        super(context);
    }

    /**
     * 设置获取的记录条数
     * @param count 记录条数
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * 设置游标
     * @param cursor 游标值
     */
    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    /**
     * 结束时间
     * @param endTime 结束时间,若为null则是零
     */
    public void setEndTime(Date endTime) {
        // Stored in whole seconds since the epoch; for example, 1500000000123 ms becomes
        // 1500000000, and a null date gives 0.
        this.endTime = endTime != null ? endTime.getTime() / 1000L : 0L;
    }

    /**
     * 获取的页数
     * @param page 请求第几页
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 设置分页大小
     * @param size 一页返回的记录数
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * 开始时间
     * @param startTime 開始时间,若为null则是零
     */
    public void setStartTime(Date startTime) {
        // Seconds since the epoch, truncated the same way as endTime; a null date gives 0.
        this.startTime = startTime != null ? startTime.getTime() / 1000L : 0L;
    }
}
