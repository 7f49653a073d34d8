/*
 * Abstract base for list results. It holds the paging counters count, total and next_cursor, and
 * each subclass adds its own typed list beside them.
 */
package com.cynonex.weiju.info;

/**
 * 列表格式
 */
@SuppressWarnings("serial")
public abstract class InfoList extends Info {
    
    private int count;
    
    private int total;

    /**
     * The snake_case field and accessor names are kept as they are; renaming them changes the
     * getter and setter names callers depend on.
     */
    private int next_cursor;
    
    public int getCount() {
        return count;
    }
    
    public int getNext_cursor() {
        return next_cursor;
    }
    
    public int getTotal() {
        return total;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    public void setNext_cursor(int next_cursor) {
        this.next_cursor = next_cursor;
    }
    
    public void setTotal(int total) {
        this.total = total;
    }
    
}
