/*
 * Builds its whole screen in code: one TextView with fixed help text and a padding of 16 dp turned
 * into pixels. At density 2.0 that is 32 px, and the cast drops any fraction.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl;

import android.os.Bundle;
import android.widget.TextView;

import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

/**
 * Help for matching a remote: how to aim the IR adapter and what to do when nothing answers.
 */
public class AddRemoteHelpActivity extends BaseCActivity {

    /**
     * The steps are one string with \n breaks, shown as they are.
     */
    static final String HELP_TEXT = "1. 请确认红外转发器已通电并在线。\n"
            + "2. 将红外转发器对准家电，中间不要有遮挡，距离不超过8米。\n"
            + "3. 按提示按键后观察家电是否响应，有响应请点击\"是\"，否则点击\"否\"继续匹配。\n"
            + "4. 全部匹配完仍无响应，请确认所选品牌和类型是否正确。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(HELP_TEXT);
        setContentView(textView);
        setTitle("匹配帮助");
    }
}
