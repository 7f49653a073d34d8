/*
 * Defines the view callbacks the add-area presenter calls: showing a message, and separate
 * completion hooks for adding and for editing an area.
 */
package com.norvitec.smartlife.ui.main.family.addArea;

import com.norvitec.smartlife.ui.base.mvp.BaseView;

public class AddAreaContract {

    interface AddAreaView extends BaseView {

        /**
         * 显示提示信息
         *
         * @param message 提示内容
         */
        void showMessage(String message);

        /**
         * 新增区域成功后调用
         */
        void subscribeHouseChanges();

        /**
         * 编辑区域成功后调用
         */
        void onEditSuccess();

    }
}
