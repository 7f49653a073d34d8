/*
 * Connects the add button found in a LinkageActivity's view tree to its onClick method through a
 * debouncing click listener, and undoes that connection on unbind.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class LinkageActivity_ViewBinding implements Unbinder {
    private LinkageActivity target;

    private View addLinkageView;

    @UiThread
    public LinkageActivity_ViewBinding(final LinkageActivity target, View source) {
        this.target = target;

        View view;
        // Throws if source has no view with this id; the quoted text names the target method in
        // that error.
        view = Utils.findRequiredView(source, R.id.btn_add_linkage, "method 'onClick'");
        addLinkageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Unbinding is allowed only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Dropping the listener releases the anonymous listener, which still holds the activity it
        // captured.
        addLinkageView.setOnClickListener(null);
        addLinkageView = null;
    }
}
