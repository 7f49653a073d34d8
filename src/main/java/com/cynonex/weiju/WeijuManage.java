package com.cynonex.weiju;

/**
 * SDK中所有功能入口
 */
public final class WeijuManage {

    /**
     * 执行WeijuCommand的所有的子类功能
     * @param command 操作的具体功能
     */
    public static void execute(WeijuCommand command){
        // Runs the command on the caller's thread; whatever threading a command needs happens
        // inside perform().
        command.perform();
    }
}
