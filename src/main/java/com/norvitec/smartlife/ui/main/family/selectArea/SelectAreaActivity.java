/*
 * Lets the user pick a subarea and returns it to the caller. The embedded SelectAreaFragment
 * reports the selection. returnResult then puts the SubareaBean under "subareaInfo" with RESULT_OK
 * and closes the screen.
 */
package com.norvitec.smartlife.ui.main.family.selectArea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

public class SelectAreaActivity extends BaseCActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);

        SelectAreaFragment fragment = new SelectAreaFragment();
        fragment.addOnAreaSelectListener(this::returnResult);
        addFragment(R.id.fl_content, fragment);
    }

    /**
     * If the user leaves without picking, the caller gets the default canceled result with no
     * data.
     */
    private void returnResult(SubareaBean subareaBean) {
        Intent intent = new Intent();
        intent.putExtra("subareaInfo", subareaBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
