/*
 * Gives a dialog layout direct access to its close and skip buttons, image and description text.
 * It holds an image URL and a description string, which subclasses set through the two abstract
 * setters. The getters return whatever value was last stored in the matching field.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLongOpenBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mDescription;

  protected DialogLongOpenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, Button skipButton, ImageView imageView, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.skipButton = skipButton;
    this.imageView = imageView;
    this.descriptionText = descriptionText;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  /**
   * Returns the stored URL as it is, which is null until setImageUrl has been called.
   */
  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setDescription(@Nullable String description);
}
