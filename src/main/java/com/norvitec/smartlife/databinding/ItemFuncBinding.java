/*
 * Keeps the function row's two views as public final fields, handed in once by the subclass
 * constructor. Code holding the binding can then reach tvFunc and lvSamples directly without
 * looking them up by id.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.widget.NoScrollListView;

/**
 * Generated binding for one speaker function row: its name and the list of sample phrases.
 */
public abstract class ItemFuncBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollListView lvSamples;

  @NonNull
  public final TextView tvFunc;

  protected ItemFuncBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NoScrollListView lvSamples,
      TextView tvFunc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvSamples = lvSamples;
    this.tvFunc = tvFunc;
  }
}
